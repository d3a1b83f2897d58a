package unnamed;

public final class BitmapPool
{
}
