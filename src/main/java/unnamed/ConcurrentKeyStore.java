/*
 * Holds a KeyStoreBackend together with a ConcurrentHashMap of entries that starts empty for each
 * new instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentKeyStore {
    public final KeyStoreBackend backend;
    public final ConcurrentHashMap entries;

    public ConcurrentKeyStore(KeyStoreBackend keyStoreBackend) {
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        this.entries = concurrentHashMap;
        this.backend = keyStoreBackend;
    }
}
