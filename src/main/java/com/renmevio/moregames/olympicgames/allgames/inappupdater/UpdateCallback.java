/*
 * Success listener for an AppUpdateInfo task. It passes the info on only when the availability is
 * UPDATE_AVAILABLE; every other state, such as no update or an update already in progress, is
 * dropped without a call. A failed task never reaches it.
 */
package com.renmevio.moregames.olympicgames.allgames.inappupdater;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Answer of an update check: tells its listener when an update is available.
 */
public final class UpdateCallback implements OnSuccessListener<AppUpdateInfo>
{
	public final Listener listener;

	public interface Listener
	{
		void onUpdateAvailable(AppUpdateInfo appUpdateInfo);
	}

	public UpdateCallback(Listener listener)
	{
		this.listener = listener;
	}

	@Override
	public void onSuccess(AppUpdateInfo appUpdateInfo)
	{
		if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE)
		{
			listener.onUpdateAvailable(appUpdateInfo);
		}
	}
}
