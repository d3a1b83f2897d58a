/*
 * Handles clicks for several game screens, picking the action by the type code given at
 * construction: 0 and 3 show an interstitial with a follow-up callback, 1 opens more games, 2
 * toggles a favourite, and any other value shares the current game as text. Each branch casts the
 * stored activity to one screen class, so the code and the activity must be paired correctly or
 * the cast throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renmevio.moregames.olympicgames.allgames.Activity.allgames.TopGamesCategoryActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.FavouriteGamesBoysActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamePlayBoysActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.pix.MainGamesPixActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.wanted.GamePlayTrendyActivity;
import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;

import java.util.Calendar;

public final class ActivityClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick; every value other than 0 to 3 falls into the share branch.
     */
    public final int type;
    public final AppCompatActivity activity;
    
    public ActivityClickListener(final AppCompatActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0: {
                final TopGamesCategoryActivity topGamesCategoryActivity = (TopGamesCategoryActivity)activity;
                // The dispatcher built with code 4 is handed to the ad manager rather than run
                // here, so when it runs depends on the ad manager.
                AdManager.getInstance().showInterstitial(topGamesCategoryActivity, new ActionDispatcher(topGamesCategoryActivity, 4));
                break;
            }
            case 1: {
                final FavouriteGamesBoysActivity favouriteGamesBoysActivity = (FavouriteGamesBoysActivity)activity;
                MyApplication.getInstance().openMoreGames(favouriteGamesBoysActivity);
                break;
            }
            case 2: {
                final GamePlayBoysActivity gamePlayBoysActivity = (GamePlayBoysActivity)activity;
                // A favourite is removed by its URL and its icon switched to the outline;
                // otherwise the game is inserted and the filled icon shown. The flag is flipped in
                // both paths, so the next click takes the other branch.
                if (gamePlayBoysActivity.isFavorite) {
                    gamePlayBoysActivity.isFavorite = false;
                    gamePlayBoysActivity.favoriteButton.setImageDrawable(gamePlayBoysActivity.getDrawable(R.drawable.ic_baseline_favorite_border_24));
                    gamePlayBoysActivity.databaseManager.removeBoysGamesFavouriteTable(gamePlayBoysActivity.game.getUrl());
                    DialogHelper.makeToast(gamePlayBoysActivity, "Unfavorite Game").show();
                    break;
                }
                // The fourth value is always empty.
                gamePlayBoysActivity.databaseManager.insertBoysGamesFavouriteTable(gamePlayBoysActivity.game.getGamePlays(), gamePlayBoysActivity.game.getName(), gamePlayBoysActivity.game.getUrl(), "", gamePlayBoysActivity.game.getOrientation(), gamePlayBoysActivity.game.getSquare());
                gamePlayBoysActivity.isFavorite = true;
                gamePlayBoysActivity.favoriteButton.setImageDrawable(gamePlayBoysActivity.getDrawable(R.drawable.ic_baseline_favorite_24));
                DialogHelper.makeFavoriteToast(gamePlayBoysActivity).show();
                break;
            }
            case 3: {
                final MainGamesPixActivity mainGamesPixActivity = (MainGamesPixActivity)activity;
                // Same pattern as case 0, with a share listener built with code 2 as the
                // follow-up.
                AdManager.getInstance().showInterstitial(mainGamesPixActivity, new ShareListener(mainGamesPixActivity, 2));
                break;
            }
            default: {
                final GamePlayTrendyActivity gamePlayTrendyActivity = (GamePlayTrendyActivity)activity;
                // Any exception while building or launching the chooser is printed and swallowed,
                // so a failed share leaves the screen unchanged.
                try {
                    final Intent intent = new Intent("android.intent.action.SEND");
                    // The subject ends with the current four-digit year.
                    intent.putExtra("android.intent.extra.SUBJECT", "App: All Games, Games " + String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
                    // The body holds the game name and its URL, separated by a blank line.
                    intent.putExtra("android.intent.extra.TEXT", "Game Name is : " + gamePlayTrendyActivity.gamezop.getName() + "\n\nPlay Game : " + gamePlayTrendyActivity.gamezop.getUrl());
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setType("text/plain");
                    // The chooser title is the app name string resource.
                    gamePlayTrendyActivity.startActivity(Intent.createChooser(intent, gamePlayTrendyActivity.getString(R.string.app_name)));
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
        }
    }
}
