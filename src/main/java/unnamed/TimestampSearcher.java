package unnamed;

import java.io.IOException;

/**
 * Searches input for a target timestamp, then is told through seekFinished when seeking ends.
 */
public interface TimestampSearcher
{
	TimestampMatch searchForTimestamp(SeekInput input, long targetTimestamp) throws IOException;

	void seekFinished();
}
