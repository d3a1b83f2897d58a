/*
 * Shows the detail screen for one game passed in the launching intent under "games". The screen
 * has the game's name, description and square image, a random rating figure, and buttons whose
 * click handlers are separate listener objects given this activity. onCreate reads the girls
 * favourites table into favouriteGames and compares URLs, ignoring case, to decide whether the
 * heart starts filled and isFavourite is true. A native ad loads either once in onCreate or on
 * each onResume, depending on MyApplication.nativeAdsResume. Pressing back may first open a
 * more-games or more-apps screen, at most once per calendar day, tracked in shared preferences.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.AdManager;
import unnamed.BackClickListener3;
import unnamed.FavoriteButtonListener;
import unnamed.FavoriteClickListener;
import unnamed.PositionClickListener;
import unnamed.RateUsClickListener;
import unnamed.YouTubeClickListener;

public class GamePlayGirlsActivity extends AppCompatActivity {

   /**
    * Declared but not read anywhere in this class.
    */
   public static final int DEFAULT_VALUE = 0;
   public ImageView gameImage;
   public LottieAnimationView playButton;
   public TextView descriptionText;
   public TextView ratingText;
   /**
    * The game being shown. onCreate reads its name, description, image and URL directly, so the
    * launching intent must put a Gamezop under "games".
    */
   public Gamezop game;
   public TextView gameNameText;
   public LottieAnimationView shareButton;
   public LottieAnimationView youTubeButton;
   public DatabaseManager database;
   public ImageView favoriteButton;
   /**
    * Copies of the girls favourites rows, rebuilt on every onCreate. Only their URLs are used, to
    * match against game.
    */
   public ArrayList<Gamezop> favouriteGames;
   /**
    * Set in onCreate from the favourites lookup so that it agrees with the heart drawable. It is
    * public, so other classes can read or change it.
    */
   public boolean isFavourite = false;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_game_play);

      database = new DatabaseManager(this);

      // The cast throws ClassCastException if the "games" extra holds something other than a
      // Gamezop.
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
      ratingText = findViewById(R.id.ratingNumber);
      favoriteButton = findViewById(R.id.imgFavorite);

      gameNameText.setText(game.getName());
      descriptionText.setText(game.getDescription());
      // The rating label is not taken from game. It shows whatever randomPercent returns, wrapped
      // in parentheses, so a value of 87 appears as "(87)".
      ratingText.setText("(" + MyApplication.getInstance().randomPercent() + ")");
      // Glide loads the square image URL asynchronously and ties the request to this activity's
      // lifecycle.
      Glide.with(GamePlayGirlsActivity.this)
            .load(game.getSquare())
            .into(gameImage);

      findViewById(R.id.backImage).setOnClickListener(new BackClickListener3(this, 2));
      playButton.setOnClickListener(new FavoriteButtonListener(this, 4));
      shareButton.setOnClickListener(new PositionClickListener(this, 5));
      findViewById(R.id.rateUsButton).setOnClickListener(new RateUsClickListener());
      youTubeButton.setOnClickListener(new YouTubeClickListener());
      MyApplication.getInstance().requestInAppReview(GamePlayGirlsActivity.this);
      favoriteButton.setOnClickListener(new FavoriteClickListener(this, 2));

      // Favourites are read again on each creation, so the heart reflects rows that other screens
      // added or removed.
      favouriteGames = new ArrayList<>();
      Cursor cursor = database.fetchGirlsGamesFavouriteTable();
      // Rows are copied only when the cursor has rows and can move to the first one. Each row's Id
      // goes into gamePlays, and no description is set.
      if (cursor.getCount() != 0) {
         if (cursor.moveToFirst()) {
            do {
               Gamezop gamezop = new Gamezop();
               gamezop.setGamePlays(cursor.getInt(cursor.getColumnIndex("Id")));
               gamezop.setName(cursor.getString(cursor.getColumnIndex("title")));
               gamezop.setUrl(cursor.getString(cursor.getColumnIndex("url")));
               gamezop.setOrientation(cursor.getString(cursor.getColumnIndex("orientation")));
               gamezop.setSquare(cursor.getString(cursor.getColumnIndex("thumbnailUrl")));
               favouriteGames.add(gamezop);
            } while (cursor.moveToNext());
         }
      }

      // Closed after copying on both paths, whether the table was empty or not.
      cursor.close();

      // Matching uses only the URL, ignoring case. On the first hit gamezop is set to game itself,
      // so non-null simply means "already a favourite".
      Gamezop gamezop = null;
      for (Gamezop games : favouriteGames) {
         if (games.getUrl().equalsIgnoreCase(game.getUrl())) {
            gamezop = game;
            break;
         }
      }

      // The icon and isFavourite are set together, so the two agree before any click.
      if (gamezop == null) {
         isFavourite = false;
         favoriteButton.setImageDrawable(getDrawable(R.drawable.ic_baseline_favorite_border_24));
      } else {
         isFavourite = true;
         favoriteButton.setImageDrawable(getDrawable(R.drawable.ic_baseline_favorite_24));
      }

      // nativeAdsResume picks when the native ad loads. "No" loads it once here, "Yes" loads it on
      // every onResume, and any other value shows none.
      if (MyApplication.nativeAdsResume.equalsIgnoreCase("No")) {
         MyApplication.debugMode = false;
         FrameLayout adContainerView = findViewById(R.id.native_ad_google);
         AdManager.getInstance().showNativeAd(GamePlayGirlsActivity.this, adContainerView, "Yes");
      }
   }

   /**
    * Runs after onCreate and again on each return to this screen, so with "Yes" the ad is
    * requested every time the user comes back.
    */
   @Override
   public final void onResume() {
      super.onResume();
      if (MyApplication.nativeAdsResume.equalsIgnoreCase("Yes")) {
         MyApplication.debugMode = false;
         FrameLayout adContainerView = findViewById(R.id.native_ad_google);
         AdManager.getInstance().showNativeAd(GamePlayGirlsActivity.this, adContainerView, "Yes");
      }
   }

   /**
    * Every path either opens one promotion and returns without finishing, or calls
    * super.onBackPressed and finish.
    */
   @Override
   public final void onBackPressed() {
      // "OldDate" holds the dd/MM/yyyy day the promotion last opened, or stays empty if it
      // never has.
      SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
      SharedPreferences.Editor editor;
      String oldDate = pref.getString("OldDate", "");
      // Both formatters share one pattern. Parsing through dd/MM/yyyy drops the time of day, so
      // the comparison below works at day precision.
      SimpleDateFormat sdfOrg = new SimpleDateFormat("dd/MM/yyyy");
      SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
      String currentDate = sdf.format(Calendar.getInstance().getTime());

      // The configured promotion opens at most once a day, instead of leaving the screen
      if (MyApplication.showBackAds.equalsIgnoreCase("Yes")) {
         // On the first press ever, the day is recorded only for "Game" or "Quiz". Any other
         // showBack leaves without writing it, so this branch runs again next time.
         if (oldDate.equalsIgnoreCase("")) {
            if (MyApplication.showBack.equalsIgnoreCase("Game")) {
               editor = pref.edit();
               editor.putString("OldDate", currentDate);
               editor.apply();
               MyApplication.getInstance().openMoreGames(GamePlayGirlsActivity.this);
            } else if (MyApplication.showBack.equalsIgnoreCase("Quiz")) {
               editor = pref.edit();
               editor.putString("OldDate", currentDate);
               editor.apply();
               MyApplication.getInstance().openMoreApps(GamePlayGirlsActivity.this);
            } else {
               super.onBackPressed();
               finish();
            }
         } else {
            try {
               // Each parsed value is midnight of its day. A day stored yesterday compares below
               // today and allows the promotion again. A day stored today, or a later one, just
               // closes the screen.
               Date dateOld = sdfOrg.parse(oldDate);
               Date dateCurrent = sdfOrg.parse(currentDate);
               if (dateOld.compareTo(dateCurrent) < 0) {
                  if (MyApplication.showBack.equalsIgnoreCase("Game")) {
                     editor = pref.edit();
                     editor.putString("OldDate", currentDate);
                     editor.apply();
                     MyApplication.getInstance().openMoreGames(GamePlayGirlsActivity.this);
                     // Returning leaves this screen open under the promotion. The day just stored
                     // blocks another promotion until the date changes.
                     return;
                  } else if (MyApplication.showBack.equalsIgnoreCase("Quiz")) {
                     editor = pref.edit();
                     editor.putString("OldDate", currentDate);
                     editor.apply();
                     MyApplication.getInstance().openMoreApps(GamePlayGirlsActivity.this);
                     return;
                  } else {
                     super.onBackPressed();
                  }
               } else {
                  super.onBackPressed();
               }
               finish();
               return;
            } catch (Exception exp) {
               exp.printStackTrace();
            }
            super.onBackPressed();
            finish();
         }
      } else {
         super.onBackPressed();
         finish();
      }
   }
}
