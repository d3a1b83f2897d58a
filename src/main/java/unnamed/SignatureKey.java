package unnamed;

public interface SignatureKey
{
}
