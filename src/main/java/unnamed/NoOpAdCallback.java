/*
 * Ad callback whose error hook ignores the error it receives, null included.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzcz;
import com.google.android.gms.ads.internal.client.zze;

import javax.annotation.Nullable;

public final class NoOpAdCallback extends zzcz {
	@Override
	public final void zze(@Nullable zze error) {}
}
