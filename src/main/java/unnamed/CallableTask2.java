/*
 * Callable whose taskType picks the work. Type 0 returns the cookie string that a CookieManager
 * payload holds for the COOKIE_URL flag, or "" when the payload is null. Any other type wraps a
 * ValueHolder's value in a TaggedValue tagged 1.
 */
package unnamed;

import android.webkit.CookieManager;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.Callable;

public final class CallableTask2 implements Callable {
  public final int taskType;
  public final Object payload;

  @Override
  public final Object call() {
    switch (taskType) {
      case 0:
        {
          CookieManager cookie = (CookieManager) payload;
          return (cookie == null)
              ? ""
              : cookie.getCookie((String) zzba.zzc().get(AdFlags.COOKIE_URL));
        }
      default:
        {
          ValueHolder holder = (ValueHolder) payload;
          return new TaggedValue(1, holder.value);
        }
    }
  }

  public CallableTask2(Object payload, int taskType) {
    this.taskType = taskType;
    this.payload = payload;
  }
}
