/*
 * Kind 1 casts the activity to GamePlayActivity to read its game, then shares it with no
 * interstitial. Every other kind, not only 2 and 6, calls onBackPressed.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamePlayActivity;


/**
 * Kind 1: the Game Box detail shares the game. Kinds 2 and 6: a back button (boys list, new-games
 * favourites).
 */
public final class BackClickListener4 implements View.OnClickListener
{
	public final AppCompatActivity activity;
	public final int kind;

	public BackClickListener4(AppCompatActivity activity, int kind)
	{
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public void onClick(View view)
	{
		switch (kind)
		{
			case 1:
				ShareClickListener.share(activity, ((GamePlayActivity) activity).game);
				break;
			default:
				activity.onBackPressed();
				break;
		}
	}
}
