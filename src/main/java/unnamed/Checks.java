package unnamed;

import com.bumptech.glide.util.Preconditions;

public final class Checks
{
	public static <T> T notNull(T value)
	{
		return Preconditions.checkNotNull(value);
	}

	public static <T> T checkNotNull(T value)
	{
		return Preconditions.checkNotNull(value);
	}
}
