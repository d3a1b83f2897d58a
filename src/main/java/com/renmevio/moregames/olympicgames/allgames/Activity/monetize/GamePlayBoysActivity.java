/*
 * Detail screen for one game in the boys section, which arrives as the Serializable extra "games".
 * onCreate fills in the name, square image and a bracketed rating figure, and wires each button to
 * a listener, most of which hold this activity. It then loads the boys favourites table into
 * Gamezop objects and compares their URLs with the current game's to set isFavorite and the heart
 * icon. The native ad follows the nativeAdsResume split between onCreate and onResume.
 * onBackPressed shares the "OldDate" preference in "MyPref", so a redirect on back press in a
 * screen that uses the same key uses up the one daily redirect here too.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.monetize;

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

import unnamed.ActivityClickListener;
import unnamed.BackClickListener;
import unnamed.AdManager;
import unnamed.BoysRateUsClickListener;
import unnamed.BoysStarButtonClickListener;
import unnamed.PlayButtonClickListener;
import unnamed.StarClickListener;

public class GamePlayBoysActivity extends AppCompatActivity {

    public static final int INITIAL_INDEX = 0;
    /**
     * The game is used straight after it is read, so starting this screen without the "games"
     * extra throws NullPointerException.
     */
    public Gamezop game;
    public DatabaseManager databaseManager;

    public TextView gameNameText;
    public TextView ratingNumberText;
    public ImageView gameImage;
    public LottieAnimationView playButton;
    public LottieAnimationView shareButton;
    public LottieAnimationView youTubeButton;
    public TextView descriptionText;

    /**
     * Starts false and is set in onCreate from the boys favourites table, together with the icon
     * in favoriteButton.
     */
    public boolean isFavorite = false;
    public ImageView favoriteButton;
    /**
     * Holds only rows from fetchBoysGamesFavouriteTable; they are used for the URL match in
     * onCreate.
     */
    public ArrayList<Gamezop> favouriteGames;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_game_play);

        databaseManager = new DatabaseManager(this);
        game = (Gamezop) getIntent().getSerializableExtra("games");
        gameNameText = findViewById(R.id.gameName);
        gameImage = findViewById(R.id.gameImage);
        ImageView wallImage = findViewById(R.id.imageViewWall);

        playButton = findViewById(R.id.playButton);

        youTubeButton = findViewById(R.id.youTubeButton);
        youTubeButton.setAnimation("star.json");

        shareButton = findViewById(R.id.shareButton);
        descriptionText = findViewById(R.id.txtDescription);

        AppCompatRatingBar ratingBar = findViewById(R.id.ratingBar);
        ratingNumberText = findViewById(R.id.ratingNumber);
        favoriteButton = findViewById(R.id.imgFavorite);

        gameNameText.setText(game.getName());


        descriptionText.setText("");
        // randomPercent's value is wrapped in parentheses, so 87 would show as "(87)".
        ratingNumberText.setText("(" + MyApplication.getInstance().randomPercent() + ")");
        Glide.with(this).load(game.getSquare()).into(gameImage);
        // Most listeners get this activity and an integer selector; the rate-us and star listeners
        // are built without arguments.
        findViewById(R.id.backImage).setOnClickListener(new StarClickListener(this, 1));
        playButton.setOnClickListener(new PlayButtonClickListener(this, 3));
        shareButton.setOnClickListener(new BackClickListener(this, 4));
        findViewById(R.id.rateUsButton).setOnClickListener(new BoysRateUsClickListener());
        youTubeButton.setOnClickListener(new BoysStarButtonClickListener());
        // The in-app review request runs every time this screen is created.
        MyApplication.getInstance().requestInAppReview(this);
        favoriteButton.setOnClickListener(new ActivityClickListener(this, 2));
        favouriteGames = new ArrayList<>();
        Cursor cursor = databaseManager.fetchBoysGamesFavouriteTable();
        // An empty table fails the getCount check, leaving favouriteGames empty and isFavorite
        // false.
        if (cursor.getCount() != 0 && cursor.moveToFirst()) {
            do {
                Gamezop game = new Gamezop();

                // The Id column is stored through setGamePlays.
                game.setGamePlays(cursor.getInt(cursor.getColumnIndex("Id")));
                game.setName(cursor.getString(cursor.getColumnIndex("title")));
                game.setUrl(cursor.getString(cursor.getColumnIndex("url")));


                game.setOrientation(cursor.getString(cursor.getColumnIndex("orientation")));
                game.setSquare(cursor.getString(cursor.getColumnIndex("thumbnailUrl")));

                favouriteGames.add(game);
            } while (cursor.moveToNext());
        }
        cursor.close();

        Gamezop matchedGame = null;
        for (Gamezop favourite : favouriteGames) {
            // URLs are compared ignoring case, and the loop stops at the first match.
            if (favourite.getUrl().equalsIgnoreCase(game.getUrl())) {
                // Only whether matchedGame is null matters afterwards, so it holds the current
                // game rather than the table row.
                matchedGame = game;
                break;
            }
        }

        if (matchedGame != null) {
            isFavorite = true;
            // A filled heart means this URL is already in the boys favourites table; a bordered
            // heart means it is not.
            favoriteButton.setImageDrawable(getDrawable(R.drawable.ic_baseline_favorite_24));
        } else {
            isFavorite = false;
            favoriteButton.setImageDrawable(getDrawable(R.drawable.ic_baseline_favorite_border_24));
        }

        // Uses the same "No" and "Yes" split as onResume, so the ad loads in exactly one of the
        // two places.
        if(MyApplication.nativeAdsResume.equalsIgnoreCase("No")){
            MyApplication.debugMode = false;
            FrameLayout frameLayout = findViewById(R.id.native_ad_google);
            AdManager.getInstance().showNativeAd(this, frameLayout, "Yes");
        }


    }

    @Override
    public final void onResume() {
        super.onResume();


        if(MyApplication.nativeAdsResume.equalsIgnoreCase("Yes")){
            MyApplication.debugMode = false;
            FrameLayout frameLayout = findViewById(R.id.native_ad_google);
            AdManager.getInstance().showNativeAd(this, frameLayout, "Yes");
        }

    }


    // At most once a day, back press opens the promoted screen instead of leaving
    @Override
    public final void onBackPressed() {
        SharedPreferences sharedPreferences = getApplicationContext()
                .getSharedPreferences("MyPref", MODE_PRIVATE);


        // An empty default means no redirect has been recorded yet, which sends control into the
        // first-time branch.
        String oldDate = sharedPreferences.getString("OldDate", "");

        // Both formatters use dd/MM/yyyy, so parsing a formatted string back gives midnight of
        // that day, and compareTo then compares whole calendar days.
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat f1 = new SimpleDateFormat("dd/MM/yyyy");

        String currentDateString = sdf1.format(Calendar.getInstance().getTime());

        // When showBackAds is not "Yes", control goes straight to the normal back handling below.
        if (MyApplication.showBackAds.equalsIgnoreCase("Yes")) {
            if (oldDate.equalsIgnoreCase("")) {
                // "Game" opens more games and "Quiz" opens more apps. Each first records today's
                // date, then returns without finishing this activity.
                if (MyApplication.showBack.equalsIgnoreCase("Game")) {
                    SharedPreferences.Editor editor1 = sharedPreferences.edit();
                    editor1.putString("OldDate", currentDateString);
                    editor1.apply();
                    MyApplication.getInstance().openMoreGames(this);
                    return;
                }else{
                    if (MyApplication.showBack.equalsIgnoreCase("Quiz")) {
                        SharedPreferences.Editor editor2 = sharedPreferences.edit();
                        editor2.putString("OldDate", currentDateString);
                        editor2.apply();
                        MyApplication.getInstance().openMoreApps(this);
                        return;
                    }
                }
            } else {
                try {
                    Date date = f1.parse(oldDate);
                    Date currentDate = f1.parse(currentDateString);
                    // Only a date before today counts: stored yesterday gives a negative result
                    // and a redirect, while stored today gives 0 and a normal back.
                    if (date.compareTo(currentDate) < 0) {
                        if (MyApplication.showBack.equalsIgnoreCase("Game")) {
                            SharedPreferences.Editor editor1 = sharedPreferences.edit();
                            editor1.putString("OldDate", currentDateString);
                            editor1.apply();
                            MyApplication.getInstance().openMoreGames(this);
                            return;
                        }else {
                            if (MyApplication.showBack.equalsIgnoreCase("Quiz")) {
                                SharedPreferences.Editor editor2 = sharedPreferences.edit();
                                editor2.putString("OldDate", currentDateString);
                                editor2.apply();
                                MyApplication.getInstance().openMoreApps(this);
                                return;
                            }else {
                                super.onBackPressed();
                            }
                        }
                    }else{
                        super.onBackPressed();
                    }
                    // The non-redirect paths have already called super.onBackPressed, so this
                    // returns before the code after the try runs.
                    finish();
                    return;
                } catch (Exception e) {
                    // An "OldDate" value that cannot be parsed is printed and ignored, and control
                    // falls through to the normal back handling.
                    e.printStackTrace();
                }
            }

        }
        super.onBackPressed();
        finish();
    }


}
