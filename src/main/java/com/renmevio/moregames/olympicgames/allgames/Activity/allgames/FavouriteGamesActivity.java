/*
 * Shows the games saved in the local favourite table as a three-column grid, or an empty-state
 * layout when the table has no rows. onCreate runs once: it wires the back button, the title and
 * the star animation. onResume rebuilds the list from the favourite table on every return, so
 * changes to that table since the last visit appear without recreating the activity. A tapped game
 * reaches onGameClick, which shows an interstitial and hands the game to an
 * OpenGameAfterAdListener. Native ad loading is split between onCreate and onResume by the shared
 * nativeAdsResume setting.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.allgames;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;
import com.renmevio.moregames.olympicgames.allgames.model.DatabaseManager;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.GamesAdapter;
import unnamed.OpenGameAfterAdListener;
import unnamed.PositionClosePageListener;
import unnamed.WantedPlayButtonListener;

@SuppressWarnings("ALL")

public class FavouriteGamesActivity extends AppCompatActivity implements GamesAdapter.GameItemListener {

  public static final int DEFAULT_VALUE = 0;
  public DatabaseManager databaseManager;
  /**
   * Replaced by a fresh list in every onResume, and that list is the one handed to the adapter.
   */
  public ArrayList<Gamezop> games;
  public RecyclerView recyclerView;
  /**
   * Empty-state layout, visible only while the favourite table yields no rows.
   */
  public LinearLayout favouriteLayout;
  public LottieAnimationView starAnimation;
  /**
   * Fixed text, because the shared layout's title view is otherwise set from an intent extra in
   * TopGamesActivity.
   */
  public final String title = "Favourite Games";
  public TextView titleView;

  @SuppressLint("Range")
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The same layout serves TopGamesActivity, so ids such as recyclerview_action and imgStar are
    // shared between the two screens.
    setContentView(R.layout.activity_action_games);
    databaseManager = new DatabaseManager(this);
    findViewById(R.id.backImage).setOnClickListener(new PositionClosePageListener(this, 2));
    titleView = findViewById(R.id.txtTitle);
    favouriteLayout = findViewById(R.id.llFavourite);
    recyclerView = findViewById(R.id.recyclerview_action);
    // Three games per row.
    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

    titleView.setText(title);

    starAnimation = findViewById(R.id.imgStar);

    // Pick the star animation at random
    switch (MyApplication.getInstance().randomDigit()) {
      case 0: {
        starAnimation.setAnimation("table_tennis.json");
        break;
      }
      // Values 1 and 2 load the same asset, so it comes up for two of the ten handled values. A
      // value outside 0 to 9 matches no case and sets no animation here.
      case 1: {
        starAnimation.setAnimation("if_new_games.json");
        break;
      }
      case 2: {
        starAnimation.setAnimation("if_new_games.json");
        break;
      }
      case 3: {
        starAnimation.setAnimation("spin_wheel.json");
        break;
      }
      case 4: {
        starAnimation.setAnimation("puzzle.json");
        break;
      }
      case 5: {
        starAnimation.setAnimation("sports.json");
        break;
      }
      case 6: {
        starAnimation.setAnimation("strategy.json");
        break;
      }

      case 7: {
        starAnimation.setAnimation("if_game1.json");
        break;
      }
      case 8:
        starAnimation.setAnimation("if_game2.json");
        break;
      case 9:
        starAnimation.setAnimation("if_tiger.json");
        break;
    }
    // On this screen the star is always hidden, whatever animation was chosen, although its click
    // listener is still attached.
    starAnimation.setVisibility(View.INVISIBLE);
    starAnimation.setOnClickListener(new WantedPlayButtonListener(this, 1));

    // With nativeAdsResume "No" (any case) the native ad loads once, at creation. With "Yes" it
    // loads in onResume instead, on every return to the screen. Any other value shows no ad.
    if (MyApplication.nativeAdsResume.equalsIgnoreCase("No")) {
      // debugMode is static application state, cleared before each native ad request.
      MyApplication.debugMode = false;
      FrameLayout frameLayout = findViewById(R.id.native_ad_google);
      AdManager.getInstance().showNativeAd(this, frameLayout, "No");
    }
  }

  @SuppressLint("Range")
  @Override
  public final void onResume() {
    super.onResume();
    if (MyApplication.nativeAdsResume.equalsIgnoreCase("Yes")) {
      MyApplication.debugMode = false;
      FrameLayout frameLayout = findViewById(R.id.native_ad_google);
      AdManager.getInstance().showNativeAd(this, frameLayout, "No");
    }
    // A new list each time, so rows read on an earlier resume are not added twice.
    games = new ArrayList<>();
    Cursor cursor = databaseManager.fetchGamesDataFavouriteTable();
    if (cursor.getCount() != 0) {
      if (cursor.moveToFirst()) {
        do {
          Gamezop gameLibrary = new Gamezop();
          // Columns are looked up by name, and each row becomes one game with a blank description.
          gameLibrary.setName(cursor.getString(cursor.getColumnIndex("title")));
          gameLibrary.setUrl(cursor.getString(cursor.getColumnIndex("url")));
          gameLibrary.setOrientation(cursor.getString(cursor.getColumnIndex("orientation")));
          gameLibrary.setSquare(cursor.getString(cursor.getColumnIndex("thumbnailUrl")));
          gameLibrary.setDescription("");
          games.add(gameLibrary);
        } while (cursor.moveToNext());
      }
    }
    // Closed on both paths, whether or not the cursor had rows.
    cursor.close();
    // For example, if the last favourite was removed elsewhere, the next resume finds zero rows
    // and swaps the grid for the empty-state layout.
    if (games.size() == 0) {
      favouriteLayout.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
    } else {
      favouriteLayout.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
      // A new adapter is built on each resume. The activity is passed in as the adapter's
      // GameItemListener, so taps come back to onGameClick.
      recyclerView.setAdapter(new GamesAdapter(games, this, this));
    }
  }

  @Override
  public final void onPause() {
    super.onPause();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
  }

  @Override
  public final void onGameClick(Gamezop game) {

    // The tapped game travels inside the listener, so it can be opened once the interstitial call
    // completes.
    AdManager.getInstance().showInterstitial(this, new OpenGameAfterAdListener(this, game));
  }

}
