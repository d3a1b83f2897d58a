package unnamed;

public abstract class DecodedResource
{
}
