/*
 * Fills a three-column All Games grid from a local table, replacing that table from the network
 * when it is empty or its stored fetch date is missing, unreadable or more than apiCount days old.
 * onCreate makes the choice, and fetchGames queues a WantedGamesRequest.
 * WantedGamesResponseListener then rewrites the table, stores today's date under OldDateAllGames,
 * hides the progress bar and sets the adapter, all through this activity's public fields. Without
 * a network a no-connection dialog appears, except after a failed date parse. A tapped game passes
 * through an interstitial ad to WantedGameClickListener.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.wanted;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;
import com.renmevio.moregames.olympicgames.allgames.model.DatabaseManager;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.BackClickListener;
import unnamed.DialogHelper;
import unnamed.GamesAdapter;
import unnamed.AdManager;
import unnamed.WantedBackClickListener;
import unnamed.WantedGameClickListener;

/**
 * WantedGamesResponseListener and WantedGamesErrorListener reach into games, databaseManager,
 * preferences, today, progressBar and recyclerView directly once the request completes, so these
 * are public and set in onCreate first.
 */
public class GamesWantedActivity extends AppCompatActivity implements GamesAdapter.GameItemListener {
    /**
     * Row count of an empty table; the checks in onCreate compare against it to tell an empty
     * cache from a filled one.
     */
    public static final int defaultValue = 0;
    public LottieAnimationView starView;
    public RecyclerView recyclerView;
    public RelativeLayout progressBar;
    /**
     * today is the current date as dd/MM/yyyy and becomes the stored date after a successful
     * fetch; savedDate is the previously stored one, or an empty string if none was saved.
     */
    public String today, savedDate;
    public SimpleDateFormat dateFormat;
    public SharedPreferences preferences;
    public ArrayList<Gamezop> games;
    public DatabaseManager databaseManager;

    /**
     * The progress overlay shown here stays until a listener hides it. The request goes on the
     * application's shared queue, each attempt timing out after 20 000 ms with Volley's default
     * retry count and backoff multiplier.
     */
    public final void fetchGames() {
        // The endpoint is kept Base64-encoded and decoded as UTF-8 on every fetch.
        String url = new String(Base64.decode("aHR0cHM6Ly9wb3J0YWwud2FudGVkNWdhbWVzLmNvbS9hcGkvZ2FtZXM/Y2F0ZWdvcnk9JmF1ZGllbmNlPSZwdWI9NjY0", Base64.DEFAULT), StandardCharsets.UTF_8);
        progressBar.setVisibility(View.VISIBLE);

        WantedGamesRequest wantedRequest = new WantedGamesRequest(url, new WantedGamesResponseListener(this), new WantedGamesErrorListener(this));
        wantedRequest.setRetryPolicy(new DefaultRetryPolicy(20 * 1000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(wantedRequest);
    }

    /**
     * Fields and views are assigned before the cache check because fetchGames and both listeners
     * depend on progressBar, recyclerView, preferences and today.
     */
    @Override
    @SuppressLint("Range")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_games);
        this.databaseManager = new DatabaseManager(this);
        this.preferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        this.games = new ArrayList<>();

        ((TextView) findViewById(R.id.txtTitle)).setText("All Games");
        findViewById(R.id.backImage).setOnClickListener(new WantedBackClickListener(this, 6));

        this.progressBar = findViewById(R.id.rlProgressBar);
        this.recyclerView = findViewById(R.id.recyclerview_action);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // This key is separate from the trendy screen's, so the two caches age on their own; the
        // empty default forces a filled table to be refetched.
        this.savedDate = this.preferences.getString("OldDateAllGames", "");
        this.dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // Today is formatted and then parsed back with the same pattern, so both dates land on
        // local midnight and differ by close to whole days.
        this.today = new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());

