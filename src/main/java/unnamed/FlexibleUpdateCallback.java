/*
 * Writes one info line under the InAppUpdate tag per report, such as "Version 42 available,
 * flexible: true". It starts no download or install, so it only informs.
 */
package unnamed;

import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.renmevio.moregames.olympicgames.allgames.inappupdater.UpdateCallback;

/**
 * Notes in the log an available update and whether it may be taken as a flexible update.
 */
public final class FlexibleUpdateCallback implements UpdateCallback.Listener
{
	@Override
	public void onUpdateAvailable(AppUpdateInfo appUpdateInfo)
	{
		Log.i("InAppUpdate", "Version " + appUpdateInfo.availableVersionCode() + " available, flexible: " + appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE));
	}
}
