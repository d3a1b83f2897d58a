package unnamed;

/**
 * Names, opens and closes a SupportDatabase and switches write-ahead logging.
 */
public interface SupportOpenHelper
{
	String getDatabaseName();

	SupportDatabase getWritableDatabase();

	void setWriteAheadLoggingEnabled(boolean enabled);

	void close();
}
