/*
 * Adapts a ContextLoader to Callable: call() passes the stored Context to the loader delegate's
 * load and returns its result.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ContextCallable implements Callable {
  public final ContextLoader loader;
  public final Context context;

  public ContextCallable(final ContextLoader loader, final Context context) { this.loader = loader; this.context = context; }

  @Override public final Object call() { return this.loader.delegate.load(this.context); }
}
