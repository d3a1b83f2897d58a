/*
 * Lists the games of one category, given by the "id" and "name" intent extras, in a three-column
 * grid. Rows already stored in the local table for that category are shown at once. When the table
 * has none and the network is available, a Retrofit call is enqueued with a GamesResponseCallback
 * while the progress layout is shown. With no network, a dialog says so. The pending call is kept
 * in gamesCall so onDestroy can cancel it. A tapped game goes through an interstitial, with a
 * GameClickAdListener that holds the game.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.allgames;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;
import com.renmevio.moregames.olympicgames.allgames.model.DatabaseManager;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;
import com.renmevio.moregames.olympicgames.allgames.network.response.GamesResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import unnamed.AdManager;
import unnamed.ApiClient;
import unnamed.BackClickListener;
import unnamed.DialogHelper;
import unnamed.GameClickAdListener;
import unnamed.GamesAdapter;
import unnamed.ApiService;
import unnamed.GamesResponseCallback;
import unnamed.TopBackClickListener;

@SuppressWarnings("ALL")

public class TopGamesActivity extends AppCompatActivity implements GamesAdapter.GameItemListener {

    public static final int DEFAULT_VALUE = 0;
    public ArrayList<Gamezop> games;
    /**
     * Assigned only on the network path, and stays null when stored rows were found.
     */
    public Call<GamesResponse> gamesCall;
    public RecyclerView recyclerView;
    public RelativeLayout progressLayout;
    public DatabaseManager databaseManager;
    /**
     * Defaults to 1 when the intent has no "id" extra.
     */
    public int categoryId;
    /**
     * Also used as the screen title.
     */
    public String categoryName;
    public SharedPreferences preferences;
    public LottieAnimationView starAnimation;
    public String orientation;

    @SuppressLint("Range")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_games);

        databaseManager = new DatabaseManager(this);
        preferences = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        games = new ArrayList<>();
        categoryId = getIntent().getIntExtra("id", 1);
        categoryName = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.txtTitle)).setText(categoryName);
        findViewById(R.id.backImage).setOnClickListener(new TopBackClickListener(this, 1));

        progressLayout = findViewById(R.id.rlProgressBar);
        recyclerView = findViewById(R.id.recyclerview_action);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        preferences.getString(categoryName, "");
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

        SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd/MM/yyyy");

        String date = dateFormat1.format(Calendar.getInstance().getTime());

        // Only rows stored for this category id are returned.
        Cursor cursor = databaseManager.fetchGamesDataTable(categoryId);
        if (cursor.getCount() != 0) {
            if (cursor.moveToFirst()) {
                do {
                    Gamezop gameLibrary = new Gamezop();
                    gameLibrary.setName(cursor.getString(cursor.getColumnIndex("title")));
                    gameLibrary.setUrl(cursor.getString(cursor.getColumnIndex("url")));
                    gameLibrary.setOrientation(cursor.getString(cursor.getColumnIndex("orientation")));
                    gameLibrary.setSquare(cursor.getString(cursor.getColumnIndex("thumbnailUrl")));
                    // Unlike the favourites screens, this mapping also copies the row's Id column
                    // into each game.
                    gameLibrary.setGamePlays(cursor.getInt(cursor.getColumnIndex("Id")));
                    gameLibrary.setDescription("");
                    games.add(gameLibrary);
                } while (cursor.moveToNext());
            }
            // The adapter is set only on this stored-rows path. On the network path no adapter is
            // set here.
            recyclerView.setAdapter(new GamesAdapter(games, this, this));
        } else {
            // Nothing cached for this category yet, so load it from the server
            if (MyApplication.getInstance().isNetworkAvailable(this)) {
                progressLayout.setVisibility(View.VISIBLE);
                ApiService gamesApi = ApiClient.getInstance().getService();
                // The category id is sent as a string, together with "0" and this app's package
                // name.
                gamesCall = gamesApi.fetchGames(String.valueOf(categoryId), "0", getPackageName());
                // enqueue runs asynchronously, so the reply arrives after onCreate returns, unless
                // onDestroy cancels the call first.
                gamesCall.enqueue(new GamesResponseCallback(this));
            } else {
                // With no stored rows and no network, the grid stays empty behind the dialog.
                DialogHelper.create(this, getString(R.string.no_internet_connection)).show();
            }
        }
        // The cursor is closed on both paths, and the network call does not use it.
        cursor.close();

        starAnimation = findViewById(R.id.imgStar);

        // The star is visible only when showQG is "yes" in any case. Any other value hides it.
        if (MyApplication.showQG.equalsIgnoreCase("yes")) {
            starAnimation.setVisibility(View.VISIBLE);
        } else {
            starAnimation.setVisibility(View.GONE);
        }

        // Pick the star animation at random
        switch (MyApplication.getInstance().randomDigit()) {
            case 0: {
                starAnimation.setAnimation("table_tennis.json");
                break;
            }
            // As on the favourites screen, values 1 and 2 share an asset, and a value outside 0 to
            // 9 sets no animation.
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

        // Unlike the favourites screen, the star here can be visible and clickable, depending on
        // showQG.
        starAnimation.setOnClickListener(new BackClickListener(this, 2));

        // Native ad timing follows nativeAdsResume: "No" loads at creation, "Yes" loads on every
        // resume.
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("No")) {
            // debugMode is static application state, cleared before each native ad request.
            MyApplication.debugMode = false;
            FrameLayout frameLayout = findViewById(R.id.native_ad_google);
            AdManager.getInstance().showNativeAd(this, frameLayout, "No");
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("Yes")) {
            MyApplication.debugMode = false;
            FrameLayout frameLayout = findViewById(R.id.native_ad_google);
            AdManager.getInstance().showNativeAd(this, frameLayout, "No");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels a request that is still pending. The null check covers the stored-rows path,
        // where no call was made.
        if (gamesCall != null) gamesCall.cancel();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onGameClick(Gamezop game) {

        // The tapped game travels inside the listener, so it can be acted on once the interstitial
        // call completes.
        AdManager.getInstance().showInterstitial(this, new GameClickAdListener(this, 4, game));

    }

}
