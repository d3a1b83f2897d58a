package unnamed;

public final class ValueOrdering
{
}
