/*
 * Listener for UpdateManager install-state changes that finishes a downloaded in-app update.
 */
package unnamed;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;
import com.renmevio.moregames.olympicgames.allgames.inappupdater.UpdateManager;

/**
 * Installs the update once it has been downloaded.
 */
public final class UpdateInstallListener implements UpdateManager.UpdateListener
{
	@Override
	public void onStateUpdate(UpdateManager manager, InstallState state)
	{
		// Only DOWNLOADED acts; every other status, including failed or canceled, is ignored.
		if (state.installStatus() == InstallStatus.DOWNLOADED)
		{
			// completeUpdate asks Play to install the downloaded update, reached through the
			// manager's appUpdateManager field.
			manager.appUpdateManager.completeUpdate();
		}
	}
}
