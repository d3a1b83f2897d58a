/*
 * Bundles several unrelated callbacks into one object that holds a target and an integer kind, and
 * each callback casts target to the type it needs. onFinished also switches on kind: it opens a
 * tournament URL from the home screen, opens favourites from the category screen, or reports a
 * play and opens a game from a game detail screen. Launching a URL prefers the first browser that
 * supports custom tabs and falls back to an in-app web activity. Shared state lives in
 * MyApplication static fields such as urlTurn, webViewSetting, countrySelect and showAds, which
 * these methods read and sometimes update.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.renmevio.moregames.olympicgames.allgames.Activity.HomeGamesActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.CountryActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.SplashScreen;
import com.renmevio.moregames.olympicgames.allgames.Activity.allgames.FavouriteGamesActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.allgames.TopGamesCategoryActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.games.MWebActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamePlayActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamePlayBoysActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GamePlayGirlsActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.monetize.GameWebGirlsActivity;
import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

import java.util.ArrayList;
import java.util.List;

public final class ActionDispatcher implements FinishListener, NativeComponentListener, AdManager.AdCallback, MyApplication.ActionCallback, GameItemListener {
    public final Object target;
    /**
     * Only onFinished reads kind (2, 4 or anything else). Every other method ignores it and casts
     * target directly, so a dispatcher built with the wrong target throws ClassCastException when
     * that method runs.
     */
    public final int kind;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFinished() {
        switch (kind) {
            case 2: {
                HomeGamesActivity homeGamesActivity = (HomeGamesActivity) target;
                // The fallback screen is started from the application context, not from the
                // activity, which is why its intent carries FLAG_ACTIVITY_NEW_TASK.
                Context context = MyApplication.getInstance();
                // Alternate between the two game URLs on each launch
                int turn = MyApplication.urlTurn;
                String url;
                if (turn == 1) {
                    url = MyApplication.tournaments1;
                    MyApplication.urlTurn = 2;
                } else if (turn == 2) {
                    url = MyApplication.tournaments2;
                    MyApplication.urlTurn = 1;
                } else {
                    url = "";
                }
                try {
                    ArrayList<ResolveInfo> list = MyApplication.getCustomTabsBrowsers(homeGamesActivity);
                    if (list.size() == 0) {
                        Intent intent = new Intent(homeGamesActivity, MWebActivity.class);
                        intent.putExtra("url", url);
                        // setFlags replaces any existing flags, then addFlags ORs in MULTIPLE_TASK
                        // and CLEAR_TOP on top of NEW_TASK.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    } else {
                        // Open with the first matching browser
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        builder.setToolbarColor(ContextCompat.getColor(homeGamesActivity, R.color.black));
                        builder.enableUrlBarHiding();
                        CustomTabsIntent tabIntent = builder.build();
                        // setPackage pins the tab to list.get(0); without it, the system would
                        // resolve the URL to any handler.
                        tabIntent.intent.setPackage(list.get(0).activityInfo.packageName);
                        tabIntent.launchUrl(homeGamesActivity, Uri.parse(url));
                        homeGamesActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 4: {
                TopGamesCategoryActivity categoryActivity = (TopGamesCategoryActivity) target;
                // Started from the activity itself, so no task flag is needed here.
                categoryActivity.startActivity(new Intent(categoryActivity, FavouriteGamesActivity.class));
                return;
            }
            default: {
                // Every kind other than 2 or 4 lands here and treats target as one of the game
                // details whose play button it is (Game Box, girls or boys).
                AppCompatActivity activity = (AppCompatActivity) target;
                // Any target that is neither GamePlayActivity nor GamePlayGirlsActivity is cast to
                // GamePlayBoysActivity, so another activity type throws ClassCastException here.
                Gamezop game = target instanceof GamePlayActivity ? ((GamePlayActivity) target).game
                        : target instanceof GamePlayGirlsActivity ? ((GamePlayGirlsActivity) target).game : ((GamePlayBoysActivity) target).game;
                int gamePlays = game.getGamePlays();
                // The current play count is sent with the package name through enqueue with a
                // GamePlayCallback, and the launch below continues in the same call.
                ApiClient.getInstance().getService().updateGamePlays(activity.getPackageName(), String.valueOf(gamePlays)).enqueue(new GamePlayCallback());
                Intent intent;
                // Landscape games always use the in-app web activity. Portrait games use it only
                // when webViewSetting is "Google", compared case-insensitively, or when no custom-tab
                // browser exists.
                if (game.getOrientation().equalsIgnoreCase("landscape")) {
                    intent = new Intent(activity, GameWebGirlsActivity.class);
                } else {
                    if (!MyApplication.webViewSetting.equalsIgnoreCase("Google")) {
                        try {
                            ArrayList<ResolveInfo> list = MyApplication.getCustomTabsBrowsers(activity);
                            // With no custom-tab browser, the game opens in GameWebGirlsActivity
                            // with the same extras the shared tail below would add.
                            if (list.size() == 0) {
                                Intent webIntent = new Intent(activity, GameWebGirlsActivity.class);
                                webIntent.putExtra("url", game.getUrl());
                                webIntent.putExtra("orientation", game.getOrientation());
                                activity.startActivity(webIntent);
                                return;
                            }
                            // Open with the first matching browser
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            builder.setToolbarColor(ContextCompat.getColor(activity, R.color.black));
                            builder.enableUrlBarHiding();
                            CustomTabsIntent tabIntent = builder.build();
                            tabIntent.intent.setPackage(list.get(0).activityInfo.packageName);
                            tabIntent.launchUrl(activity, Uri.parse(game.getUrl()));
                            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    // This line is reached only when webViewSetting is "Google", because the
                    // custom-tab path above returns in every case.
                    intent = new Intent(activity, GameWebGirlsActivity.class);
                }
                intent.putExtra("url", game.getUrl());
                intent.putExtra("orientation", game.getOrientation());
                activity.startActivity(intent);
                return;
            }
        }
    }

    /**
     * Routes the splash screen by countrySelect. The values "Yes", "No" and "None" are compared
     * case-insensitively.
     */
    public final void proceedAfterSplash() {
        SplashScreen splashScreen = (SplashScreen) target;
        // showAds is cleared before any routing, even when an unrecognised countrySelect value
        // leads to no navigation.
        MyApplication.showAds = false;
        Intent intent;
        if (MyApplication.countrySelect.equalsIgnoreCase("Yes")) {
            List<String> saved = SavedListStore.read(splashScreen);
            // A null saved list counts as empty, so first use goes to CountryActivity.
            intent = (saved == null ? new ArrayList<>() : saved).size() == 0
                    ? new Intent(splashScreen.getApplicationContext(), CountryActivity.class)
                    : new Intent(splashScreen.getApplicationContext(), HomeGamesActivity.class);
        } else if (MyApplication.countrySelect.equalsIgnoreCase("No")) {
            // "No" resets the saved list to empty, so with this setting CountryActivity is shown
            // on every launch.
            SavedListStore.write(splashScreen, new ArrayList<>());
            intent = new Intent(splashScreen.getApplicationContext(), CountryActivity.class);
        } else {
            // Values other than Yes, No and None return here, leaving the splash screen neither
            // replaced nor finished.
            if (!MyApplication.countrySelect.equalsIgnoreCase("None")) {
                return;
            }
            intent = new Intent(splashScreen.getApplicationContext(), HomeGamesActivity.class);
        }
        splashScreen.startActivity(intent);
        // Finishing removes the splash screen, so Back from the next screen does not return to it.
        splashScreen.finish();
    }

    @Override
    public final void onNativeComponentReady(Provider provider) {
        NativeCrashHandler nativeCrashHandler = (NativeCrashHandler) target;
        // The debug line is written only when DEBUG logging is enabled for that tag; the component
        // is stored either way.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        NativeComponent nativeComponent = (NativeComponent) provider.get();
        // Publishes the provider's component through the handler's reference for code that reads
        // it later.
        nativeCrashHandler.nativeComponentRef.set(nativeComponent);
    }

    @Override
    public final void onGamezopSelected(Gamezop gamezop) {
        GamesFragment gamesFragment = (GamesFragment) target;
        // Shows an interstitial from the fragment's activity and passes the fragment and the
        // chosen game to a GamezopSelectionListener given with it.
        AdManager.getInstance().showInterstitial(gamesFragment.requireActivity(), new GamezopSelectionListener(gamesFragment, gamezop));
    }

    @Override
    public final Object fetchResult() {
        ((ControllerHolder) target).controller.start();
        return null;
    }
}
