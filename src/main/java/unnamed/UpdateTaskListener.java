package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.renmevio.moregames.olympicgames.allgames.inappupdater.UpdateCallback;

import java.util.concurrent.Executor;

/**
 * Hands an update check's answer to its callback on the given executor.
 */
public final class UpdateTaskListener implements OnSuccessListener<AppUpdateInfo>
{
	public final Executor executor;
	public final UpdateCallback callback;

	public UpdateTaskListener(Executor executor, UpdateCallback callback)
	{
		this.executor = executor;
		this.callback = callback;
	}

	@Override
	public void onSuccess(AppUpdateInfo appUpdateInfo)
	{
		executor.execute(() -> callback.onSuccess(appUpdateInfo));
	}
}
