/*
 * Shows the detail page for one game passed in the launching intent under "games": its name,
 * description, a random rating figure, its square and wall images, and action buttons whose click
 * listeners are built with this activity. onCreate copies every row of the trendy favourites table
 * into favouriteGames. It then sets gameFav and the heart icon by matching the game's URL against
 * those rows. A native ad is placed in native_ad_google either once in onCreate or on each
 * onResume, as MyApplication.nativeAdsResume selects. A back press may open more games or more
 * apps instead of leaving, at most once per calendar day, tracked by the "OldDate" preference.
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

import com.bumptech.glide.request.RequestOptions;
import unnamed.ActivityClickListener;
import unnamed.RateUsButtonListener;
import unnamed.BackButtonListener;
import unnamed.YouTubeButtonListener;
import unnamed.FavoriteButtonListener;
import unnamed.AdManager;
import unnamed.PlayButtonListener;

public class GamePlayTrendyActivity extends AppCompatActivity {

    public TextView gameName, txtDescription, ratingNumberView;
    public ImageView gameImage, imageViewWall, imgFavorite;
    public LottieAnimationView playButton, youTubeButton, shareButton;
    public Gamezop gamezop;
    public DatabaseManager databaseManager;
    /**
     * True when the shown game's URL is found in the trendy favourites table; this class sets it
     * only in onCreate, together with the heart icon.
     */
    public boolean gameFav = false;
    /**
     * Rows of the trendy favourites table as read in onCreate; it stays empty when the table has
     * no rows.
     */
    public ArrayList<Gamezop> favouriteGames;

    @SuppressLint("ResourceType")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_play);

        databaseManager = new DatabaseManager(this);

        // Precondition: the intent carries a Gamezop under "games", because every later read of
        // gamezop assumes it is present.
        gamezop = (Gamezop) getIntent().getSerializableExtra("games");
        gameName = findViewById(R.id.gameName);
        gameImage = findViewById(R.id.gameImage);
        imageViewWall = findViewById(R.id.imageViewWall);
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
        // The figure from randomPercent is wrapped in parentheses, so a returned 87 shows as
        // "(87)".
        ratingNumberView.setText("(" + (MyApplication.getInstance().randomPercent()) + ")");
        // Both images show ic_banner while loading and keep it if the load fails.
        Glide.with(this)
                .load(gamezop.getSquare())
                .apply(new RequestOptions().placeholder(R.drawable.ic_banner).error(R.drawable.ic_banner))
                .into(gameImage);
        Glide.with(this)
                .load(gamezop.getWall())
                .apply(new RequestOptions().placeholder(R.drawable.ic_banner).error(R.drawable.ic_banner))
                .into(imageViewWall);
        findViewById(R.id.backImage).setOnClickListener(new BackButtonListener(this, 3));
        playButton.setOnClickListener(new PlayButtonListener(this, 3));
        shareButton.setOnClickListener(new ActivityClickListener(this, 4));
        findViewById(R.id.rateUsButton).setOnClickListener(new RateUsButtonListener());
        youTubeButton.setOnClickListener(new YouTubeButtonListener());
        MyApplication.getInstance().requestInAppReview(this);
        imgFavorite.setOnClickListener(new FavoriteButtonListener(this, 6));

        favouriteGames = new ArrayList<>();
        // An empty table leaves favouriteGames empty, so the game is shown as not a favourite. The
        // cursor is closed once every row has been copied.
        Cursor cursor = databaseManager.fetchTrendyGamesFavouriteTable();
        // moveToFirst already returns false for an empty cursor, so the count check only skips
        // that call.
        if (cursor.getCount() != 0) {
            if (cursor.moveToFirst()) {
                do {
                    Gamezop gamezop = new Gamezop();
                    // Column names must match the favourites table; getColumnIndex gives -1 for a
                    // missing column, and getString then throws.
                    gamezop.setName(cursor.getString(cursor.getColumnIndex("title")));
                    gamezop.setUrl(cursor.getString(cursor.getColumnIndex("url")));
                    gamezop.setOrientation(cursor.getString(cursor.getColumnIndex("orientation")));
                    gamezop.setCategories(cursor.getString(cursor.getColumnIndex("category")));
                    // The banner column feeds the wall image and thumbnailUrl feeds the square
                    // image, the same two images loaded above.
                    gamezop.setWall(cursor.getString(cursor.getColumnIndex("banner")));
                    gamezop.setSquare(cursor.getString(cursor.getColumnIndex("thumbnailUrl")));
                    gamezop.setDescription(cursor.getString(cursor.getColumnIndex("description")));
                    favouriteGames.add(gamezop);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();

        // The game is a favourite when its URL is already stored in the favourites table
        boolean status = false;
        // Matching ignores case, so URLs that differ only in letter case count as the same game.
        // The loop stops at the first match, so duplicate rows change nothing.
        for (Gamezop favourite : favouriteGames) {
                        if (favourite.getUrl().equalsIgnoreCase(gamezop.getUrl())) {
                            status = true;
                            break;
                        }
                    }
        // The field and the drawable are set in the same branch, so at the end of onCreate the
        // filled heart shows exactly when gameFav is true.
        if (status) {
            gameFav = true;
            imgFavorite.setImageDrawable(getDrawable(R.drawable.ic_baseline_favorite_24));
        } else {
            gameFav = false;
            imgFavorite.setImageDrawable(getDrawable(R.drawable.ic_baseline_favorite_border_24));
        }

        // With "No" the ad is requested once here. With "Yes" onResume requests it instead, and
        // any other value shows no ad from this activity. debugMode is cleared before each
        // request.
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("No")) {
            MyApplication.debugMode = false;
            FrameLayout frameLayout = findViewById(R.id.native_ad_google);
            AdManager.getInstance().showNativeAd(this, frameLayout, "Yes");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume runs after onCreate and again each time the page returns to the foreground, so
        // with "Yes" the ad is requested on every return.
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("Yes")) {
            MyApplication.debugMode = false;
            FrameLayout frameLayout = findViewById(R.id.native_ad_google);
            AdManager.getInstance().showNativeAd(this, frameLayout, "Yes");
        }
    }

    @Override
    public final void onBackPressed() {
        // OldDate holds the day the back action last fired, in dd/MM/yyyy form; the empty default
        // means it has never fired.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        String getOldDate = prefs.getString("OldDate", "");
        // Both dates pass through the same pattern, so today's string parses back to midnight of
        // today and the comparison below is day against day.
        DateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        @SuppressLint("SimpleDateFormat") DateFormat verifyDate = new SimpleDateFormat("dd/MM/yyyy");
        Calendar calendar = Calendar.getInstance();
        String getCurrentDates = verifyDate.format(calendar.getTime());
        // At most once a day, run the configured game or quiz action instead of leaving
        if (MyApplication.showBackAds.equalsIgnoreCase("Yes")) {
            // On the first such press, Game opens more games and Quiz opens more apps. Both record
            // today, so the action waits for a later day. Any other showBack value falls through
            // to a normal exit.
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
                    // compareTo is negative only when the stored day is earlier than today, for
                    // example a value written yesterday. A value written today gives 0, and the
                    // page closes normally.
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
                            // showBack names neither action, so the page closes normally and
                            // OldDate is left as it was.
                            super.onBackPressed();
                        }
                    } else {
                        super.onBackPressed();
                    }
                    // Reached after either normal-back branch above; the return skips the fallback
                    // at the end.
                    finish();
                    return;
                } catch (Exception e) {
                    // A stored value that does not parse as dd/MM/yyyy ends up here. The method
                    // then falls through to the normal exit, leaving OldDate unchanged.
                    e.printStackTrace();
                }
            }
        }
        // Normal exit, reached when back actions are off, when a first press finds no matching
        // showBack value, or after a parse failure.
        super.onBackPressed();
        finish();

    }
}
