package unnamed;

public final class OrderingHolder
{
	public static final ValueOrdering ORDERING = new ValueOrdering();
}
