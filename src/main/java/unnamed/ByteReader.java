/*
 * peekInt forwards to TsPacketSeeker.readIntBigEndian with the same position and array.
 */
package unnamed;

public final class ByteReader
{
	public static int peekInt(int position, byte[] data)
	{
		return TsPacketSeeker.readIntBigEndian(position, data);
	}
}
