/*
 * Shows games in six category tabs backed by a ViewPager2, with tab taps and page swipes kept in
 * step in both directions. onCreate counts cached rows and checks the stored fetch date. It then
 * either attaches GamesPagerAdapter at once or calls loadGames, or shows a no-connection dialog
 * when offline. loadGames sends a Volley GamesRequest whose success and failure go to
 * GamesResponseListener and GamesErrorListener. The request is kept in a field so onDestroy can
 * cancel it.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.games;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.google.android.material.tabs.TabLayout;
import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;
import com.renmevio.moregames.olympicgames.allgames.model.DatabaseManager;

import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.AdManager;
import unnamed.DepthPageTransformer;
import unnamed.DialogHelper;
import unnamed.GamesErrorListener;
import unnamed.GamesResponseListener;
import unnamed.StarClickListener;
import unnamed.StarClickListener2;

/**
 * Tabbed game catalogue. Cached rows from the database are reused. The list is fetched from the
 * network when the cache is empty, no fetch date is stored, or the stored date is more than
 * MyApplication.apiCount days old.
 */
public class MainGamesZopActivity extends AppCompatActivity {
    /**
     * Created in onCreate; its main games table decides between reusing cached rows and fetching.
     */
    public DatabaseManager databaseManager;
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public RelativeLayout progressLayout;
    public SharedPreferences preferences;

    /**
     * Both hold dd/MM/yyyy strings: oldDate comes from the "OldDateMainGames" preference and is
     * empty when none is saved, and currentDate is today's date taken in onCreate.
     */
    public String oldDate, currentDate;
    /**
     * Parses both date strings back to midnight Dates, so their difference is a whole number of
     * days.
     */
    public SimpleDateFormat dateFormat;

    public LottieAnimationView starAnimation;
    /**
     * Null until loadGames runs; kept so onDestroy can cancel a request still under way.
     */
    public GamesRequest gamesRequest;

    public MainGamesZopActivity() {
    }

