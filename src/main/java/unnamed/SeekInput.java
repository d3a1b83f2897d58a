/*
 * Input with a mutable position and length whose subclasses supply peekFully.
 */
package unnamed;

import java.io.IOException;

public abstract class SeekInput
{
	public long position;
	public long length;

	public abstract boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
