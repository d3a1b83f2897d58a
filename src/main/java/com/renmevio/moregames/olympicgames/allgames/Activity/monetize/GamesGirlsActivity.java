package com.renmevio.moregames.olympicgames.allgames.Activity.monetize;

import android.annotation.SuppressLint;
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
import com.renmevio.moregames.olympicgames.allgames.network.response.AllGamesResponse;

import java.util.ArrayList;

import retrofit2.Call;
import unnamed.AdManager;
import unnamed.AllGamesCallback;
import unnamed.ApiClient;
import unnamed.BackButtonListener;
import unnamed.BackClickListener;
import unnamed.DialogHelper;
import unnamed.GameClickListener2;
import unnamed.GamesAdapter;

/**
 * Lists girls games in a three-column grid. onCreate reads the cached girls games table first. If
 * that table has rows, they are turned into Gamezop items and shown through a GamesAdapter. If it
 * is empty, the list is requested from the server behind a progress overlay, or a no-internet
 * dialog appears when offline. A tap shows an interstitial ad with a listener that holds the
 * tapped game, and onDestroy cancels a request that has not finished.
 */
public class GamesGirlsActivity extends AppCompatActivity implements GamesAdapter.GameItemListener {

   public static final int DEFAULT_VALUE = 0;
   public RelativeLayout progressLayout;
   public RecyclerView recyclerView;
   public DatabaseManager database;
   public ArrayList<Gamezop> games;
   public Call<AllGamesResponse> gamesCall;
   /**
    * Taken from the intent, 0 when missing, and used only in the server request.
    */
   public int category = DEFAULT_VALUE;
   public String title = "";
   public LottieAnimationView starButton;

   @SuppressLint("Range")
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_action_games);

      games = new ArrayList<>();
      database = new DatabaseManager(this);
      category = getIntent().getIntExtra("category", DEFAULT_VALUE);

      TextView titleTextView = findViewById(R.id.txtTitle);
      titleTextView.setText(getIntent().getStringExtra("title"));

      findViewById(R.id.backImage).setOnClickListener(new BackClickListener(this, 5));

      progressLayout = findViewById(R.id.rlProgressBar);
      recyclerView = findViewById(R.id.recyclerview_action);
      recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

      // Read without the category. Any rows already cached are shown whatever category the intent
      // names.
      Cursor cursor = database.fetchGirlsGamesTable();
      if (cursor.getCount() == 0) {
         // No rows will be read on this path, so the cursor is closed first.
         cursor.close();
         if (MyApplication.getInstance().isNetworkAvailable(this)) {
            progressLayout.setVisibility(View.VISIBLE);
            gamesCall = ApiClient.getInstance().getService()
                  .getGirlsGames(String.valueOf(category), "0", getPackageName());
            // The call runs asynchronously; AllGamesCallback receives this activity and the
            // response.
            gamesCall.enqueue(new AllGamesCallback(this));
         } else {
            DialogHelper.create(GamesGirlsActivity.this, getString(R.string.no_internet_connection)).show();
         }
      } else {
         if (cursor.moveToFirst()) {
            do {
               Gamezop g = new Gamezop();
               g.setName(cursor.getString(cursor.getColumnIndex("title")));
               g.setUrl(cursor.getString(cursor.getColumnIndex("url")));
               g.setOrientation(cursor.getString(cursor.getColumnIndex("orientation")));
               g.setSquare(cursor.getString(cursor.getColumnIndex("thumbnailUrl")));
               // Each row becomes one item, with Id stored through setGamePlays and an empty
               // description.
               g.setGamePlays(cursor.getInt(cursor.getColumnIndex("Id")));
               g.setDescription("");
               games.add(g);
            } while (cursor.moveToNext());
         }
         cursor.close();
         // The activity is given for two arguments and implements GamesAdapter.GameItemListener,
         // whose onGameClick is below.
         GamesAdapter gamesAdapter = new GamesAdapter(games, GamesGirlsActivity.this, GamesGirlsActivity.this);
         recyclerView.setAdapter(gamesAdapter);
      }

      starButton = findViewById(R.id.imgStar);
      starButton.setAnimation("if_heart_button.json");
      // The heart animation button is wired to BackButtonListener, which is given this activity
      // and 1.
      starButton.setOnClickListener(new BackButtonListener(GamesGirlsActivity.this, 1));

      // nativeAdsResume "No" loads the native ad once here, "Yes" loads it on every onResume, and
      // other values show none.
      if (MyApplication.nativeAdsResume.equalsIgnoreCase("No")) {
         MyApplication.debugMode = false;
         FrameLayout adContainerView = findViewById(R.id.native_ad_google);
         AdManager.getInstance().showNativeAd(GamesGirlsActivity.this, adContainerView, "No");
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      if (MyApplication.nativeAdsResume.equalsIgnoreCase("Yes")) {
         MyApplication.debugMode = false;
         FrameLayout adContainerView = findViewById(R.id.native_ad_google);
         AdManager.getInstance().showNativeAd(GamesGirlsActivity.this, adContainerView, "No");
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // gamesCall exists only on the network path; cancelling stops it if this screen closes
      // before it finishes.
      if (gamesCall != null) gamesCall.cancel();
   }

   @Override
   public final void onPause() {
      super.onPause();
   }

   @Override
   public final void onGameClick(Gamezop gamezop) {
      // The interstitial comes first, and GameClickListener2 carries this activity and the tapped
      // game.
      AdManager.getInstance().showInterstitial(GamesGirlsActivity.this, new GameClickListener2(this, gamezop));
   }
}
