package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamePlayActivity;
import com.renmevio.moregames.olympicgames.allgames.R;

import java.util.Calendar;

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
			{
				GamePlayActivity gamePlayActivity = (GamePlayActivity) activity;
				Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
				intent.putExtra(Intent.EXTRA_SUBJECT, "App: All Games, Games " + Calendar.getInstance().get(Calendar.YEAR));
				intent.putExtra(Intent.EXTRA_TEXT, "Game Name is : " + gamePlayActivity.game.getName() + "\n\nPlay Game : " + gamePlayActivity.game.getUrl());
				activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
				break;
			}
			default:
				activity.onBackPressed();
				break;
		}
	}
}
