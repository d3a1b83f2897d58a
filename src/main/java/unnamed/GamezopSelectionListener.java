/*
 * Builds a GameClickListener2 of kind 2 at construction and forwards onFinished to it, so the
 * fragment must still be attached when the ad ends.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

/**
 * Runs when the interstitial shown for a tapped tile of a category tab is over: another name for
 * GameClickListener2's kind 2, which opens the game's detail screen.
 */
public final class GamezopSelectionListener implements AdManager.AdCallback
{
	public final GameClickListener2 listener;

	public GamezopSelectionListener(Fragment fragment, Gamezop gamezop)
	{
		listener = new GameClickListener2(fragment, gamezop, 2);
	}

	@Override
	public void onFinished()
	{
		listener.onFinished();
	}
}
