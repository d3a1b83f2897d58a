/*
 * Shares bindingManager's lock, handler, tracker and timeout across a bind and its callbacks.
 * bindService sets connectionState to 3 and binds with StrictMode relaxed on API 31+. On success
 * it posts handler message 1, keyed by serviceKey, after timeoutMillis; on failure it sets 2 and
 * unbinds. Under the lock, both callbacks cancel that message, record the binder and component,
 * notify every value in listeners, then set 1 when connected or 2 when disconnected.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Tracks a service connection and whether the Binder has been delivered.
 *
 */
public final class ServiceBinding implements ServiceConnection, ManagedConnection {

  public final ServiceKey serviceKey;

  public final BindingManager bindingManager;

  public final HashMap listeners;

  public int connectionState;

  public boolean bound;

  public IBinder binder;

  public ComponentName componentName;

  /**
   * Starts binding the service.
   *
   */
  public final void bindService(String str, Executor executor) {
    // State 3 marks a bind in progress and stays until the failure branch or a callback replaces
    // it.
    this.connectionState = 3;
    // The original policy is saved first so the finally block restores it even if binding throws.
    final StrictMode.VmPolicy vmPolicy =
        StrictMode.getVmPolicy();
    // Allows the bind intent on Android 12 and later without a StrictMode violation.
    boolean unsafeIntentLaunch = Build.VERSION.SDK_INT >= 31;
    if (unsafeIntentLaunch) {
      StrictMode.setVmPolicy(
          new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
    }
    try {
      Context context = bindingManager.context;
      this.bound =
          bindingManager.tracker.bindService(
              context, str, serviceKey.toIntent(context), this, serviceKey.bindFlags, executor);
      // Schedules a timeout for the pending connection.
      if (bound) {
        Message timeoutMessage = bindingManager.handler.obtainMessage(1, serviceKey);
        bindingManager.handler.sendMessageDelayed(timeoutMessage, bindingManager.timeoutMillis);
      } else {
        // A refused bind returns to state 2, the same value the constructor sets. Any
        // IllegalArgumentException from the unbind is ignored.
        this.connectionState = 2;
        try {
          bindingManager.tracker.unbindService(bindingManager.context, this);
        } catch (IllegalArgumentException e) {
        }
      }
    } finally {
      StrictMode.setVmPolicy(vmPolicy);
    }
  }

  /** Tracks the service connection and notifies all listening service connections. */
  @Override
  public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    synchronized (bindingManager.lock) {
      // Cancels the timeout message posted by bindService for this key, so it does not fire after
      // the callback.
      bindingManager.handler.removeMessages(1, serviceKey);
      binder = iBinder;
      this.componentName = componentName;
      // Listeners run while the lock is held and before connectionState changes, so during the
      // loop they still see the previous state.
      for (ServiceConnection serviceConnection
          : (Collection<ServiceConnection>) this.listeners.values()) {
        serviceConnection.onServiceConnected(componentName, iBinder);
      }
      this.connectionState = 1;
    }
  }

  /** Tracks the service connection and notifies all listening service connections. */
  @Override
  public final void onServiceDisconnected(ComponentName componentName) {
    synchronized (bindingManager.lock) {
      bindingManager.handler.removeMessages(1, serviceKey);
      // The binder is dropped on disconnect, but the component name is kept and updated.
      binder = null;
      this.componentName = componentName;
      for (ServiceConnection serviceConnection
          : (Collection<ServiceConnection>) this.listeners.values()) {
        serviceConnection.onServiceDisconnected(componentName);
      }
      this.connectionState = 2;
    }
  }

  public ServiceBinding(BindingManager bindingManager, ServiceKey serviceKey) {
    this.bindingManager = bindingManager;
    this.serviceKey = serviceKey;
    this.listeners = new HashMap();
    this.connectionState = 2;
  }
}
