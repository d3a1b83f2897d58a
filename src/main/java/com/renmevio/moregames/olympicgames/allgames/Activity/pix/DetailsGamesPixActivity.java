/*
 * Shows a three-column grid of the games stored for one title, which comes from the launching
 * intent and is read from the database into Gamezop objects for GamesAdapter. The activity is also
 * the adapter's click listener, so a tapped game comes back through onGameItemClick and is handed
 * to AdManager inside an OpenGameCallback. A Lottie star animation is picked at random on each
 * creation. A native ad is placed either once at creation or on every resume, depending on the
 * shared MyApplication.nativeAdsResume flag.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.pix;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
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

import unnamed.BackClickListener1;
import unnamed.BackClickListener3;
import unnamed.GamesAdapter;
import unnamed.OpenGameCallback;
import unnamed.AdManager;

public class DetailsGamesPixActivity extends AppCompatActivity implements GamesAdapter.GameItemListener {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Filled only in onCreate, so rows added to the database later appear only after the activity
     * is recreated.
     */
    public ArrayList<Gamezop> gamezopList;
    public RecyclerView recyclerView;
    /**
     * Replaced by the intent's "title" extra. The trimmed value selects the rows, and the
     * untrimmed extra becomes the heading.
     */
    public String title = "";
    public TextView titleView;
    public LottieAnimationView starAnimation;

    /**
     * Range lint is suppressed for getColumnIndex; the loop relies on every named column being
     * present in the cursor.
     */
    @SuppressLint("Range")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_games);

        gamezopList = new ArrayList<>();

        title = getIntent().getStringExtra("title");

        DatabaseManager databaseManager = new DatabaseManager(DetailsGamesPixActivity.this);
        // Trimming before the query keeps surrounding spaces in the extra from changing which rows
        // match.
        Cursor cursor = databaseManager.fetchNewGamesTable(title.trim());

        // Both the count check and moveToFirst guard the empty case: with no rows the list stays
        // empty and the grid shows nothing. Otherwise each row becomes one Gamezop, in cursor
        // order.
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

        findViewById(R.id.backImage).setOnClickListener(new BackClickListener1(DetailsGamesPixActivity.this, 1));

        titleView = findViewById(R.id.txtTitle);

        recyclerView = findViewById(R.id.recyclerview_action);
        recyclerView.setLayoutManager(new GridLayoutManager(DetailsGamesPixActivity.this, 3));

        // The activity is passed as both later arguments; because it implements
        // GamesAdapter.GameItemListener, taps reach onGameItemClick.
        GamesAdapter gamesAdapter = new GamesAdapter(gamezopList, DetailsGamesPixActivity.this, DetailsGamesPixActivity.this);
        recyclerView.setAdapter(gamesAdapter);

        titleView.setText(getIntent().getStringExtra("title"));

        starAnimation = findViewById(R.id.imgStar);

        // The star shows only when showQG equals "yes", ignoring case. Any other value hides
        // it, but an animation is still chosen below.
        if (MyApplication.showQG.equalsIgnoreCase("yes")) {
            starAnimation.setVisibility(View.VISIBLE);
        } else {
            starAnimation.setVisibility(View.GONE);
        }

        // flag picks the star's Lottie file: 1 and 2 share if_new_games.json, 0 and 3 to 9 each
        // have their own file, and any other value leaves no animation set. For example, a flag of
        // 4 loads puzzle.json.
        int flag;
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

        starAnimation.setOnClickListener(new BackClickListener3(DetailsGamesPixActivity.this, 3));

        // Only "No", in any case, shows the ad here, once per creation. "Yes" shows it in onResume
        // instead, and any other value shows none.
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("No")) {
            MyApplication.debugMode = false;
            FrameLayout frameLayout = findViewById(R.id.native_ad_google);
            AdManager.getInstance().showNativeAd(DetailsGamesPixActivity.this, frameLayout, "No");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so with "Yes" the ad is requested on the first
        // display and again each time the user returns.
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("Yes")) {
            MyApplication.debugMode = false;
            FrameLayout frameLayout = findViewById(R.id.native_ad_google);
            AdManager.getInstance().showNativeAd(DetailsGamesPixActivity.this, frameLayout, "No");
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
        AdManager.getInstance().showInterstitial(DetailsGamesPixActivity.this, new OpenGameCallback(DetailsGamesPixActivity.this, games));
    }
}
