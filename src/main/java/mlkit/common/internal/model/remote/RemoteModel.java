/*
 * Abstract model descriptor whose identity is the triple of name, feature type and model type.
 * equals, hashCode and toString each read exactly these three fields, so two descriptors with
 * matching triples compare equal, hash alike and print alike, whatever their concrete subclass.
 */
package mlkit.common.internal.model.remote;

import app.mlkit.common.logging.ToStringHelper;
import app.mlkit.common.logging.ToStringHelperFactory;
import mlkit.common.internal.task.ModelType;
import mlkit.common.model.FeatureType;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Objects;

import java.util.EnumMap;
import java.util.Map;

public abstract class RemoteModel {

    private String modelName;
    private ModelType modelType;
    private FeatureType baseModel;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test accepts any subclass, so instances of different RemoteModel
        // subclasses can be equal.
        if (!(o instanceof RemoteModel)) {
            return false;
        }
        RemoteModel other = (RemoteModel) o;
        // Objects.equal treats two nulls as equal, so descriptors with unset fields still compare
        // equal to each other.
        if (!Objects.equal(modelName, other.modelName) || !Objects.equal(baseModel, other.baseModel) || !Objects.equal(modelType, other.modelType)) {
            return false;
        }
        return true;
    }

    private static final Map<FeatureType, String> typeNames = new EnumMap<>(FeatureType.class);

    @RecentlyNonNull
    public static final Map<FeatureType, String> typeLabels = new EnumMap<>(FeatureType.class);

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, which keeps equal descriptors in the
        // same hash bucket.
        return Objects.hashCode(modelName, baseModel, modelType);
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        ToStringHelper create = ToStringHelperFactory.create("RemoteModel");
        create.addValue("modelName", modelName);
        create.addValue("baseModel", baseModel);
        create.addValue("modelType", modelType);
        return create.toString();
    }
}
