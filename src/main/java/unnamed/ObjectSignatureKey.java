package unnamed;

public final class ObjectSignatureKey implements SignatureKey
{
}