        // Only the row count is needed here, so this cursor is closed at once; the second query
        // below reads the rows.
        Cursor countCursor = this.databaseManager.fetchAllGamesTable();
        int rowCount = countCursor.getCount();
        countCursor.close();
        if (rowCount != defaultValue) {
            if (!this.savedDate.equalsIgnoreCase("")) {
                try {
                    Date oldDate = this.dateFormat.parse(this.savedDate);
                    Date today = this.dateFormat.parse(this.today);

                    // Math.abs means a stored date later than today also counts as elapsed days.
                    // Example: two days apart gives 2 * 86400000 ms / 86400000 = 2. Rounding keeps
                    // a day with a daylight-saving hour more or less a whole day.
                    long diff = Math.abs(today.getTime() - oldDate.getTime());
                    long diffDays = Math.round((double) diff / (24 * 60 * 60 * 1000));

                    // A refresh happens only when strictly more than apiCount days have
                    // passed. An equal count still reads the table.
                    if (diffDays > MyApplication.apiCount) {
                        if (MyApplication.getInstance().isNetworkAvailable(this)) {
                            fetchGames();
                        } else {
                            DialogHelper.createDialog(this, this.getString(R.string.no_internet_connection)).show();
                        }
                    } else {
                        Cursor rs = this.databaseManager.fetchAllGamesTable();

                        if (rs.getCount() != defaultValue) {
                            // Each row fills only title, url, orientation, thumbnail and
                            // description; category and banner stay unset, matching the empty
                            // strings WantedGamesResponseListener stores for them.
                            if (rs.moveToFirst()) {
                                do {
                                    Gamezop gamezop = new Gamezop();
                                    gamezop.setName(rs.getString(rs.getColumnIndex("title")));
                                    gamezop.setUrl(rs.getString(rs.getColumnIndex("url")));
                                    gamezop.setOrientation(rs.getString(rs.getColumnIndex("orientation")));
                                    gamezop.setSquare(rs.getString(rs.getColumnIndex("thumbnailUrl")));
                                    gamezop.setDescription(rs.getString(rs.getColumnIndex("description")));
                                    this.games.add(gamezop);
                                } while (rs.moveToNext());
                            }
                        }

                        rs.close();

                        GamesAdapter listAdapter = new GamesAdapter(this.games, this, this);
                        this.recyclerView.setAdapter(listAdapter);
                    }
                } catch (Exception e) {
                    // A stored date that fails to parse counts as stale.
                    e.printStackTrace();
                    // If the network is down in this branch, nothing is fetched and no dialog is
                    // shown, so the grid stays empty.
                    if (MyApplication.getInstance().isNetworkAvailable(this)) fetchGames();
                }
            } else {
                // A filled table without a stored date counts as stale and is refetched.
                if (!MyApplication.getInstance().isNetworkAvailable(this)) {
                    DialogHelper.createDialog(this, this.getString(R.string.no_internet_connection)).show();
                } else {
                    fetchGames();
                }
            }
        } else {
            if (!MyApplication.getInstance().isNetworkAvailable(this)) {
                DialogHelper.createDialog(this, this.getString(R.string.no_internet_connection)).show();
            } else {
                fetchGames();
            }
        }

        starView = findViewById(R.id.imgStar);
        // Lottie loads this JSON animation from the app's assets.
        starView.setAnimation("if_heart_button.json");
        starView.setOnClickListener(new BackClickListener(this, 7));

        // With nativeAdsResume "No" the native ad loads once here. With "Yes" it loads in onResume,
        // so it reloads every time the screen returns.
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("No")) {
            // debugMode is cleared before every native ad request, here and in onResume.
            MyApplication.debugMode = false;
            FrameLayout native_ad_google = findViewById(R.id.native_ad_google);
            AdManager.getInstance().showNativeAd(this, native_ad_google, "No");

        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Paired with the check in onCreate: a given setting loads the ad in only one of the two
        // places, and any value besides Yes or No loads none.
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("Yes")) {
            MyApplication.debugMode = false;
            FrameLayout native_ad_google = findViewById(R.id.native_ad_google);
            AdManager.getInstance().showNativeAd(this, native_ad_google, "No");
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
    public final void onGameClick(Gamezop newGameModel) {
        // WantedGameClickListener carries the tapped game and the value 6, and showInterstitial
        // receives it with this activity; nothing opens the game here directly.
        AdManager.getInstance().showInterstitial(this, new WantedGameClickListener(this, 6, newGameModel));
    }
}
