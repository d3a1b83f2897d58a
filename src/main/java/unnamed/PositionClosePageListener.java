/*
 * Click handler shared by several screens, where the kind picks the action. Case 0 writes the
 * country choice through SavedListStore and replaces the country screen with the home screen. Case
 * 4 chooses between a review request and a link on the current game's preview value. Every
 * unlisted kind just goes back.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renmevio.moregames.olympicgames.allgames.Activity.CountryActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.HomeGamesActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.games.GamePlay;
import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamesGirlsActivity;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;
import com.renmevio.moregames.olympicgames.allgames.model.CountryModel;

import java.util.ArrayList;

/**
 * Kind 0 is the country screen's done button, 1 the home "Girls Games" tile, 2
 * (FavouriteGamesActivity), 5 (GameMainActivity) and 7 (GamePlayWantedActivity) a back arrow, 3 the
 * favourites screen's star and 4 GamePlay's preview button.
 */
public final class PositionClosePageListener implements View.OnClickListener
{
	public final AppCompatActivity activity;
	public final int kind;

	public PositionClosePageListener(AppCompatActivity activity, int kind)
	{
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public void onClick(View view)
	{
		switch (kind)
		{
			case 0:
			{
				// Saves the picked countries, the list the splash routes by, and goes on to the home
				// screen.
				ArrayList<String> names = new ArrayList<>();
				// Reads selectCountryList at click time, so only countries in that list when the
				// button is pressed are saved.
				for (CountryModel countryModel : ((CountryActivity) activity).selectCountryList)
				{
					names.add(countryModel.getCountryName());
				}
				// SavedListStore keeps the names in a HashSet, so order and duplicates are lost:
				// India, India, Chad is stored as two names.
				SavedListStore.write(activity, names);
				activity.startActivity(new Intent(activity, HomeGamesActivity.class));
				// Finishing removes the country screen from the back stack, so going back from
				// home does not return to it.
				activity.finish();
				break;
			}
			case 1:
				// The girls' list and its title extra are sent only after AdManager calls back.
				AdManager.getInstance().showInterstitial(activity, () -> activity.startActivity(new Intent(activity, GamesGirlsActivity.class).putExtra("title", "Girls Games")));
				break;
			case 3:
				// No interstitial step on this path; the star goes straight to MyApplication.
				MyApplication.getInstance().openMoreGames(activity);
				break;
			case 4:
			{
				// The button shows the star animation when the game has no preview, and then asks for
				// a rating instead.
				GamePlay gamePlay = (GamePlay) activity;
				if (gamePlay.game.getGamePreviews().equalsIgnoreCase(""))
				{
					MyApplication.requestInAppReview(gamePlay);
				}
				else
				{
					// A non-empty preview value is parsed as a URI and handed to whatever app
					// handles ACTION_VIEW for it.
					gamePlay.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(gamePlay.game.getGamePreviews())));
				}
				break;
			}
			// Kinds 2, 5 and 7 land here, and so does any other kind not listed.
			default:
				activity.onBackPressed();
				break;
		}
	}
}
