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

/**
 * actionType picks both the action and the host type; a host of the wrong activity class throws
 * ClassCastException at the cast.
 */
public final class GameActionClickListener implements View.OnClickListener {
  public final int actionType;
  public final AppCompatActivity host;

  @Override
  public final void onClick(View v) {
    switch (actionType) {
      // 0 shares the game's name and URL as plain text through a chooser titled with the app name.
      case 0:
        {
          GamesPlayActivity game = (GamesPlayActivity) host;
          {
            try {
              Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
              shareIntent.putExtra(
                  android.content.Intent.EXTRA_SUBJECT,
                  "App: All Games, Games "
                      + Calendar.getInstance().get(Calendar.YEAR));
              shareIntent.putExtra(
                  android.content.Intent.EXTRA_TEXT,
                  "Game Name is : "
                      + game.game.getName()
                      + "\n\nPlay Game : "
                      + game.game.getUrl());
              shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
              shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              shareIntent.setType("text/plain");
              // Any failure while building or launching the share is caught and only printed.
              game.startActivity(Intent.createChooser(shareIntent, game.getString(R.string.app_name)));
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
          return;
        }
      // 1 leaves the game screen the same way the Back button does.
      case 1:
        {
          GamePlayActivity game = (GamePlayActivity) host;
          {
            game.onBackPressed();
          }
          return;
        }
      case 2:
        {
          GamePixPlayActivity game = (GamePixPlayActivity) host;
          {
            // Toggles the favourite, changing the flag, the icon and the database row together.
            if (game.isFavourite) {
              game.isFavourite = false;
              game.favoriteImage.setImageDrawable(game.getDrawable(R.drawable.ic_baseline_favorite_border_24));
              game.databaseManager.removeNewGamesFavouriteTable(game.game.getUrl());
              DialogHelper.makeToast(game, "Unfavorite Game").show();
            } else {
              game.databaseManager.insertNewGamesFavouriteTable(
                  game.game.getName(),
                  game.game.getUrl(),
                  game.game.getCategories(),
                  game.game.getOrientation(),
                  game.game.getSquare(),
                  game.game.getWall(),
                  game.game.getDescription());
              game.isFavourite = true;
              game.favoriteImage.setImageDrawable(game.getDrawable(R.drawable.ic_baseline_favorite_24));
              DialogHelper.makeFavoriteToast(game).show();
            }
          }
          return;
        }
      // Any actionType other than 0, 1 or 2 is handled as the wanted-games screen.
      default:
        {
          GamePlayWantedActivity game = (GamePlayWantedActivity) host;
          {
            if (game.gameFav) {
              game.gameFav = false;
              game.imgFavorite.setImageDrawable(game.getDrawable(R.drawable.ic_baseline_favorite_border_24));
              game.databaseManager.removeAllGamesFavouriteTable(game.gamezop.getUrl());
              DialogHelper.makeToast(game, "Unfavorite Game").show();
            } else {
              // This table gets empty strings for categories and wall.
              game.databaseManager.insertAllGamesFavouriteTable(
                  game.gamezop.getName(),
                  game.gamezop.getUrl(),
                  "",
                  game.gamezop.getOrientation(),
                  game.gamezop.getSquare(),
                  "",
                  game
                      .gamezop
                      .getDescription());
              game.gameFav = true;
              game.imgFavorite.setImageDrawable(game.getDrawable(R.drawable.ic_baseline_favorite_24));
              DialogHelper.makeFavoriteToast(game).show();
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
