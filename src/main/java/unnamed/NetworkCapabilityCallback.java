/*
 * Keeps the monitor's capabilities field in step with the system: each change stores the latest
 * value, and loss of the network clears it to null. Writes lock the NetworkMonitor class object,
 * so readers need that same lock to see them in order.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkCapabilityCallback extends ConnectivityManager.NetworkCallback
{
    public final NetworkMonitor monitor;
    
    public NetworkCapabilityCallback(NetworkMonitor monitor) {
        this.monitor = monitor;
    }
    
    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        synchronized (NetworkMonitor.class) {
            this.monitor.capabilities = capabilities;
        }
    }
    
    @Override
    public final void onLost(Network network) {
        synchronized (NetworkMonitor.class) {
            this.monitor.capabilities = null;
        }
    }
}
