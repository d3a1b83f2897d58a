/*
 * Shows one game's detail screen from the Gamezop passed in the intent extra "games": name,
 * description, square and wall images, and text colours parsed from its colour strings. onCreate
 * then reads every row of the favourites table and compares each stored URL with this game's,
 * ignoring case, to set isFavourite and the heart icon together. The buttons get their listeners,
 * requestInAppReview is called on each onCreate, and the native ad follows
 * MyApplication.nativeAdsResume as on the list screens.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.games;

import android.database.Cursor;
import android.graphics.Color;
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

import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.FavoriteButtonListener;
import unnamed.FavoriteToggleListener;
import unnamed.PositionClickListener;
import unnamed.PositionClosePageListener;
import unnamed.RateUsClickListener;
import unnamed.WantedPlayButtonListener;

public class GamePlay extends AppCompatActivity {
    /**
     * Read from the intent in onCreate and used without a null check, so callers must supply the
     * extra.
     */
    public Gamezop game;
    public DatabaseManager databaseManager;
    public ArrayList<Gamezop> favouriteGames;
    public TextView gameName;
    public ImageView gameImage;
    public ImageView wallImage;
    public LottieAnimationView playButton;
    public LottieAnimationView youTubeButton;
    public LottieAnimationView shareButton;
    public TextView description;
    public TextView ratingNumber;
    public ImageView favoriteButton;
    /**
     * Starts false; onCreate sets it from the favourites check so it agrees with the icon.
     */
    public boolean isFavourite = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_play);
        databaseManager = new DatabaseManager(this);

        game = (Gamezop) getIntent().getSerializableExtra("games");
        gameName = findViewById(R.id.gameName);
        gameImage = findViewById(R.id.gameImage);
        wallImage = findViewById(R.id.imageViewWall);
        playButton = findViewById(R.id.playButton);
        youTubeButton = findViewById(R.id.youTubeButton);
        shareButton = findViewById(R.id.shareButton);
        description = findViewById(R.id.txtDescription);
        AppCompatRatingBar ratingBar = findViewById(R.id.ratingBar);
        ratingNumber = findViewById(R.id.ratingNumber);
        favoriteButton = findViewById(R.id.imgFavorite);

        gameName.setText(game.getName());
        description.setText(game.getDescription());
        // Shows whatever randomPercent returns, wrapped in parentheses, on each onCreate.
        ratingNumber.setText("(" + MyApplication.getInstance().randomPercent() + ")");
        // parseColor accepts forms such as #RRGGBB or a colour name; any other string throws
        // IllegalArgumentException and onCreate fails.
        gameName.setTextColor(Color.parseColor(game.getColorVibrant()));
        description.setTextColor(Color.parseColor(game.getColorMuted()));

        Glide.with(this)
                .load(game.getSquare())
                .into(gameImage);

        Glide.with(this)
                .load(game.getWall())
                .into(wallImage);

        // Back passes 2 to FavoriteButtonListener; play, preview and share pass 4, 4 and 2 to
        // their listeners.
        findViewById(R.id.backImage).setOnClickListener(new FavoriteButtonListener(this, 2));

        playButton.setOnClickListener(new PositionClickListener(this, 4));

        // An empty preview string swaps in star.json; otherwise the layout's own animation stays.
        // A null string throws here.
        if (game.getGamePreviews().equalsIgnoreCase(""))
            youTubeButton.setAnimation("star.json");
        youTubeButton.setOnClickListener(new PositionClosePageListener(this, 4));

        shareButton.setOnClickListener(new WantedPlayButtonListener(this, 2));

        findViewById(R.id.rateUsButton).setOnClickListener(new RateUsClickListener());

        MyApplication.getInstance().requestInAppReview(this);

        // The heart listener is attached before isFavourite and the icon are set below.
        favoriteButton.setOnClickListener(new FavoriteToggleListener(this, 2));

        // Same column mapping as the favourites screen: title to name, thumbnailUrl to square,
        // banner to wall.
        favouriteGames = new ArrayList<>();
        Cursor cursor = databaseManager.fetchMainGamesFavouriteTable();
        if (cursor.getCount() != 0) {
            if (cursor.moveToFirst()) {
                do {
                    Gamezop gamezop = new Gamezop();
                    gamezop.setName(cursor.getString(cursor.getColumnIndex("title")));
                    gamezop.setUrl(cursor.getString(cursor.getColumnIndex("url")));
                    gamezop.setCategories(cursor.getString(cursor.getColumnIndex("category")));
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

        // The game counts as a favourite when its url is already stored in the favourites table
        Gamezop matchedGame = null;
        // Stops at the first match; matchedGame only records that one was found and always holds
        // this game, not the row.
        for (Gamezop gamezop : favouriteGames) {
            if (gamezop.getUrl().equalsIgnoreCase(game.getUrl())) {
                matchedGame = game;
                break;
            }
        }
        if (matchedGame != null) {
            isFavourite = true;
            // Filled heart for a stored game, outline heart otherwise.
            favoriteButton.setImageDrawable(getDrawable(R.drawable.ic_baseline_favorite_24));
        } else {
            isFavourite = false;
            favoriteButton.setImageDrawable(getDrawable(R.drawable.ic_baseline_favorite_border_24));
        }
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("No")) {
            MyApplication.debugMode = false;
            FrameLayout native_ad_google=findViewById(R.id.native_ad_google);
                // Passes "Yes" as the third argument where the list screens pass "No".
                AdManager.getInstance().showNativeAd(this,native_ad_google,"Yes");

        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on the first resume too, so "Yes" still places the ad on first display.
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("Yes")) {
            MyApplication.debugMode = false;
            FrameLayout native_ad_google=findViewById(R.id.native_ad_google);
                AdManager.getInstance().showNativeAd(this,native_ad_google,"Yes");

        }
    }

}
