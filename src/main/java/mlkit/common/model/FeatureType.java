/*
 * Lists four ML Kit feature kinds: face detection, smart reply, translation and entity extraction.
 */
package mlkit.common.model;

import androidx.annotation.RecentlyNonNull;

/**
 * Feature types of ML Kit.
 */
public enum FeatureType {
  @RecentlyNonNull
    FACE_DETECTION,
  @RecentlyNonNull
    SMART_REPLY,
  @RecentlyNonNull
    TRANSLATE,
  @RecentlyNonNull
    ENTITY_EXTRACTION;
}
