/*
 * Click handler whose actionType picks one of four actions on its host activity. 0 shares the
 * current game through a chooser, and 1 runs back navigation. 2 and every other value toggle a
 * favourite: flip the activity's flag, swap the heart icon, update a favourites table through
 * databaseManager and show a toast.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renmevio.moregames.olympicgames.allgames.Activity.allgames.GamesPlayActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamePlayActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.pix.GamePixPlayActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.wanted.GamePlayWantedActivity;
import com.renmevio.moregames.olympicgames.allgames.R;

import java.util.Calendar;

public final class GameActionClickListener implements View.OnClickListener {
  public final int actionType;
  public final AppCompatActivity host;

  @Override
  public final void onClick(View v) {
    // Each branch casts host to its own activity type, so pairing a type code with a different
    // activity throws ClassCastException. Any value besides 0, 1 and 2, such as 3 or -1, reaches
    // the default branch.
    switch (actionType) {
      case 0:
        {
          GamesPlayActivity activity = (GamesPlayActivity) host;
          {
            try {
              Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
              // The subject carries the current year from Calendar, followed by the game name and
              // URL in the body text.
              shareIntent.putExtra(
                  android.content.Intent.EXTRA_SUBJECT,
                  "App: All Games, Games "
                      + Calendar.getInstance().get(Calendar.YEAR));
              shareIntent.putExtra(
                  android.content.Intent.EXTRA_TEXT,
                  "Game Name is : "
                      + activity.game.getName()
                      + "\n\nPlay Game : "
                      + activity.game.getUrl());
              shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
              shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              shareIntent.setType("text/plain");
              activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.app_name)));
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
          return;
        }
      case 1:
        {
          GamePlayActivity activity = (GamePlayActivity) host;
          {
            activity.onBackPressed();
          }
          return;
        }
      case 2:
        {
          GamePixPlayActivity activity = (GamePixPlayActivity) host;
          {
            if (activity.isFavourite) {
              activity.isFavourite = false;
              activity.favoriteImage.setImageDrawable(activity.getDrawable(R.drawable.ic_baseline_favorite_border_24));
              // Removal goes by the game URL, the same value passed second to
              // insertNewGamesFavouriteTable.
              activity.databaseManager.removeNewGamesFavouriteTable(activity.game.getUrl());
              DialogHelper.makeToast(activity, "Unfavorite Game").show();
            } else {
              // On favouriting, the row is inserted before the flag and icon change, so an
              // exception from the insert leaves the UI showing unfavourited.
              activity.databaseManager.insertNewGamesFavouriteTable(
                  activity.game.getName(),
                  activity.game.getUrl(),
                  activity.game.getCategories(),
                  activity.game.getOrientation(),
                  activity.game.getSquare(),
                  activity.game.getWall(),
                  activity.game.getDescription());
              activity.isFavourite = true;
              activity.favoriteImage.setImageDrawable(activity.getDrawable(R.drawable.ic_baseline_favorite_24));
              DialogHelper.makeFavoriteToast(activity).show();
            }
          }
          return;
        }
      default:
        {
          GamePlayWantedActivity activity = (GamePlayWantedActivity) host;
          {
            if (activity.gameFav) {
              activity.gameFav = false;
              activity.imgFavorite.setImageDrawable(activity.getDrawable(R.drawable.ic_baseline_favorite_border_24));
              // Uses the all-games table, unlike case 2, and removes by URL.
              activity.databaseManager.removeAllGamesFavouriteTable(activity.gamezop.getUrl());
              DialogHelper.makeToast(activity, "Unfavorite Game").show();
            } else {
              // Empty strings fill the third and sixth arguments, where case 2 passes categories
              // and wall.
              activity.databaseManager.insertAllGamesFavouriteTable(
                  activity.gamezop.getName(),
                  activity.gamezop.getUrl(),
                  "",
                  activity.gamezop.getOrientation(),
                  activity.gamezop.getSquare(),
                  "",
                  activity
                      .gamezop
                      .getDescription());
              activity.gameFav = true;
              activity.imgFavorite.setImageDrawable(activity.getDrawable(R.drawable.ic_baseline_favorite_24));
              DialogHelper.makeFavoriteToast(activity).show();
            }
          }
          return;
        }
    }
  }

  public GameActionClickListener(AppCompatActivity host, int actionType) {
    this.actionType = actionType;
    this.host = host;
  }
}
