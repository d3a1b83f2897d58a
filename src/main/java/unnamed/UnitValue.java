package unnamed;

public final class UnitValue
{
	public static final UnitValue INSTANCE = new UnitValue();
}
