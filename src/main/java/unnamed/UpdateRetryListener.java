/*
 * Restarts the in-app update through the manager whenever an install state reports FAILED. Every
 * other status is ignored, so each new failure triggers another start.
 */
package unnamed;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;
import com.renmevio.moregames.olympicgames.allgames.inappupdater.UpdateManager;

/**
 * Starts the update again when it failed.
 */
public final class UpdateRetryListener implements UpdateManager.UpdateListener
{
	@Override
	public void onStateUpdate(UpdateManager manager, InstallState state)
	{
		if (state.installStatus() == InstallStatus.FAILED)
		{
			manager.startUpdate();
		}
	}
}
