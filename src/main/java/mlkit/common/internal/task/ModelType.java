/*
 * Enumerates six model kinds; UNKNOWN is declared first, so it has ordinal zero.
 */
package mlkit.common.internal.task;

import androidx.annotation.RecentlyNonNull;

public enum ModelType {
    @RecentlyNonNull UNKNOWN,
    @RecentlyNonNull BASE,
    @RecentlyNonNull TRANSLATE,
    @RecentlyNonNull ENTITY_EXTRACTION,
    @RecentlyNonNull CUSTOM,
    @RecentlyNonNull DIGITAL_INK
}
