/*
 * Lists the games saved as favourites in a three-column grid, or shows an empty-state layout when
 * there are none. The list is rebuilt from the database in onResume rather than onCreate, so a
 * favourite added or removed on another screen appears when the user comes back. Taps return
 * through onGameItemClick, which hands the chosen game to AdManager's interstitial inside an
 * OpenFavouriteGameCallback. A native ad is shown at creation or on each resume, according to
 * MyApplication.nativeAdsResume.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.pix;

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

import unnamed.BackClickListener4;
import unnamed.StarClickListener;
import unnamed.OpenFavouriteGameCallback;
import unnamed.GamesAdapter;
import unnamed.AdManager;

public class FavouriteGamesPixActivity extends AppCompatActivity implements GamesAdapter.GameItemListener {

    public static final int DEFAULT_FLAG = 0;
    public ArrayList<Gamezop> gamezopList;
    public RecyclerView recyclerView;
    public TextView titleView;
    public LinearLayout favouriteLayout;
    public LottieAnimationView starAnimation;
    /**
     * Fixed heading; no intent extra is read for it.
     */
    public final String pageTitle = "Favourite Games";
    /**
     * Created once in onCreate and kept as a field because onResume queries it each time the
     * screen returns.
     */
    public DatabaseManager databaseManager;

    @SuppressLint("Range")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_games);

        databaseManager = new DatabaseManager(FavouriteGamesPixActivity.this);

        findViewById(R.id.backImage).setOnClickListener(new BackClickListener4(FavouriteGamesPixActivity.this, 6));

        titleView = findViewById(R.id.txtTitle);
        favouriteLayout = findViewById(R.id.llFavourite);

        recyclerView = findViewById(R.id.recyclerview_action);
        recyclerView.setLayoutManager(new GridLayoutManager(FavouriteGamesPixActivity.this, 3));

        titleView.setText(pageTitle);

        starAnimation = findViewById(R.id.imgStar);

        int flag;
        // Same mapping as the details screen: 1 and 2 share a file, 0 and 3 to 9 each get their
        // own, and other values set none.
        flag = MyApplication.getInstance().randomDigit();

        if (flag == 0) {
            starAnimation.setAnimation("table_tennis.json");
        } else if (flag == 1 || flag == 2) {
            starAnimation.setAnimation("if_new_games.json");
        } else if (flag == 3) {
            starAnimation.setAnimation("spin_wheel.json");
        } else if (flag == 4) {
            starAnimation.setAnimation("puzzle.json");
        } else if (flag == 5) {
            starAnimation.setAnimation("sports.json");
        }  else if (flag == 6) {
            starAnimation.setAnimation("strategy.json");
        } else if (flag == 7) {
            starAnimation.setAnimation("if_game1.json");
        } else if (flag == 8) {
            starAnimation.setAnimation("if_game2.json");
        }  else if (flag == 9) {
            starAnimation.setAnimation("if_tiger.json");
        }

        // INVISIBLE hides the star but keeps its layout space. The animation and the click
        // listener are still set, and nothing in this class makes the star visible again.
        starAnimation.setVisibility(View.INVISIBLE);

        starAnimation.setOnClickListener(new StarClickListener(FavouriteGamesPixActivity.this, 6));

        // With "No", the ad is requested once here. With "Yes", it is requested in onResume, which
        // also runs right after creation.
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("No")) {
            MyApplication.debugMode = false;
            FrameLayout frameLayout = findViewById(R.id.native_ad_google);
            AdManager.getInstance().showNativeAd(FavouriteGamesPixActivity.this, frameLayout, "No");
        }
    }

    /**
     * Range lint is suppressed for the getColumnIndex calls below; each named column must exist in
     * the favourites cursor.
     */
    @SuppressLint("Range")
    @Override
    public final void onResume() {
        super.onResume();
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("Yes")) {
            MyApplication.debugMode = false;
            FrameLayout frameLayout = findViewById(R.id.native_ad_google);
            AdManager.getInstance().showNativeAd(FavouriteGamesPixActivity.this, frameLayout, "No");
        }

        // A fresh list on each resume drops the previous entries, so rows copied on an earlier
        // resume are never duplicated.
        gamezopList = new ArrayList<>();
        Cursor cursor = databaseManager.fetchNewGamesFavouriteTable();

        // An empty cursor leaves the list empty, which selects the empty-state branch below.
        if (cursor.getCount() != 0) {
            if (cursor.moveToFirst()) {
                do {
                    Gamezop gamezop = new Gamezop();
                    gamezop.setName(cursor.getString(cursor.getColumnIndex("title")));
                    gamezop.setUrl(cursor.getString(cursor.getColumnIndex("url")));
                    gamezop.setCategories(cursor.getString(cursor.getColumnIndex("category")));
                    gamezop.setOrientation(cursor.getString(cursor.getColumnIndex("orientation")));
                    gamezop.setSquare(cursor.getString(cursor.getColumnIndex("thumbnailUrl")));
                    gamezop.setWall(cursor.getString(cursor.getColumnIndex("banner")));
                    gamezop.setDescription(cursor.getString(cursor.getColumnIndex("description")));
                    gamezopList.add(gamezop);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();

        // With zero favourites, the grid is hidden and favouriteLayout is shown. Otherwise the
        // reverse happens, and a new adapter replaces any adapter set on an earlier resume.
        if (gamezopList.size() == 0) {
            favouriteLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            favouriteLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            GamesAdapter gamesAdapter = new GamesAdapter(gamezopList, FavouriteGamesPixActivity.this, FavouriteGamesPixActivity.this);
            recyclerView.setAdapter(gamesAdapter);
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
    public final void onGameItemClick(Gamezop games) {
        // The tapped game goes into OpenFavouriteGameCallback, which is passed to
        // AdManager.showInterstitial; this activity opens nothing itself.
        AdManager.getInstance().showInterstitial(FavouriteGamesPixActivity.this, new OpenFavouriteGameCallback(FavouriteGamesPixActivity.this, 2, games));
    }
}
