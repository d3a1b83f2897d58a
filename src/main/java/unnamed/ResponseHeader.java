package unnamed;

/**
 * Final class without members; instances hold no data.
 */
public final class ResponseHeader
{
}
