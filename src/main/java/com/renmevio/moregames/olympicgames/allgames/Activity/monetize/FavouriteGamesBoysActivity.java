/*
 * Grid of favourite boys games, rebuilt from DatabaseManager's boys favourite table on every
 * resume, so changes made elsewhere appear on return. Rows are mapped to Gamezop items for a
 * three-column GamesAdapter, and an empty table shows favouriteLayout in place of the grid. The
 * star animation is shown only when MyApplication.showQG says so. A game tap goes through
 * AdManager.showInterstitial with a BoysGameOpenAction.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.monetize;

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

import unnamed.ActivityClickListener;
import unnamed.AdManager;
import unnamed.BoysGameOpenAction;
import unnamed.GamesAdapter;
import unnamed.PlayButtonListener;

public class FavouriteGamesBoysActivity extends AppCompatActivity implements
        GamesAdapter.GameItemListener {
    public DatabaseManager databaseManager;
    public TextView titleText;
    public RecyclerView recyclerView;
    public LinearLayout favouriteLayout;
    /**
     * Rebuilt in each onResume and handed to a new GamesAdapter there.
     */
    public ArrayList<Gamezop> favouriteGames;

    /**
     * Fixed in the constructor and written to txtTitle.
     */
    public final String title;
    public LottieAnimationView starAnimation;

    public FavouriteGamesBoysActivity() {
        title = "Favourite Boys Games";
    }

    @SuppressLint("Range")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the activity_action_games layout with the other favourite screens; only the
        // heading text is set here.
        setContentView(R.layout.activity_action_games);

        databaseManager = new DatabaseManager(this);

        findViewById(R.id.backImage).setOnClickListener(new PlayButtonListener(this, 1));
        titleText = findViewById(R.id.txtTitle);
        favouriteLayout = findViewById(R.id.llFavourite);
        recyclerView = findViewById(R.id.recyclerview_action);
        // Lays games out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        titleText.setText(title);

        starAnimation = findViewById(R.id.imgStar);

        starAnimation.setVisibility(View.VISIBLE);

        // Overrides the VISIBLE set just above: the star stays visible only when showQG equals
        // "yes", ignoring case, and is removed otherwise.
        if (MyApplication.showQG.equalsIgnoreCase("yes")) {
            starAnimation.setVisibility(View.VISIBLE);
        } else {
            starAnimation.setVisibility(View.GONE);
        }

        starAnimation.setOnClickListener(new ActivityClickListener(this, 1));

        // When nativeAdsResume is "No", the native ad is shown once at creation. When it is "Yes",
        // onResume shows it on every resume instead.
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("No")) {
            MyApplication.debugMode = false;
            FrameLayout native_ad_google = findViewById(R.id.native_ad_google);
            AdManager.getInstance().showNativeAd(FavouriteGamesBoysActivity.this, native_ad_google, "No");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Range lint is silenced for getColumnIndex, which returns -1 for a missing column; the cursor
     * must contain Id, title, url, orientation and thumbnailUrl.
     */
    @SuppressLint("Range")
    @Override
    public void onResume() {
        super.onResume();

        if (MyApplication.nativeAdsResume.equalsIgnoreCase("Yes")) {
            MyApplication.debugMode = false;
            FrameLayout native_ad_google = findViewById(R.id.native_ad_google);
            AdManager.getInstance().showNativeAd(FavouriteGamesBoysActivity.this, native_ad_google, "No");
        }

        // Starting from an empty list on every resume keeps games from appearing twice after
        // returning to the screen.
        favouriteGames = new ArrayList<>();

        Cursor cres = databaseManager.fetchBoysGamesFavouriteTable();

        // A table with no rows leaves the list empty, which leads to the empty-state branch below.
        if (cres.getCount() != 0) {
            if (cres.moveToFirst()) {
                do {
                    Gamezop gamezop = new Gamezop();
                    gamezop.setGamePlays(cres.getInt(cres.getColumnIndex("Id")));
                    gamezop.setName(cres.getString(cres.getColumnIndex("title")));
                    gamezop.setUrl(cres.getString(cres.getColumnIndex("url")));
                    gamezop.setOrientation(cres.getString(cres.getColumnIndex("orientation")));
                    gamezop.setSquare(cres.getString(cres.getColumnIndex("thumbnailUrl")));
                    favouriteGames.add(gamezop);
                } while (cres.moveToNext());
            }
        }

        // The cursor is done once its rows are copied, so it is closed before the views change.
        cres.close();

        // Empty favourites show the empty-state layout and hide the grid; otherwise the grid gets
        // a fresh adapter.
        if (favouriteGames.size() == 0) {
            favouriteLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            favouriteLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // This activity serves as both arguments, and it is also the
            // GamesAdapter.GameItemListener.
            GamesAdapter gamesAdapter = new GamesAdapter(favouriteGames, this, this);
            recyclerView.setAdapter(gamesAdapter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onGameClick(Gamezop gamezop) {
        // Opening is deferred to AdManager.showInterstitial, which gets a BoysGameOpenAction
        // holding this activity and the game.
        AdManager.getInstance().showInterstitial(this, new BoysGameOpenAction(this, gamezop));
    }
}
