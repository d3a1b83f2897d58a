package unnamed;

public final class ScaleStrategy
{
	public static final ScaleStrategy CENTER_CROP = new ScaleStrategy();
	public static final RequestOption<ScaleStrategy> OPTION = new RequestOption<>();
}