    /**
     * Shows the progress overlay, then queues the request; nothing in this method hides the
     * overlay again.
     */
    public void loadGames() {
        progressLayout.setVisibility(View.VISIBLE);

        // The endpoint is rebuilt on each call by decoding a Base64 constant as UTF-8 text.
        String url = new String(Base64.decode("aHR0cHM6Ly9wdWIuZ2FtZXpvcC5jb20vdjMvZ2FtZXM/aWQ9a2Q4NkJJckdNJmxhbmc9ZW5n", Base64.DEFAULT), StandardCharsets.UTF_8);

        // Success and failure are routed to the two listener objects, each built with this
        // activity.
        gamesRequest = new GamesRequest(url,
                new GamesResponseListener(this, 2),
                new GamesErrorListener(this, 6));

        // 20,000 ms per attempt; Volley's default retry count applies, and the timeout grows by
        // the default backoff multiplier on each retry.
        int socketTimeout = 20000;
        gamesRequest.setRetryPolicy(new DefaultRetryPolicy(socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Goes on the application-wide queue from MyApplication, which outlives this activity;
        // this is why onDestroy cancels it.
        MyApplication.getInstance().addToRequestQueue(gamesRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        databaseManager = new DatabaseManager(this);

        preferences = getApplicationContext().getSharedPreferences("MyPref", 0); // 0 - for private mode

        progressLayout = findViewById(R.id.rlProgressBar);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        // Tab order must match the positions in GamesPagerAdapter.createFragment, from 0 for
        // Action to 5 for Strategy.
        final String tabs[] = {"Action", "Adventure", "Arcade", "Puzzle & Logic", "Sports & Racing", "Strategy"};

        for (String tab : tabs) {
            tabLayout.addTab(tabLayout.newTab().setText(tab));
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab tap moves the pager; onPageSelected below then selects the same tab, so
                // the pair settles after one round.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager.setPageTransformer(new DepthPageTransformer());
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe selects the matching tab, whose listener then asks for the page already
                // showing.
                tabLayout.selectTab(tabLayout.getTabAt(position), true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        findViewById(R.id.backImage).setOnClickListener(new StarClickListener2(this, 2));

        starAnimation = findViewById(R.id.imgStar);
        // Loads the Lottie animation from the app assets by file name.
        starAnimation.setAnimation("if_heart_button.json");
        starAnimation.setOnClickListener(new StarClickListener(this, 0));

        // An empty default marks a cache with no stored fetch date, which the checks below treat
        // as stale.
        oldDate = preferences.getString("OldDateMainGames", "");

        dateFormat = new SimpleDateFormat("dd/MM/yyyy");

        Date currentDateTemp = Calendar.getInstance().getTime();
        @SuppressLint("SimpleDateFormat") DateFormat df = new SimpleDateFormat("dd/MM/yyyy");

        // Formatting drops the time of day, so, for example, 01/03/2024 and 05/03/2024 parse 4
        // days apart.
        currentDate = df.format(currentDateTemp);

        // Only the row count is needed, so the cursor is closed at once.
        Cursor countCursor = databaseManager.fetchMainGamesTable();
        int rowCount = countCursor.getCount();
        countCursor.close();
        if (rowCount != 0) {
            if (!oldDate.equalsIgnoreCase("")) {
                try {
                    Date oldDay = dateFormat.parse(oldDate);
                    Date currentDay = dateFormat.parse(currentDate);

                    // The absolute value means a stored date later than today also counts by its
                    // distance; if either date fails to parse, control jumps to the catch.
                    long difference = Math.abs(currentDay.getTime() - oldDay.getTime());
                    // 24*60*60*1000 = 86,400,000 ms per day. For example, 345,600,000 ms /
                    // 86,400,000 = 4 days; rounding keeps a day with a daylight-saving hour more
                    // or less a whole day.
                    long differenceDates = Math.round((double) difference / (24 * 60 * 60 * 1000));

                    // Only strictly more than apiCount days triggers a refetch; an age equal
                    // to it keeps the cache.
                    if (differenceDates > MyApplication.apiCount) {
                        if (MyApplication.getInstance
                            ().isNetworkAvailable(this)) {
                            loadGames();
                        } else {
                            String msg = getString(R.string.no_internet_connection);
                            DialogHelper.createDialog(this, msg).show();
                        }

                    } else {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        // The cache is fresh, so the pages are built with no network call.
                        GamesPagerAdapter adapter = new GamesPagerAdapter(fragmentManager, getLifecycle());

                        viewPager.setAdapter(adapter);
                    }
                } catch (Exception e) {
                    // A stored date that does not parse counts as stale.
                    e.printStackTrace();
                    // When offline, this branch does nothing more and shows no dialog.
                    if (MyApplication.getInstance().isNetworkAvailable(this)) loadGames();
                }

            } else {
                // Cached rows with no stored fetch date are fetched again, network permitting.
                if (!MyApplication.getInstance
                        ().isNetworkAvailable(this)) {
                    String msg = getString(R.string.no_internet_connection);
                    DialogHelper.createDialog(this, msg).show();
                } else {
                    loadGames();
                }
            }
        } else {
            // Empty cache: fetch when online, otherwise show the no-connection dialog.
            if (!MyApplication.getInstance
                    ().isNetworkAvailable(this)) {
                String msg = getString(R.string.no_internet_connection);
                DialogHelper.createDialog(this, msg).show();
            } else {
                loadGames();
            }
        }

        // When nativeAdsResume is "No", the native ad is shown once here. When it is "Yes",
        // onResume shows it on every resume. Any other value shows none.
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("No")) {
            MyApplication.debugMode = false;
            FrameLayout native_ad_google = findViewById(R.id.native_ad_google);
            AdManager.getInstance().showNativeAd(MainGamesZopActivity.this, native_ad_google, "No");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (MyApplication.nativeAdsResume.equalsIgnoreCase("Yes")) {
            MyApplication.debugMode = false;
            FrameLayout native_ad_google = findViewById(R.id.native_ad_google);
            AdManager.getInstance().showNativeAd(MainGamesZopActivity.this, native_ad_google, "No");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /** A request still under way is cancelled, so neither listener runs on a destroyed screen. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (gamesRequest != null) gamesRequest.cancel();
    }

    /**
     * Maps pager positions to one fragment class per tab and returns a new instance on each call;
     * any position from 5 upward gives the Strategy fragment.
     */
    public class GamesPagerAdapter extends FragmentStateAdapter {
        public GamesPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @Override
        public Fragment createFragment(int p) {
            if (p == 0) {
                return new MainGamesActionFragment();
            } else if (p == 1) {
                return new MainGamesAdventureFragment();
            } else if (p == 2) {
                return new MainGamesArcadeFragment();
            } else if (p == 3) {
                return new MainGamesPuzzleFragment();
            } else if (p == 4) {
                return new MainGamesSportsFragment();
            } else {
                return new MainGamesStrategyFragment();
            }
        }

        @Override
        public int getItemCount() {
            // Fixed at 6 to match the six tabs added in onCreate.
            return 6;
        }
    }
}
