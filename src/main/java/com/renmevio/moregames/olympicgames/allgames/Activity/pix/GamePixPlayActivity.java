/*
 * Shows one game's detail page from a serialized Gamezop in the "games" extra: name, description,
 * square image, wall banner and a random rating number. It reads the whole favourites table to
 * decide, by URL, whether the heart icon starts filled, and it records the answer in isFavourite.
 * Buttons are wired to listener classes built with this activity. A back press can open another
 * screen instead of going back, at most once per calendar day; this is tracked by an "OldDate"
 * string in the "MyPref" preferences.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.pix;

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

import com.bumptech.glide.request.RequestOptions;
import unnamed.FavoriteClickListener;
import unnamed.PlayClickListener;
import unnamed.GameActionClickListener;
import unnamed.ShareClickListener;
import unnamed.RateUsClickListener;
import unnamed.YouTubeClickListener;
import unnamed.AdManager;

public class GamePixPlayActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    public Gamezop game;
    public TextView gameNameView, descriptionView, ratingNumberView;
    public ImageView gameImage, wallImage, favoriteImage;
    public LottieAnimationView playButton, youTubeButton, shareButton;
    public ArrayList<Gamezop> favouriteGames;
    public DatabaseManager databaseManager;
    /**
     * True only when the game's URL matched a favourite row during onCreate; this class never
     * updates it afterwards.
     */
    public boolean isFavourite = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_play);

        databaseManager = new DatabaseManager(GamePixPlayActivity.this);

        // The sender must put a Gamezop under "games", because every view setup below dereferences
        // it.
        game = (Gamezop) getIntent().getSerializableExtra("games");

        gameNameView = findViewById(R.id.gameName);
        gameImage = findViewById(R.id.gameImage);
        wallImage = findViewById(R.id.imageViewWall);
        playButton = findViewById(R.id.playButton);
        youTubeButton = findViewById(R.id.youTubeButton);
        youTubeButton.setAnimation("star.json");
        shareButton = findViewById(R.id.shareButton);
        descriptionView = findViewById(R.id.txtDescription);
        AppCompatRatingBar ratingBar = findViewById(R.id.ratingBar);
        ratingNumberView = findViewById(R.id.ratingNumber);
        favoriteImage = findViewById(R.id.imgFavorite);

        gameNameView.setText(game.getName());
        descriptionView.setText(game.getDescription());
        // The number in parentheses comes from MyApplication.randomPercent, not from the game
        // data.
        ratingNumberView.setText("(" + MyApplication.getInstance().randomPercent() + ")");

        Glide.with(GamePixPlayActivity.this).load(game.getSquare()).into(gameImage);
        // The wall banner shows ic_banner while loading and on failure. The square image has no
        // placeholder or error drawable.
        Glide.with(GamePixPlayActivity.this).load(game.getWall()).apply(new RequestOptions().placeholder(R.drawable.ic_banner).error(R.drawable.ic_banner)).into(wallImage);

        findViewById(R.id.backImage).setOnClickListener(new FavoriteClickListener(GamePixPlayActivity.this, 3));

        playButton.setOnClickListener(new PlayClickListener(GamePixPlayActivity.this, 3));
        shareButton.setOnClickListener(new ShareClickListener(GamePixPlayActivity.this, 2));
        favoriteImage.setOnClickListener(new GameActionClickListener(GamePixPlayActivity.this, 2));
        findViewById(R.id.rateUsButton).setOnClickListener(new RateUsClickListener(1));
        youTubeButton.setOnClickListener(new YouTubeClickListener(1));

        // Requested on every creation of this screen.
        MyApplication.getInstance().requestInAppReview(GamePixPlayActivity.this);

        favouriteGames = new ArrayList<>();

        // All favourite rows are loaded only to test whether this one game is among them; the list
        // is not used after the loop below.
        Cursor cursor = databaseManager.fetchNewGamesFavouriteTable();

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
                    favouriteGames.add(gamezop);
                } while (cursor.moveToNext());
            }

        }
        cursor.close();

        // Games match by URL, ignoring case, and the name is not compared. matchedGame only records
        // whether a match was found.
        Gamezop matchedGame = null;
        for (Gamezop item : favouriteGames) {
            if (item.getUrl().equalsIgnoreCase(game.getUrl())) {

                matchedGame = game;
                break;
            }
        }

        if (matchedGame != null) {
            isFavourite = true;
            favoriteImage.setImageDrawable(getDrawable(R.drawable.ic_baseline_favorite_24));
        } else {
            isFavourite = false;
            favoriteImage.setImageDrawable(getDrawable(R.drawable.ic_baseline_favorite_border_24));
        }

        // This screen passes "Yes" as the third argument, where the list screens pass "No". A "No"
        // flag shows the ad once here, and "Yes" shows it in each onResume.
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("No")) {
            MyApplication.debugMode = false;
            FrameLayout frameLayout = findViewById(R.id.native_ad_google);
            AdManager.getInstance().showNativeAd(GamePixPlayActivity.this, frameLayout, "Yes");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("Yes")) {
            MyApplication.debugMode = false;
            FrameLayout frameLayout = findViewById(R.id.native_ad_google);
            AdManager.getInstance().showNativeAd(GamePixPlayActivity.this, frameLayout, "Yes");
        }
    }

    /**
     * Decides whether a back press leaves normally or opens another screen. With showBackAds "Yes"
     * and no stored date, a showBack of "Game" or "Quiz" stores today and opens more games or more
     * apps; any other showBack falls through to a normal back. When a date is stored, only one
     * strictly before today repeats the redirect.
     */
    @Override
    public final void onBackPressed() {
        SharedPreferences sharedPreferences;
        sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        String oldDate = sharedPreferences.getString("OldDate", "");

        // Both formatters use dd/MM/yyyy, so today's string round-trips through parse and the
        // comparison works by day. A stored date equal to today gives 0 and a plain back; an
        // earlier day gives a negative result.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat sdformat = new SimpleDateFormat("dd/MM/yyyy");

        String todayDate = sdformat.format(Calendar.getInstance().getTime());

        if (MyApplication.showBackAds.equalsIgnoreCase("Yes")) {
            if (oldDate.equalsIgnoreCase("")) {
                if (MyApplication.showBack.equalsIgnoreCase("Game")) {
                    SharedPreferences.Editor editor;
                    editor = sharedPreferences.edit();
                    // Saving today before opening the other screen is what stops the redirect
                    // until the date changes. This path returns without calling super or finish.
                    editor.putString("OldDate", todayDate);
                    editor.apply();
                    MyApplication.getInstance().openMoreGames(GamePixPlayActivity.this);
                    return;
                } else if (MyApplication.showBack.equalsIgnoreCase("Quiz")) {
                    SharedPreferences.Editor editor;
                    editor = sharedPreferences.edit();
                    editor.putString("OldDate", todayDate);
                    editor.apply();
                    MyApplication.getInstance().openMoreApps(GamePixPlayActivity.this);
                    return;
                }
            } else {
                try {
                    // parse throws on a stored string that is not in dd/MM/yyyy form; the catch
                    // then falls through to the plain back at the end.
                    if ((formatter.parse(oldDate).compareTo(formatter.parse(todayDate))) < 0) {
                        if (MyApplication.showBack.equalsIgnoreCase("Game")) {
                            SharedPreferences.Editor editor;
                            editor = sharedPreferences.edit();
                            editor.putString("OldDate", todayDate);
                            editor.apply();
                            MyApplication.getInstance().openMoreGames(GamePixPlayActivity.this);
                            return;
                        } else if (MyApplication.showBack.equalsIgnoreCase("Quiz")) {
                            SharedPreferences.Editor editor;
                            editor = sharedPreferences.edit();
                            editor.putString("OldDate", todayDate);
                            editor.apply();
                            MyApplication.getInstance().openMoreApps(GamePixPlayActivity.this);
                            return;
                        } else {
                            // An earlier date with an unrecognised showBack goes back normally
                            // without updating OldDate, so the check runs again on the next press.
                            super.onBackPressed();
                        }
                    } else {
                        super.onBackPressed();
                    }
                    // Reached after either super.onBackPressed call inside the try, so finish runs
                    // and the final lines are skipped.
                    finish();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached when showBackAds is not "Yes", when a first-time showBack matches neither value,
        // or after a parse failure.
        super.onBackPressed();
        finish();
    }
}
