/*
 * Shows the games saved in the all games favourites table as a three-column grid, or an
 * empty-state layout when there are none. onCreate sets up the grid, the title, a random hidden
 * animation and the create-time ad. onResume reloads the list from the database on every return
 * and shows either the grid or the empty layout. A tapped game is passed to WantedGameAdCallback
 * behind an interstitial ad.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.wanted;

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

import unnamed.StarClickListener;
import unnamed.ActionClickListener;
import unnamed.WantedGameAdCallback;
import unnamed.GamesAdapter;
import unnamed.AdManager;

/**
 * Acts as the adapter's item listener, receiving each tapped game in onItemClick.
 */
public class FavouriteGamesWantedActivity extends AppCompatActivity implements GamesAdapter.GameItemListener {

    public static final int DEFAULT_VALUE = 0;
    public final String title = "Favourite Games";
    public LottieAnimationView animationView;
    public RecyclerView recyclerView;
    public DatabaseManager database;
    public TextView titleView;
    public LinearLayout emptyLayout;
    /**
     * Replaced with a new list on every resume rather than appended to.
     */
    public ArrayList<Gamezop> games;

    /**
     * Silences the lint warning that getColumnIndex may return -1 when a column is absent.
     */
    @SuppressLint("Range")
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_games);
        database = new DatabaseManager(this);

        findViewById(R.id.backImage).setOnClickListener(new StarClickListener(this, 4));
        titleView = findViewById(R.id.txtTitle);
        emptyLayout = findViewById(R.id.llFavourite);
        recyclerView = findViewById(R.id.recyclerview_action);
        // Three columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        titleView.setText(title);

        //Animation----------------

        animationView = findViewById(R.id.imgStar);

        // randomDigit selects one of ten cases; 1 and 2 share the same animation, and a value
        // outside 0 to 9 leaves none set.
        switch (MyApplication.getInstance().randomDigit()) {
            case 0:
                animationView.setAnimation("table_tennis.json");
                break;

            case 1:
            case 2:
                animationView.setAnimation("if_new_games.json");
                break;

            case 3:
                animationView.setAnimation("spin_wheel.json");
                break;

            case 4:
                animationView.setAnimation("puzzle.json");
                break;

            case 5:
                animationView.setAnimation("sports.json");
                break;

            case 6:
                animationView.setAnimation("strategy.json");
                break;

            case 7:
                animationView.setAnimation("if_game1.json");
                break;

            case 8:
                animationView.setAnimation("if_game2.json");
                break;

            case 9:
                animationView.setAnimation("if_tiger.json");
                break;

        }

        // The animation is hidden whichever one was chosen, though its click listener is still
        // attached.
        animationView.setVisibility(View.INVISIBLE);

        animationView.setOnClickListener(new ActionClickListener(this, 5));

        // With "No" the ad loads once here; with "Yes" onResume loads it on every resume instead.
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("No")) {
            MyApplication.debugMode = false;
            FrameLayout mNativeAdLayout = findViewById(R.id.native_ad_google);
            AdManager.getInstance().loadNativeAd(this, mNativeAdLayout, "No");
        }
    }

    @SuppressLint("Range")
    @Override
    public final void onResume() {
        super.onResume();

        if (MyApplication.nativeAdsResume.equalsIgnoreCase("Yes")) {
            MyApplication.debugMode = false;
            FrameLayout mNativeAdLayout = findViewById(R.id.native_ad_google);
            AdManager.getInstance().loadNativeAd(this, mNativeAdLayout, "No");
        }

        // A new list each time keeps rows from the previous resume from showing twice.
        games = new ArrayList<>();

        Gamezop game;

        Cursor cursor = database.fetchAllGamesFavouriteTable();

        // The count check and moveToFirst both guard the loop; an empty table skips it and leaves
        // the list empty.
        if (cursor.getCount() != DEFAULT_VALUE) {

            if (cursor.moveToFirst()) {

                do {

                    game = new Gamezop();
                    // Only five columns are read here: category and banner are not, so
                    // setCategories and setWall are never called for these games.
                    game.setName(cursor.getString(cursor.getColumnIndex("title")));
                    game.setUrl(cursor.getString(cursor.getColumnIndex("url")));
                    game.setOrientation(cursor.getString(cursor.getColumnIndex("orientation")));
                    game.setSquare(cursor.getString(cursor.getColumnIndex("thumbnailUrl")));
                    game.setDescription(cursor.getString(cursor.getColumnIndex("description")));
                    games.add(game);

                } while ((cursor.moveToNext()));
            }
        }

        // Closed before the adapter is built; the adapter only receives the Gamezop objects copied
        // out of the cursor.
        cursor.close();

        // After each resume exactly one of the empty layout and the grid is visible.
        if (games.size() == 0) {

            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

        } else {

            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // A new adapter is set on every resume, with this activity passed for both remaining
            // arguments.
            recyclerView.setAdapter(new GamesAdapter(games, this, this));

        }


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onItemClick(Gamezop gamezop) {

        // The game is not opened here; it is held by the callback, which runs once the
        // interstitial step is done.
        AdManager.getInstance().showInterstitial(this, new WantedGameAdCallback(this, gamezop));
    }
}
