// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

public final class AdLoaderHolder
{
	public Controller controller;

	public static final class Controller
	{
		public Listener listener;
	}

	public interface Listener
	{
		void notifyReady();
	}
}
