package unnamed;

public interface Transformation<T>
{
}
