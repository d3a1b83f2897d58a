/*
 * Lists the games stored in the favourites table in a three-column grid, or the llFavourite layout
 * when the table is empty. The table is read again in every onResume, so the grid matches the
 * table each time the screen comes back to the front. Tapping a game arrives at onGameClick
 * through GamesAdapter.GameItemListener, which shows an interstitial carrying an OpenGameListener
 * for that game. The layout is the same activity_action_games as the category screen, and the
 * native ad follows MyApplication.nativeAdsResume.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.games;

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
import unnamed.OpenGameListener;
import unnamed.PositionClickListener;
import unnamed.PositionClosePageListener;

public class FavouriteGamesMainActivity extends AppCompatActivity implements GamesAdapter.GameItemListener {

    /**
     * Fixed header text, set on txtTitle in onCreate.
     */
    public final String title = "Favourite Games";
    public DatabaseManager databaseManager;
    public LinearLayout emptyLayout;
    /**
     * A new list is built from the table in each onResume.
     */
    public ArrayList<Gamezop> favouriteGames;
    public LottieAnimationView animationView;
    public TextView titleView;
    public RecyclerView recyclerView;

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    @SuppressLint("Range")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_games);

        databaseManager = new DatabaseManager(this);

        // The back arrow passes position 3 to PositionClickListener; the animation below passes 3
        // to PositionClosePageListener.
        findViewById(R.id.backImage).setOnClickListener(new PositionClickListener(this, 3));

        titleView = findViewById(R.id.txtTitle);
        emptyLayout = findViewById(R.id.llFavourite);
        recyclerView = findViewById(R.id.recyclerview_action);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        titleView.setText(title);

        animationView = findViewById(R.id.imgStar);
        int tempRandom;
        // Each value 0 to 9 picks an asset; 1 and 2 both give if_new_games, and any other value
        // leaves the animation set in the layout.
        tempRandom = MyApplication.getInstance().randomDigit();
        if (tempRandom == 0) {
            animationView.setAnimation("table_tennis.json");
        } else if (tempRandom == 1 || tempRandom == 2) {
            animationView.setAnimation("if_new_games.json");
        } else if (tempRandom == 3) {
            animationView.setAnimation("spin_wheel.json");
        } else if (tempRandom == 4) {
            animationView.setAnimation("puzzle.json");
        } else if (tempRandom == 5) {
            animationView.setAnimation("sports.json");
        } else if (tempRandom == 6) {
            animationView.setAnimation("strategy.json");
        } else if (tempRandom == 7) {
            animationView.setAnimation("if_game1.json");
        } else if (tempRandom == 8) {
            animationView.setAnimation("if_game2.json");
        } else if (tempRandom == 9) {
            animationView.setAnimation("if_tiger.json");
        }
        animationView.setVisibility(View.INVISIBLE);
        animationView.setOnClickListener(new PositionClosePageListener(this, 3));

        // "No" places the ad once here; "Yes" places it in every onResume instead.
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("No")) {
            MyApplication.debugMode = false;
            FrameLayout native_ad_google=findViewById(R.id.native_ad_google);
            AdManager.getInstance().showNativeAd(this,native_ad_google,"No");

        }
    }

    @SuppressLint("Range")
    @Override
    public final void onResume() {
        super.onResume();
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("Yes")) {
            MyApplication.debugMode = false;
            FrameLayout native_ad_google=findViewById(R.id.native_ad_google);
            AdManager.getInstance().showNativeAd(this,native_ad_google,"No");

        }
        // A fresh list each time, so returning to the screen never duplicates entries.
        favouriteGames = new ArrayList<>();
        Cursor cursor = databaseManager.fetchMainGamesFavouriteTable();
        // An empty cursor skips the loop and goes straight to close, leaving the list empty.
        if (cursor.getCount() != 0) {
            if (cursor.moveToFirst()) {
                do {
                    Gamezop gamezop = new Gamezop();
                    gamezop.setName(cursor.getString(cursor.getColumnIndex("title")));
                    gamezop.setUrl(cursor.getString(cursor.getColumnIndex("url")));
                    gamezop.setCategories(cursor.getString(cursor.getColumnIndex("category")));
                    // Column title fills name, thumbnailUrl fills square and banner fills wall.
                    gamezop.setSquare(cursor.getString(cursor.getColumnIndex("thumbnailUrl")));
                    gamezop.setWall(cursor.getString(cursor.getColumnIndex("banner")));
                    gamezop.setDescription(cursor.getString(cursor.getColumnIndex("description")));
                    gamezop.setGamePreviews(cursor.getString(cursor.getColumnIndex("gamePreviews")));
                    gamezop.setColorMuted(cursor.getString(cursor.getColumnIndex("colorMuted")));
                    gamezop.setColorVibrant(cursor.getString(cursor.getColumnIndex("colorVibrant")));
                    favouriteGames.add(gamezop);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        // The empty layout and the grid are toggled so exactly one of them shows.
        if (favouriteGames.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // A new GamesAdapter gets the list and this activity in both remaining arguments; the
            // activity is also the GameItemListener.
            recyclerView.setAdapter(new GamesAdapter(favouriteGames, this, this));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onGameClick(Gamezop game) {
        // The OpenGameListener, built with 1 and the tapped game, is handed to showInterstitial
        // rather than run directly.
        AdManager.getInstance().showInterstitial(this,new OpenGameListener(this,1,game));
    }
}
