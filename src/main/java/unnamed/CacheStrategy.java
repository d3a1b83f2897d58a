package unnamed;

public final class CacheStrategy
{
	public static final CacheStrategy DEFAULT = new CacheStrategy();
}
