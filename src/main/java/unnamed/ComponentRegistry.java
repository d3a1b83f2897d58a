/*
 * Finds a registered provider by type. A lookup scans the entries in list order and returns the
 * first entry whose type is the requested type or one of its supertypes.
 */
package unnamed;

import java.util.ArrayList;

public final class ComponentRegistry {

    public final ArrayList<ProviderEntry<?>> entries = new ArrayList<>();


    public static final class ProviderEntry<T> {
        public final Class<T> type;
        public final Provider<T> provider;

        public ProviderEntry(Class<T> type, Provider<T> provider) {
            this.type = type;
            this.provider = provider;
        }
    }


    /**
     * Returns the provider for the given type, or null if one has not been registered.
     */
    @SuppressWarnings("unchecked")
    public final synchronized <Z> Provider<Z> getProvider(Class<Z> type) {
        int index = 0;
        for (int size = entries.size(); index < size; index++) {
            ProviderEntry<?> entry = entries.get(index);
            // Order matters: an entry for Object placed first would answer every request, whatever
            // later entries hold.
            if (entry.type.isAssignableFrom(type)) {
                return (Provider<Z>)entry.provider;
            }
        }
        return null;
    }
}
