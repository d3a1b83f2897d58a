/*
 * Holds a reusable byte array with a read position and a limit. reset or wrap must come first,
 * since both set position back to 0; each read then moves position forward.
 */
package unnamed;

/**
 * Bytes read in order from position up to limit.
 */
public final class ParseBuffer
{
	public byte[] data = new byte[0];
	public int position;
	public int limit;

	public void reset(int limit)
	{
		if (data.length < limit)
		{
			data = new byte[limit];
		}
		wrap(limit, data);
	}

	public void wrap(int limit, byte[] data)
	{
		this.data = data;
		this.limit = limit;
		position = 0;
	}

	public void setPosition(int position)
	{
		this.position = position;
	}

	public void skip(int bytes)
	{
		position += bytes;
	}

	public int readUnsignedByte()
	{
		return data[position++] & 0xFF;
	}

	public int readUnsignedShort()
	{
		// Java runs the left call first, so the first byte is the high one: bytes 0x12 then 0x34
		// give 0x1234, which is 4660.
		return (readUnsignedByte() << 8) | readUnsignedByte();
	}
}
