/*
 * Defines model directory names for translate, custom and base models, each made by inserting the
 * feature name into one shared format pattern, and keeps the MlKitContext passed to its
 * constructor.
 */
package mlkit.common.model;

import mlkit.common.internal.task.MlKitContext;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.GmsLogger;

/**
 * ML Kit helper holding the directory names under which model files are kept.
 */
public class ModelPaths {

    private static final GmsLogger logger = new GmsLogger("ModelFileHelper", "");

    /////////////////////////////////////// Model paths //////////////////////////////////////
    @RecentlyNonNull
    public static final String TRANSLATE_MODELS_DIR =
            String.format("com.google.mlkit.%s.models", "translate");
    @RecentlyNonNull
    public static final String CUSTOM_MODELS_DIR =
            String.format("com.google.mlkit.%s.models", "custom");
    /**
     * Package-private, unlike the two public names, so only code in this package can read the base
     * directory name.
     */
    static final String BASE_MODELS_DIR =
            String.format("com.google.mlkit.%s.models", "base");
    private final MlKitContext component;

    public ModelPaths(@RecentlyNonNull MlKitContext mlKitContext) {
        component = mlKitContext;
    }

}
