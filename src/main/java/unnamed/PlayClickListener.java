/*
 * Starts the web player for the game on a detail screen. The switch picks the host type and the
 * target screen together, and one shared line then adds the game's URL and orientation and starts
 * it. Only kind 1 is tested, so every other kind needs a GamePixPlayActivity host.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renmevio.moregames.olympicgames.allgames.Activity.allgames.GamesPlayActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.allgames.GamesWebActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.pix.GamePixPlayActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.pix.GamePixWebActivity;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

/**
 * A game detail's play button: kind 1 on GamesPlayActivity opens GamesWebActivity, kind 3 on
 * GamePixPlayActivity opens GamePixWebActivity, each on the game's URL and orientation.
 */
public final class PlayClickListener implements View.OnClickListener
{
	public final AppCompatActivity activity;
	public final int kind;

	public PlayClickListener(AppCompatActivity activity, int kind)
	{
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public void onClick(View view)
	{
		// Both are left unset here; every switch branch assigns both, which Java's
		// definite-assignment rule needs before the shared startActivity line.
		Gamezop game;
		Intent intent;
		switch (kind)
		{
			// The cast must match the kind: kind 1 from any host other than GamesPlayActivity
			// would throw ClassCastException.
			case 1:
				game = ((GamesPlayActivity) activity).game;
				intent = new Intent(activity, GamesWebActivity.class);
				break;
			default:
				game = ((GamePixPlayActivity) activity).game;
				intent = new Intent(activity, GamePixWebActivity.class);
				break;
		}
		// The extras are the same for both targets, so a new case only has to set game and intent.
		activity.startActivity(intent.putExtra("url", game.getUrl()).putExtra("orientation", game.getOrientation()));
	}
}
