// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

import android.os.IInterface;

public interface RemoteAdapter extends IInterface
{
}
