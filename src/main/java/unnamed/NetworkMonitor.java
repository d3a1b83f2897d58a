/*
 * Mutable slot for a NetworkCapabilities value, null until assigned.
 */
package unnamed;

import android.net.NetworkCapabilities;

public final class NetworkMonitor
{
	public NetworkCapabilities capabilities;
}
