/*
 * Sets up the home screen: a title with the current year, an AdvanceDrawerLayout whose per-gravity
 * drawer settings are edited directly, a navigation view, and a set of tiles each wired to its own
 * click listener. String flags in MyApplication decide what happens: showQG toggles the star,
 * tournament and quiz tiles; appUpdate selects a flexible in-app update flow, an immediate one, or
 * none; and nativeAdsResume decides whether the native ad loads in onCreate or onResume. onDestroy
 * asks the runtime to finalise objects and collect garbage.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.navigation.NavigationView;
import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.extra.AdvanceDrawerLayout;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;
import com.renmevio.moregames.olympicgames.allgames.inappupdater.UpdateCallback;
import com.renmevio.moregames.olympicgames.allgames.inappupdater.UpdateManager;

import java.util.Calendar;
import java.util.HashMap;

import unnamed.AdManager;
import unnamed.BackClickListener;
import unnamed.BackClickListener2;
import unnamed.BackClickListener3;
import unnamed.BackButtonListener;
import unnamed.DrawerNavigationListener;
import unnamed.FavoriteButtonListener;
import unnamed.FavoriteClickListener;
import unnamed.FlexibleUpdateCallback;
import unnamed.ImmediateUpdateCallback;
import unnamed.NewGamesClickListener;
import unnamed.PlayLiveQuizClickListener;
import unnamed.PositionClickListener;
import unnamed.PositionClosePageListener;
import unnamed.StarAnimationClickListener;
import unnamed.StarClickListener;
import unnamed.UpdateInstallListener;
import unnamed.UpdateRetryListener;
import unnamed.WantedPlayButtonListener;

public class HomeGamesActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public AdvanceDrawerLayout drawerLayout;
    public LottieAnimationView imgStar;
    public NavigationView navigationView;
    public UpdateManager updateManager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);
        ((TextView) findViewById(R.id.txtTitle)).setText("All Games " + String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
        this.imgStar = (LottieAnimationView) findViewById(R.id.imgStar);
        this.drawerLayout = (AdvanceDrawerLayout) findViewById(R.id.advanceDrawerLayout);
        ((ImageView) findViewById(R.id.imgMenu)).setOnClickListener(new BackClickListener2(this, 1));
        // Scale the content behind the start drawer and clear the status bar background
        int startGravity = this.drawerLayout.getAbsoluteGravity(Gravity.START);
        HashMap<Integer, AdvanceDrawerLayout.DrawerSetting> settings = this.drawerLayout.settings;
        AdvanceDrawerLayout.DrawerSetting startSetting;
        if (!settings.containsKey(startGravity)) {
            startSetting = this.drawerLayout.new DrawerSetting();
            settings.put(startGravity, startSetting);
        } else {
            startSetting = settings.get(startGravity);
        }
        startSetting.scale = 0.9f;
        this.drawerLayout.setStatusBarBackground(null);
        // Passing 0 clears all system UI visibility flags on the drawer layout.
        this.drawerLayout.setSystemUiVisibility(0);
        startSetting.scrimColor = 0;
        startSetting.radius = 0.0f;
        // Give the start drawer's content an elevation
        int startGravity2 = this.drawerLayout.getAbsoluteGravity(Gravity.START);
        HashMap<Integer, AdvanceDrawerLayout.DrawerSetting> settings2 = this.drawerLayout.settings;
        AdvanceDrawerLayout.DrawerSetting startSetting2;
        if (!settings2.containsKey(startGravity2)) {
            startSetting2 = this.drawerLayout.new DrawerSetting();
            settings2.put(startGravity2, startSetting2);
        } else {
            startSetting2 = settings2.get(startGravity2);
        }
        startSetting2.scrimColor = 0;
        startSetting2.radius = 0.0f;
        startSetting2.elevation = 20.0f;
        // Make sure the end drawer has a setting entry
        int endGravity = this.drawerLayout.getAbsoluteGravity(Gravity.END);
        HashMap<Integer, AdvanceDrawerLayout.DrawerSetting> settings3 = this.drawerLayout.settings;
        if (!settings3.containsKey(endGravity)) {
            AdvanceDrawerLayout.DrawerSetting endSetting = this.drawerLayout.new DrawerSetting();
            settings3.put(endGravity, endSetting);
        }
        this.navigationView = (NavigationView) findViewById(R.id.navigationView);
        // Only "yes" (any case) shows the star, tournaments and quiz. showQG must not be null.
        if (MyApplication.showQG.equalsIgnoreCase("yes")) {
            this.imgStar.setVisibility(View.VISIBLE);
            findViewById(R.id.rlCricketTournaments).setVisibility(View.VISIBLE);
            findViewById(R.id.llquiz).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the star's space in the layout, while the two tiles set to GONE take
            // no space.
            this.imgStar.setVisibility(View.INVISIBLE);
            findViewById(R.id.rlCricketTournaments).setVisibility(View.GONE);
            findViewById(R.id.llquiz).setVisibility(View.GONE);
        }
        this.navigationView.setNavigationItemSelectedListener(new DrawerNavigationListener(this));
        findViewById(R.id.imgStar).setOnClickListener(new StarAnimationClickListener());
        findViewById(R.id.rlNewGames).setOnClickListener(new NewGamesClickListener(this, 0));
        findViewById(R.id.rlAllGames).setOnClickListener(new BackClickListener3(this, 0));
        findViewById(R.id.rlTrendyGames).setOnClickListener(new FavoriteButtonListener(this, 1));
        findViewById(R.id.rlPoplarGames).setOnClickListener(new PositionClickListener(this, 1));
        findViewById(R.id.rlGirlsGames).setOnClickListener(new PositionClosePageListener(this, 1));
        findViewById(R.id.rlBoysGames).setOnClickListener(new WantedPlayButtonListener(this, 0));
        findViewById(R.id.rlGameBox).setOnClickListener(new FavoriteClickListener(this, 0));
        findViewById(R.id.rlBestGames).setOnClickListener(new StarClickListener(this, 0));
        findViewById(R.id.rlPlayLiveQuiz).setOnClickListener(new PlayLiveQuizClickListener(this, 0));
        findViewById(R.id.rlCricketTournaments).setOnClickListener(new BackClickListener(this, 1));
        findViewById(R.id.rlWatchStories).setOnClickListener(new BackButtonListener(this, 0));
        // "Yes" runs update type 1 with a flexible-update callback and a retry listener, and "No"
        // runs type 0 with an immediate-update callback and an install listener. Any other value
        // creates no UpdateManager, and updateManager stays null. In both branches the success
        // listener and updateListener are attached before startUpdate.
        if (MyApplication.appUpdate.equalsIgnoreCase("Yes")) {
            UpdateManager update = UpdateManager.create(this);
            update.setUpdateType(1);
            this.updateManager = update;
            FlexibleUpdateCallback flexibleUpdateCallback = new FlexibleUpdateCallback();
            UpdateCallback updateCallback = new UpdateCallback(flexibleUpdateCallback);
            // TaskExecutors.MAIN_THREAD makes the task's success callback run on the UI thread.
            update.task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, updateCallback);
            this.updateManager.updateListener = new UpdateRetryListener();
            this.updateManager.startUpdate();
        } else if (MyApplication.appUpdate.equalsIgnoreCase("No")) {
            UpdateManager update = UpdateManager.create(this);
            update.setUpdateType(0);
            this.updateManager = update;
            ImmediateUpdateCallback immediateUpdateCallback = new ImmediateUpdateCallback();
            UpdateCallback updateCallback = new UpdateCallback(immediateUpdateCallback);
            update.task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, updateCallback);
            this.updateManager.updateListener = new UpdateInstallListener();
            this.updateManager.startUpdate();
        }
        // Same ad rule as in onResume: "No" loads the ad once here, and "Yes" leaves it to
        // onResume, which runs on every return to the screen.
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("No")) {
            MyApplication.debugMode = false;
            AdManager.getInstance().showNativeAd(this, (FrameLayout) findViewById(R.id.native_ad_google), "No");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Finalisation and collection are requested after the activity is torn down; both calls
        // are hints that the runtime may or may not act on.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("Yes")) {
            MyApplication.debugMode = false;
            AdManager.getInstance().showNativeAd(this, (FrameLayout) findViewById(R.id.native_ad_google), "No");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() runs after the default back handling, so the activity is closed when back is
        // pressed.
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
