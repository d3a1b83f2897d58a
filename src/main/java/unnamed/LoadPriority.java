package unnamed;

public enum LoadPriority
{
	NORMAL
}
