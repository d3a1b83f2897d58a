/*
 * Shows a detail page for the game passed in the intent under "games": its name, description, a
 * random rating figure, its square image and a row of action buttons whose click listeners receive
 * this activity. onCreate reads every row of the all-games favourites table into favouriteGames.
 * It marks the game as a favourite, in gameFav and in the heart icon, when some row's URL matches
 * the game's URL. A native ad fills native_ad_google once in onCreate or on each onResume, as
 * MyApplication.nativeAdsResume selects. A back press may first open more games or more apps, no
 * more than once a calendar day, using the "OldDate" preference stored under "MyPref".
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.wanted;

import android.annotation.SuppressLint;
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

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.PositionClosePageListener;
import unnamed.WantedRateUsButtonListener;
import unnamed.WantedYouTubeButtonListener;
import unnamed.WantedPlayButtonListener;
import unnamed.FavoriteClickListener;
import unnamed.GameActionClickListener;
import unnamed.AdManager;

public class GamePlayWantedActivity extends AppCompatActivity {

    public TextView gameName, txtDescription, ratingNumberView;
    public ImageView gameImage, imgFavorite;
    public LottieAnimationView playButton, youTubeButton, shareButton;
    public Gamezop gamezop;
    public static final int REQUEST_CODE = 0;
    public DatabaseManager databaseManager;
    /**
     * Set in onCreate from the favourites lookup; it matches the heart icon chosen there.
     */
    public boolean gameFav = false;
    /**
     * Every row of the all-games favourites table, filled in onCreate; it is empty when that table
     * is.
     */
    public ArrayList<Gamezop> favouriteGames;

    @SuppressLint("ResourceType")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_play);

        databaseManager = new DatabaseManager(this);

        // The intent must hold a Gamezop under "games"; the text, image and URL lookups below all
        // read from it.
        gamezop = (Gamezop) getIntent().getSerializableExtra("games");
        gameName = findViewById(R.id.gameName);
        gameImage = findViewById(R.id.gameImage);
        ImageView imageViewWall = findViewById(R.id.imageViewWall);
        playButton = findViewById(R.id.playButton);
        youTubeButton = findViewById(R.id.youTubeButton);
        youTubeButton.setAnimation("star.json");
        shareButton = findViewById(R.id.shareButton);
        txtDescription = findViewById(R.id.txtDescription);
        AppCompatRatingBar ratingBar = findViewById(R.id.ratingBar);
        ratingNumberView = findViewById(R.id.ratingNumber);
        imgFavorite = findViewById(R.id.imgFavorite);

        gameName.setText(gamezop.getName());
        txtDescription.setText(gamezop.getDescription());
        // The rating text is the randomPercent result in parentheses, so a return of 42 reads
        // "(42)".
        ratingNumberView.setText("(" + (MyApplication.getInstance().randomPercent()) + ")");
        // Only the square image is requested here, with no placeholder or error drawable on the
        // request.
        Glide.with(this)
                .load(gamezop.getSquare())
                .into(gameImage);
        findViewById(R.id.backImage).setOnClickListener(new PositionClosePageListener(this, 7));
        playButton.setOnClickListener(new WantedPlayButtonListener(this, 4));
        shareButton.setOnClickListener(new FavoriteClickListener(this, 4));
        findViewById(R.id.rateUsButton).setOnClickListener(new WantedRateUsButtonListener());
        youTubeButton.setOnClickListener(new WantedYouTubeButtonListener());
        MyApplication.getInstance().requestInAppReview(this);
        imgFavorite.setOnClickListener(new GameActionClickListener(this, 3));

        favouriteGames = new ArrayList<>();
        // Each row becomes a Gamezop holding title, url, orientation, thumbnail and description.
        // An empty result adds nothing, so the check below finds no match.
        Cursor cursor = databaseManager.fetchAllGamesFavouriteTable();
        if (cursor.getCount() != 0) {
            if (cursor.moveToFirst()) {
                do {
                    Gamezop gamezop = new Gamezop();
                    // The column names must exist in the table, since getColumnIndex returns -1
                    // for an unknown name and getString(-1) throws.
                    gamezop.setName(cursor.getString(cursor.getColumnIndex("title")));
                    gamezop.setUrl(cursor.getString(cursor.getColumnIndex("url")));
                    gamezop.setOrientation(cursor.getString(cursor.getColumnIndex("orientation")));
                    gamezop.setSquare(cursor.getString(cursor.getColumnIndex("thumbnailUrl")));
                    gamezop.setDescription(cursor.getString(cursor.getColumnIndex("description")));
                    favouriteGames.add(gamezop);
                } while (cursor.moveToNext());
            }
        }
        // Closed once every row is copied, so the list no longer depends on the cursor.
        cursor.close();

        // The game is a favourite when its URL is already stored in the favourites table
        boolean status = false;
        // URLs are compared without regard to case, and the first matching row ends the search.
        for (Gamezop favourite : favouriteGames) {
                        if (favourite.getUrl().equalsIgnoreCase(gamezop.getUrl())) {
                            status = true;
                            break;
                        }
                    }
        // The boolean and the drawable are chosen in the same branch, so the filled heart appears
        // exactly when gameFav is true.
        if (status) {
            gameFav = true;
            imgFavorite.setImageDrawable(getDrawable(R.drawable.ic_baseline_favorite_24));
        } else {
            gameFav = false;
            imgFavorite.setImageDrawable(getDrawable(R.drawable.ic_baseline_favorite_border_24));
        }

        // "No" loads the ad here once, "Yes" leaves it to onResume, and any other value shows none
        // from this page. debugMode is cleared before the request.
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("No")) {
            MyApplication.debugMode = false;
            FrameLayout frameLayout = findViewById(R.id.native_ad_google);
            AdManager.getInstance().showNativeAd(this, frameLayout, "Yes");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Because onResume follows onCreate and every return to the foreground, "Yes" requests a
        // fresh ad each time the page reappears.
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("Yes")) {
            MyApplication.debugMode = false;
            FrameLayout frameLayout = findViewById(R.id.native_ad_google);
            AdManager.getInstance().showNativeAd(this, frameLayout, "Yes");
        }
    }

    @Override
    public final void onBackPressed() {
        // The stored day of the last back action, empty until it first fires.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        String getOldDate = prefs.getString("OldDate", "");
        // Today is formatted and then parsed with the same pattern, giving midnight today, so only
        // the calendar day counts in the comparison.
        DateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        @SuppressLint("SimpleDateFormat") DateFormat verifyDate = new SimpleDateFormat("dd/MM/yyyy");
        Calendar calendar = Calendar.getInstance();
        String getCurrentDates = verifyDate.format(calendar.getTime());
        // At most once a day, run the configured game or quiz action instead of leaving
        if (MyApplication.showBackAds.equalsIgnoreCase("Yes")) {
            // With no stored day, Game or Quiz opens its page and stores today. Any other showBack
            // value drops to the normal exit at the end.
            if (getOldDate.equalsIgnoreCase("")) {
                if (MyApplication.showBack.equalsIgnoreCase("Game")) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("OldDate", getCurrentDates);
                    editor.apply();
                    MyApplication.getInstance().openMoreGames(this);
                    return;
                } else if (MyApplication.showBack.equalsIgnoreCase("Quiz")) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("OldDate", getCurrentDates);
                    editor.apply();
                    MyApplication.getInstance().openMoreApps(this);
                    return;
                }
            } else {
                try {
                    final Date oldDate = simpleDateFormat.parse(getOldDate);
                    final Date currentDate = simpleDateFormat.parse(getCurrentDates);
                    // The action fires again only when the stored day is before today. For
                    // example, a day written yesterday compares as negative, while one written
                    // today compares as 0 and the page closes normally.
                    if ((oldDate.compareTo(currentDate) < 0)) {
                        if (MyApplication.showBack.equalsIgnoreCase("Game")) {
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putString("OldDate", getCurrentDates);
                            editor.apply();
                            MyApplication.getInstance().openMoreGames(this);
                            return;
                        } else if (MyApplication.showBack.equalsIgnoreCase("Quiz")) {
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putString("OldDate", getCurrentDates);
                            editor.apply();
                            MyApplication.getInstance().openMoreApps(this);
                            return;
                        } else {
                            // Neither action is configured, so the page closes and the stored day
                            // is kept.
                            super.onBackPressed();
                        }
                    } else {
                        super.onBackPressed();
                    }
                    // Both normal-back paths meet here; the return keeps the fallback below from
                    // running.
                    finish();
                    return;
                } catch (Exception e) {
                    // An unparseable stored day is caught here, and the method continues to the
                    // normal exit without rewriting it.
                    e.printStackTrace();
                }
            }
        }
        // Fallback exit when back actions are off, on a first press with no matching showBack
        // value, or after a parse error.
        super.onBackPressed();
        finish();

    }
}
