package unnamed;

public final class RequestOption<T>
{
}
