package unnamed;

public final class DefaultSignature implements SignatureKey
{
	public static final SignatureKey INSTANCE = new DefaultSignature();
}
