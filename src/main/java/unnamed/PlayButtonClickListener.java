/*
 * Click handler for one game's play button that hands the click to ActionDispatcher, keeping the
 * host activity and kind for it.
 */
package unnamed;

import android.view.View;

import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamePlayBoysActivity;

/**
 * The boys' game detail's play button. ActionDispatcher's default branch reports the play and opens
 * the game; the kind (3, the only one passed) is handed on to it.
 */
public final class PlayButtonClickListener implements View.OnClickListener
{
	public final GamePlayBoysActivity activity;
	public final int kind;

	public PlayButtonClickListener(GamePlayBoysActivity activity, int kind)
	{
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public void onClick(View view)
	{
		// A new dispatcher is built on every click, and its onFinished is called directly instead
		// of being passed to AdManager.showInterstitial as other listeners here do.
		new ActionDispatcher(activity, kind).onFinished();
	}
}
