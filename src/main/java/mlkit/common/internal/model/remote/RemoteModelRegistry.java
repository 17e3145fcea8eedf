/*
 * Maps each RemoteModel subclass to a ValueProvider, filled once in the constructor from a set of
 * Registration pairs.
 */
package mlkit.common.internal.model.remote;

import androidx.annotation.RecentlyNonNull;

import mlkit.common.provider.ValueProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RemoteModelRegistry {

    private final Map<Class<? extends RemoteModel>, ValueProvider<?>> providers = new HashMap<>();

    /**
     * Pairs one RemoteModel subclass with its provider; the generic constructor restricts the
     * class argument to RemoteModel subtypes.
     */
    public static class Registration {
        private final Class<? extends RemoteModel> modelClass;
        private final ValueProvider<?> provider;

        public <RemoteT extends RemoteModel> Registration(@RecentlyNonNull Class<RemoteT> modelClass, @RecentlyNonNull ValueProvider<?> provider) {
            this.modelClass = modelClass;
            this.provider = provider;
        }

        final ValueProvider<?> getProvider() {
            return this.provider;
        }

        final Class<? extends RemoteModel> getModelClass() {
            return this.modelClass;
        }
    }

    public RemoteModelRegistry(@RecentlyNonNull Set<Registration> registrations) {
        for (Registration registration : registrations) {
            // If two registrations name the same class, HashMap.put keeps whichever one the set
            // yields last, so the set's iteration order decides the winner.
            this.providers.put(registration.getModelClass(), registration.getProvider());
        }
    }
}
