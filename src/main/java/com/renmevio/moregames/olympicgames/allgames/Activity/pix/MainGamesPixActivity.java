/*
 * Opens a games menu whose category tiles, back image and star animation each get a click
 * listener, and keeps a locally stored list of new games fresh. On create it counts the rows of
 * the new games table and reads the date of the last download from preferences. An empty table, a
 * missing date or more than MyApplication.apiCount days since that date starts fetchGames, or
 * shows a no-connection dialog when offline. fetchGames swaps the menu for a progress view and
 * queues a request whose listeners read and toggle this activity's public fields to swap back.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.pix;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;
import com.renmevio.moregames.olympicgames.allgames.model.DatabaseManager;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.ActionClickListener;
import unnamed.ActivityClickListener;
import unnamed.BackClickListener;
import unnamed.BackClickListener3;
import unnamed.BackButtonListener;
import unnamed.CategoryClickListener;
import unnamed.DialogHelper;
import unnamed.FavoriteButtonListener;
import unnamed.AdManager;
import unnamed.PlayButtonListener;
import unnamed.PositionClickListener;
import unnamed.StarClickListener;

public class MainGamesPixActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Shared with NewGamesResponseListener, which writes the download date under "OldDateNewGames"
     * into this same preferences file.
     */
    public SharedPreferences prefs;
    public DatabaseManager database;
    /**
     * todayDate is read by NewGamesResponseListener as the date to stamp; lastUpdateDate is the
     * stamp from an earlier download, or empty if none was stored.
     */
    public String todayDate, lastUpdateDate;
    public SimpleDateFormat dateFormat;
    /**
     * Public because the request listeners flip these two layouts: the menu is shown and progress
     * hidden once the request ends either way.
     */
    public LinearLayout mainLayout;
    public RelativeLayout progressLayout;
    public LottieAnimationView starAnimation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_pix);
        database = new DatabaseManager(this);

        prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);

        mainLayout = findViewById(R.id.llMainView);
        progressLayout = findViewById(R.id.rlProgressBar);

        findViewById(R.id.backImage).setOnClickListener(new StarClickListener(this, 3));
        findViewById(R.id.rlAdventure).setOnClickListener(new ActionClickListener(this, 4));
        findViewById(R.id.rlArcade).setOnClickListener(new BackClickListener(this, 6));
        findViewById(R.id.rlBoard).setOnClickListener(new BackButtonListener(this, 2));
        findViewById(R.id.rlClassics).setOnClickListener(new PlayButtonListener(this, 2));
        findViewById(R.id.rlJunior).setOnClickListener(new ActivityClickListener(this, 3));
        findViewById(R.id.rlPuzzleLogic).setOnClickListener(new CategoryClickListener(this, 2));
        findViewById(R.id.rlSportsRacing).setOnClickListener(new BackClickListener3(this, 4));
        findViewById(R.id.rlStrategy).setOnClickListener(new FavoriteButtonListener(this, 5));

        lastUpdateDate = prefs.getString("OldDateNewGames", "");
        dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // Formatting the current time with the same day-only pattern drops the time of day, so
        // both dates parse to midnight and their gap is whole days.
        todayDate = new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());

        // Only the row count is needed here, so the cursor is closed at once.
        Cursor countCursor = database.fetchNewGamesTable();
        int rowCount = countCursor.getCount();
        countCursor.close();
        if (rowCount != DEFAULT_VALUE) {

            // An empty stored date means no download was ever stamped, so the else branch fetches
            // without comparing dates.
            if (!lastUpdateDate.equalsIgnoreCase("")) {

                try {
                    Date lastUpdate = dateFormat.parse(lastUpdateDate);
                    Date today = dateFormat.parse(todayDate);
                    long difference = Math.abs(today.getTime() - lastUpdate.getTime());
                    // Dividing by 86,400,000 ms per day gives whole days. For example, 01/03/2024
                    // to 05/03/2024 gives 4, which refetches only if refreshIntervalDays is below
                    // 4. Rounding keeps a day with a daylight-saving hour more or less a whole day.
                    long differenceDates = Math.round((double) difference / (24 * 60 * 60 * 1000));

                    // Strictly greater: with apiCount 3, a gap of 3 days keeps the stored list and
                    // a gap of 4 days refetches.
                    if (differenceDates > MyApplication.apiCount) {
                        if (MyApplication.getInstance().isNetworkAvailable(this)) {
                            fetchGames();
                        } else {
                            DialogHelper.create(this, getString(R.string.no_internet_connection)).show();
                        }
                    }

                } catch (Exception e) {

                    // A stored date that fails to parse lands here, so no refresh happens on this
                    // open and the existing rows stay.
                    e.printStackTrace();

                }
            } else {
                if (MyApplication.getInstance().isNetworkAvailable(this)) {
                    fetchGames();
                } else {
                    DialogHelper.create(this, getString(R.string.no_internet_connection)).show();
                }
            }
        } else {
            // An empty table is fetched whatever the stored date says.
            if (MyApplication.getInstance().isNetworkAvailable(this)) {
                fetchGames();
            } else {
                DialogHelper.create(this, getString(R.string.no_internet_connection)).show();
            }
        }

        starAnimation = findViewById(R.id.imgStar);
        starAnimation.setAnimation("if_heart_button.json");
        starAnimation.setOnClickListener(new PositionClickListener(this, 7));

        // With "No" the ad loads once here; with "Yes" it loads in onResume instead, and any other
        // value loads it in neither place.
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("No")) {
            MyApplication.debugMode = false;
            FrameLayout mNativeAdLayout = findViewById(R.id.native_ad_google);
            AdManager.getInstance().loadNativeAd(this, mNativeAdLayout, "No");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every resume, including the first one right after onCreate, so the ad is
        // reloaded each time the screen returns.
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("Yes")) {
            MyApplication.debugMode = false;
            FrameLayout mNativeAdLayout = findViewById(R.id.native_ad_google);
            AdManager.getInstance().loadNativeAd(this, mNativeAdLayout, "No");
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Returns as soon as the request is queued; the progress view stays up until the response or
     * error listener runs.
     */
    public final void fetchGames() {

        progressLayout.setVisibility(View.VISIBLE);
        mainLayout.setVisibility(View.GONE);
        // The endpoint is kept Base64-encoded and decoded to a UTF-8 string on each call.
        String baseURL = new String(Base64.decode("aHR0cHM6Ly9nYW1lcy5nYW1lcGl4LmNvbS9nYW1lcz9zaWQ9NUdHQUcmb3JkZXI9cQ==", Base64.DEFAULT), StandardCharsets.UTF_8);
        NewGamesRequest newGamesRequest = new NewGamesRequest(baseURL, new NewGamesResponseListener(this),
                new NewGamesErrorListener(this));
        // Each attempt waits up to 20000 ms, with Volley's default retry count and backoff
        // multiplier.
        newGamesRequest.setRetryPolicy(new DefaultRetryPolicy(20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(newGamesRequest);
    }
}
