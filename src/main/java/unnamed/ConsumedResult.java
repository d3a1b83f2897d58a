/*
 * Final class without members; instances hold nothing beyond their identity.
 */
package unnamed;

public final class ConsumedResult
{
}
