/*
 * Runs one of three jobs in call(), chosen by type. Type 0 returns a per-Context result from a
 * cache held in a ContextHolder. Type 1 starts a connection at most once per ConnectionState and
 * waits for its InputStream with a timeout. Any other type waits on two futures and pairs their
 * strings. The two-argument constructor always builds a type 0 task.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbtn;

import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CallableTask implements Callable {
    public final int type;
    public final Object primary;
    public final Object secondary;

    public CallableTask(Object primary, int type, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
        switch (this.type) {
            case 0:
                Context context = (Context) this.primary;
                ContextHolder contextHolder = (ContextHolder) this.secondary;
                // Example of the expiry test below: with a stored timestamp of 1000, a cacheTtl of
                // 500 and a current time of 1600, 1500 < 1600, so the result is built fresh
                // without the cached one. At a current time of 1400 the cached result is passed to
                // the builder instead.
                CachedContextEntry cachedContextEntry = (CachedContextEntry) contextHolder.cache.get(context);
                // Reuse the cached entry while it is still within its time-to-live
                ContextResult result = (cachedContextEntry == null || ((Long) ConfigValues.cacheTtl.getValue()).longValue() + cachedContextEntry.timestamp < zzt.zzB().b()) ? new ContextResultBuilder(context).build() : new ContextResultBuilder(context, cachedContextEntry.result).build();
                // The entry is replaced on every call, whether the old one was reused or not.
                contextHolder.cache.put(context, new CachedContextEntry(result));
                return result;
            case 1:
                ConnectionHolder connectionHolder = (ConnectionHolder) this.primary;
                zzbtn request = (zzbtn) this.secondary;
                ConnectionState connectionState = connectionHolder.state;
                ResultFuture future;
                // The lock makes the check-and-set of started atomic, so concurrent calls start
                // the connection and register the listener only once, and all share the same
                // future.
                synchronized (connectionState.lock) {
                    if (!connectionState.started) {
                        connectionState.started = true;
                        connectionState.request = request;
                        connectionState.client.checkAvailabilityAndConnect();
                        connectionState.future.addListener(new DispatchRunnable(connectionState, 4), TaskExecutor.callbackExecutor);
                    }
                    future = connectionState.future;
                }
                // Blocks for at most the configured number of seconds; on expiry get throws
                // TimeoutException, which call() passes on.
                return (InputStream) future.get(((Integer) zzba.zzc().a(AdConfigFlags.connectionTimeoutSeconds)).intValue(), TimeUnit.SECONDS);
            default:
                // Waits for the first future to finish before the second; a failure in either
                // throws ExecutionException.
                Future first = (FutureValue) this.primary;
                Future second = (FutureValue) this.secondary;
                return new StringPair((String) first.get(), (String) second.get());
        }
    }

    public CallableTask(ContextHolder contextHolder, Context context) {
        this.type = 0;
        this.secondary = contextHolder;
        this.primary = context;
    }
}
