package unnamed;

public interface SingleArgFunction<P, R>
{
	R invoke(P value);
}
