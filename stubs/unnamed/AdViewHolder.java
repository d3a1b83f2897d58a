// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

import android.os.RemoteException;
import android.view.View;

public final class AdViewHolder
{
	public View adView;
	public Renderer adRenderer;
	public Object adListener;
	public boolean destroyed;

	public interface Renderer
	{
		void destroy() throws RemoteException;
	}
}
