// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

import android.content.Context;
import com.google.android.gms.ads.internal.util.zzg;

public final class ContextComponent
{
	public ContextComponent(Context context, zzg util, AdComponent component)
	{
	}
}
