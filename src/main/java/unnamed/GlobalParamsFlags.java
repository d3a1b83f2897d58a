/*
 * Creates five flags against a content URI in a static initializer and keeps only the
 * clear-on-uninstall boolean, which clearGlobalParamsOnUninstall reads on each call. prepare does
 * nothing.
 */
package unnamed;

import android.net.Uri;

public final class GlobalParamsFlags implements GlobalParamsConfig {
  public static final FlagValue globalParamsFlag;

  static {
    Uri uri = FlagUris.contentUri();
    FlagFactory factory = new FlagFactory(uri, true, true);
    // The return values of the other four create calls are discarded.
    factory.createBoolean("measurement.client.global_params", true);
    factory.createBoolean("measurement.service.global_params_in_payload", true);
    globalParamsFlag = factory.createBoolean("measurement.service.clear_global_params_on_uninstall", true);
    factory.createBoolean("measurement.service.global_params", true);
    factory.createLong("measurement.id.service.global_params", 0L);
  }

	@Override public final boolean clearGlobalParamsOnUninstall() { return ((Boolean)globalParamsFlag.get()).booleanValue(); }
  @Override public final void prepare() { }
}
