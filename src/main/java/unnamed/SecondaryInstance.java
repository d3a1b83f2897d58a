package unnamed;

/**
 * Final class without members.
 */
public final class SecondaryInstance
{
}
