/*
 * Implements SupportOpenHelper with a delegate field and an initialized flag that
 * getWritableDatabase checks, under the object lock, before preparing the database.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public final class SupportDatabaseOpenHelper implements SupportOpenHelper {
    public DatabaseDelegate delegate;
    public boolean initialized;

    /**
     * Throws IllegalStateException for any argument, null included.
     */
    public final void copyFromFile(File file) throws IOException {
        throw new IllegalStateException("copyFromAssetPath and copyFromFile == null!");
    }

    @Override
    public final synchronized void close() {
        throw null;
    }

    public final void prepareDatabase() {
        getDatabaseName();
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    public final synchronized SupportDatabase getWritableDatabase() {
        // initialized is set only after prepareDatabase returns. A call that throws therefore
        // leaves it false, and the next call prepares again.
        if (!this.initialized) {
            prepareDatabase();
            this.initialized = true;
        }
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean z) {
        throw null;
    }
}
