/*
 * Binds one activity to one AppUpdateManager. create picks the override or the Play manager, and
 * the constructor immediately starts an info request. startUpdate registers this object for
 * install-state events and then starts a second info request, whose success lands in onSuccess.
 * Install-state events are passed to updateListener, so it must be set before startUpdate.
 */
package com.renmevio.moregames.olympicgames.allgames.inappupdater;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * In-app update through Play's AppUpdateManager. task is the first update check, for listeners
 * of its own; startUpdate checks again and, when an update of updateType (AppUpdateType: 0
 * flexible, 1 immediate) is available, starts its flow; updateListener follows the install.
 */
public class UpdateManager implements OnSuccessListener<AppUpdateInfo>, InstallStateUpdatedListener
{
	/**
	 * Request code for the update flow; the activity's onActivityResult receives the outcome under
	 * 1001.
	 */
	private static final int REQUEST_CODE = 1001;

	/**
	 * When set, create uses this manager instead of the Play Store's (a test sets the library's
	 * FakeAppUpdateManager).
	 */
	public static AppUpdateManager appUpdateManagerOverride;

	public final Activity activity;
	public final AppUpdateManager appUpdateManager;
	public final Task<AppUpdateInfo> task;
	public UpdateListener updateListener;
	/**
	 * Defaults to 0, the flexible type, until setUpdateType changes it; it is read at each
	 * onSuccess.
	 */
	public int updateType;

	public interface UpdateListener
	{
		void onStateUpdate(UpdateManager manager, InstallState state);
	}

	public UpdateManager(Activity activity, AppUpdateManager appUpdateManager)
	{
		this.activity = activity;
		this.appUpdateManager = appUpdateManager;
		// The info request starts as soon as the object is built, even if startUpdate is never
		// called.
		this.task = appUpdateManager.getAppUpdateInfo();
	}

	public static UpdateManager create(Activity activity)
	{
		return new UpdateManager(activity, appUpdateManagerOverride != null ? appUpdateManagerOverride : AppUpdateManagerFactory.create(activity));
	}

	public void setUpdateType(int updateType)
	{
		this.updateType = updateType;
	}

	public void startUpdate()
	{
		// Registered before the info request so that install events of a flow started from it are
		// heard; this runs again on every call.
		appUpdateManager.registerListener(this);
		appUpdateManager.getAppUpdateInfo().addOnSuccessListener(this);
	}

	@Override
	public void onSuccess(AppUpdateInfo appUpdateInfo)
	{
		// Both checks must pass. An available update whose type is not allowed is ignored.
		if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(updateType))
		{
			try
			{
				// defaultOptions carries the same type that was just checked with
				// isUpdateTypeAllowed.
				appUpdateManager.startUpdateFlowForResult(appUpdateInfo, activity, AppUpdateOptions.defaultOptions(updateType), REQUEST_CODE);
			}
			catch (IntentSender.SendIntentException e)
			{
				// A failed launch is only printed; no listener hears of it.
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onStateUpdate(InstallState state)
	{
		updateListener.onStateUpdate(this, state);
	}
}
