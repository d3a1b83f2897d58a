/*
 * Returns the context's UserManager system service, typed only as Object.
 */
package unnamed;

import android.content.Context;
import android.os.UserManager;

public final class UserManagerUtil {
  public static Object getUserManager(Context context) {
    return context.getSystemService(UserManager.class);
  }
}
