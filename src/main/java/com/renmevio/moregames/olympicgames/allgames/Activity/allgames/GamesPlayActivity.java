/*
 * Detail page for one game, read from the intent's "games" extra. It shows the game's name,
 * thumbnail and a rating figure, plus buttons for play, share, rating, the star animation and the
 * favourite toggle. Each button is handled by a separate listener class that receives this
 * activity. onCreate reads the whole favourite table and matches the game by URL to choose the
 * heart icon and set isFavourite. onBackPressed may open a promoted page instead of leaving, at
 * most once per calendar day, and records that day in the "OldDate" preference.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.allgames;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;
import com.renmevio.moregames.olympicgames.allgames.model.DatabaseManager;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import unnamed.AdManager;
import unnamed.GameActionClickListener;
import unnamed.GameBackClickListener;
import unnamed.PlayClickListener;
import unnamed.RateUsClickListener;
import unnamed.StarClickListener2;
import unnamed.YouTubeClickListener;

@SuppressWarnings("deprecation")

public class GamesPlayActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public TextView nameView, descriptionView, ratingView;
    /**
     * The intent must carry a serialized game under "games". onCreate dereferences it without a
     * null check.
     */
    public Gamezop game;
    public ImageView favoriteButton, gameImage;
    public LottieAnimationView playButton, shareButton, youTubeButton;
    public DatabaseManager databaseManager;
    /**
     * Set in onCreate from the favourite-table match, together with the heart icon, so the field
     * and the icon start in agreement.
     */
    public boolean isFavourite = false;
    public ArrayList<Gamezop> games;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_play);

        databaseManager = new DatabaseManager(this);

        game = (Gamezop) getIntent().getSerializableExtra("games");
        nameView = findViewById(R.id.gameName);
        gameImage = findViewById(R.id.gameImage);
        ImageView ImageViewWall = findViewById(R.id.imageViewWall);
        playButton = findViewById(R.id.playButton);
        youTubeButton = findViewById(R.id.youTubeButton);
        youTubeButton.setAnimation("star.json");
        shareButton = findViewById(R.id.shareButton);
        descriptionView = findViewById(R.id.txtDescription);
        AppCompatRatingBar bar = findViewById(R.id.ratingBar);
        ratingView = findViewById(R.id.ratingNumber);
        favoriteButton = findViewById(R.id.imgFavorite);

        nameView.setText(game.getName());
        // Left blank, matching the empty description given to every game read from the database.
        descriptionView.setText("");
        // The figure is whatever randomPercent returns, wrapped in parentheses. A returned 87
        // shows "(87)".
        ratingView.setText("(" + MyApplication.getInstance().randomPercent() + ")");
        Glide.with(this).load(game.getSquare()).into(gameImage);

        findViewById(R.id.backImage).setOnClickListener(new GameBackClickListener(this, 1));
        playButton.setOnClickListener(new PlayClickListener(this, 1));
        shareButton.setOnClickListener(new GameActionClickListener(this, 0));
        findViewById(R.id.rateUsButton).setOnClickListener(new RateUsClickListener(0));
        youTubeButton.setOnClickListener(new YouTubeClickListener(0));

        // Runs every time the page is created.
        MyApplication.getInstance().requestInAppReview(this);

        favoriteButton.setOnClickListener(new StarClickListener2(this, 1));

        // Same row-to-game mapping as the favourites screen. Here the list only feeds the
        // favourite check below.
        games = new ArrayList<>();
        Cursor cursor = databaseManager.fetchGamesDataFavouriteTable();
        if (cursor.getCount() != 0) {
            if (cursor.moveToFirst()) {
                do {
                    Gamezop gameLibrary = new Gamezop();
                    gameLibrary.setName(cursor.getString(cursor.getColumnIndex("title")));
                    gameLibrary.setUrl(cursor.getString(cursor.getColumnIndex("url")));
                    gameLibrary.setOrientation(cursor.getString(cursor.getColumnIndex("orientation")));
                    gameLibrary.setSquare(cursor.getString(cursor.getColumnIndex("thumbnailUrl")));
                    gameLibrary.setDescription("");
                    games.add(gameLibrary);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        // Stays null when no favourite row shares the game's URL.
        Gamezop matchedGame = null;

        // Games match by URL, ignoring case. matchedGame only marks that a match was found, and the
        // first match ends the loop.
        for (Gamezop item : games) {
            if (item.getUrl().equalsIgnoreCase(game.getUrl())) {
                matchedGame = game;
                break;
            }
        }
        // Because the match ignores case, a stored URL that differs only in letter case still
        // shows the filled heart.
        if (matchedGame == null) {

            isFavourite = false;
            favoriteButton.setImageDrawable(getDrawable(R.drawable.ic_baseline_favorite_border_24));
        } else {
            isFavourite = true;
            favoriteButton.setImageDrawable(getDrawable(R.drawable.ic_baseline_favorite_24));
        }

        // The "No" and "Yes" gating matches the list screens, but this page passes "Yes" as the
        // third argument to showNativeAd.
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("No")) {
            MyApplication.debugMode = false;
            FrameLayout frameLayout = findViewById(R.id.native_ad_google);
            AdManager.getInstance().showNativeAd(this, frameLayout, "Yes");
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("Yes")) {
            MyApplication.debugMode = false;
            FrameLayout frameLayout = findViewById(R.id.native_ad_google);
            AdManager.getInstance().showNativeAd(this, frameLayout, "Yes");
        }
    }

    // Opens the promoted page at most once per day instead of leaving
    @Override
    public final void onBackPressed() {
        // The "MyPref" file is the same one TopGamesActivity opens.
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        String oldDate = preferences.getString("OldDate", "");
        // Both dates are kept as dd/MM/yyyy strings, so parsing drops the time of day. A value
        // stored earlier today parses equal to today, compareTo returns 0, and the plain back path
        // runs.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd/MM/yyyy");
        String date = dateFormat1.format(Calendar.getInstance().getTime());
        // With showBackAds anything but "Yes", the whole daily check is skipped.
        if (MyApplication.showBackAds.equalsIgnoreCase("Yes")) {
            // An empty OldDate means no promoted page has been recorded yet.
            if (oldDate.equalsIgnoreCase("")) {
                // A showBack other than "Game" or "Quiz" on first use falls through to the plain
                // back at the end.
                if (MyApplication.showBack.equalsIgnoreCase("Game")) {
                    // Today's date is saved before opening, so a second back press on the same day
                    // takes the plain path.
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("OldDate", date);
                    editor.apply();
                    // The return skips super.onBackPressed and finish, so this activity is not
                    // closed by this press.
                    MyApplication.getInstance().openMoreGames(this);
                    return;
                } else if (MyApplication.showBack.equalsIgnoreCase("Quiz")) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("OldDate", date);
                    editor.apply();
                    MyApplication.getInstance().openMoreApps(this);
                    return;
                }
            } else {
                try {
                    Date oldTime = Objects.requireNonNull(dateFormat.parse((oldDate)));
                    Date curTime = Objects.requireNonNull(dateFormat.parse(date));
                    // Only a stored day strictly before today opens a page. A stored day after
                    // today also takes the plain back path.
                    if (oldTime.compareTo(curTime) < 0) {
                        if (MyApplication.showBack.equalsIgnoreCase("Game")) {
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("OldDate", date);
                            editor.apply();
                            MyApplication.getInstance().openMoreGames(this);
                            return;
                        } else if (MyApplication.showBack.equalsIgnoreCase("Quiz")) {
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("OldDate", date);
                            editor.apply();
                            MyApplication.getInstance().openMoreApps(this);
                            return;
                        } else
                            super.onBackPressed();
                    } else
                        super.onBackPressed();
                    // finish follows the super call. The return then keeps execution from reaching
                    // the second super.onBackPressed below.
                    finish();
                    return;

                } catch (Exception e) {
                    // A stored value that does not parse as dd/MM/yyyy lands here and falls
                    // through to the plain back. OldDate is not rewritten, so the same happens on
                    // later presses.
                    e.printStackTrace();
                }
            }
        }
        // Reached when showBackAds is not "Yes", when first use matched no showBack, or after a
        // parse failure.
        super.onBackPressed();
        finish();
    }
}
