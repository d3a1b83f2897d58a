/*
 * Adapts one stored target object to five callback interfaces, so one instance can be handed to
 * whichever API expects one of them. Each entry point casts target and acts on it. onFinished
 * opens GamesWantedActivity. onResponse parses a remote JSON config into static fields on
 * MyApplication and then calls showAd on the splash screen. forwardSaveInstanceState passes a
 * bundle to the AppCompat delegate, onComplete passes the Intent to IntentCompleter, and
 * onGamezopSelected shows an interstitial before continuing through GameClickListener2.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.renmevio.moregames.olympicgames.allgames.Activity.HomeGamesActivity;
import com.renmevio.moregames.olympicgames.allgames.Activity.SplashScreen;
import com.renmevio.moregames.olympicgames.allgames.Activity.wanted.GamesWantedActivity;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

import org.json.JSONObject;

/**
 * One handler implements several callbacks. Each method casts target to a different type
 * (HomeGamesActivity, SplashScreen, AppCompatActivity, Intent, Fragment). It only works when
 * the handler was built with the matching object; any other object causes a ClassCastException.
 */
public final class ActivityCallbackHandler implements ActivityCallback, OnCompleteListener, AdManager.AdCallback, Response.Listener<String>, GamesAdapter.GameItemListener {
    public final Object target;
    public ActivityCallbackHandler(Object target) {
        this.target = target;
    }

    @Override 
    public final void onFinished() {
        // The activity is both the Context that launches the new screen and the source component
        // of the explicit Intent, so no other context is needed.
        Context homeGamesActivity = (HomeGamesActivity) this.target;
        homeGamesActivity.startActivity(new Intent(homeGamesActivity, GamesWantedActivity.class));
    }

    @Override
    public final void onResponse(String json) {
        // The cast sits outside the try block. A target that is not a SplashScreen therefore
        // throws ClassCastException out of this method instead of reaching the catch that still
        // shows the ad.
        SplashScreen splashScreen = (SplashScreen) this.target;
        try {
            // Text that is not a JSON object makes this constructor throw JSONException, which
            // goes to the catch below.
            JSONObject jsonObject = new JSONObject(json);

            // Keys are read in this order, and each read throws if its key is missing or cannot be
            // converted. The first failure leaves the earlier MyApplication fields updated and
            // every later one untouched, then jumps to the catch.
            MyApplication.appOpenAdUnitId = jsonObject.getString("google_App_Open_Id");
            // A read whose value is not kept still throws on a missing key, so this key, like the
            // others read this way, must be present for parsing to go on.
            jsonObject.getString("google_Banner_Id");
            MyApplication.googleInterstitialId = jsonObject.getString("google_Interstitial_Id");
            MyApplication.googleNativeId = jsonObject.getString("google_Native_Id");
            jsonObject.getString("google_Rewarded_Id");
            jsonObject.getString("facebook_Banner_Id");
            MyApplication.facebookInterstitialId = jsonObject.getString("facebook_Interstitial_Id");
            jsonObject.getString("facebook_Native_Id");
            MyApplication.adNetworkName = jsonObject.getString("appOpen");
            MyApplication.webViewSetting = jsonObject.getString("webView");
            MyApplication.appUpdate = jsonObject.getString("appUpDate");
            jsonObject.getString("ErrorAds");
            MyApplication.nativeAdsPreload = jsonObject.getString("nativeAdsPreLoad");
            jsonObject.getBoolean("isColor");
            // getInt accepts a JSON number or a numeric string; any other value throws and ends
            // parsing here.
            MyApplication.interstitialCountShow = jsonObject.getInt("interstitialCountShow");
            MyApplication.interstitialCount = jsonObject.getInt("interstitialCount");
            MyApplication.apiCount = jsonObject.getInt("apiCount");
            MyApplication.moreAppsUrl1 = jsonObject.getString("quiz1");
            MyApplication.moreAppsUrl2 = jsonObject.getString("quiz2");
            MyApplication.moreAppsUrl3 = jsonObject.getString("quiz3");
            MyApplication.moreGamesUrl1 = jsonObject.getString("games1");
            MyApplication.moreGamesUrl2 = jsonObject.getString("games2");
            MyApplication.moreGamesUrl3 = jsonObject.getString("games3");
            jsonObject.getString("stories1");
            jsonObject.getString("stories2");
            MyApplication.tournaments1 = jsonObject.getString("tournaments1");
            MyApplication.tournaments2 = jsonObject.getString("tournaments2");
            MyApplication.showBackAds = jsonObject.getString("ShowBackAds");
            MyApplication.showBack = jsonObject.getString("ShowBack");
            MyApplication.countrySelect = jsonObject.getString("CountrySelect");
            MyApplication.showQG = jsonObject.getString("showQG");
            MyApplication.nativeAdsResume = jsonObject.getString("nativeAdsResume");
            MyApplication.exitAds = jsonObject.getString("exitAds");
            String splashAds = jsonObject.getString("splashAds");
            String splashErrorAds = jsonObject.getString("splashErrorAds");
            // Example: splashAds "facebook" matches because the test ignores case. If
            // com.facebook.katana is not installed and splashErrorAds is "appopen", splashAdType
            // becomes "AppOpen". Any other splashAds value, such as "Google", is stored exactly as
            // received.
            if (splashAds.equalsIgnoreCase("Facebook")) {
                PackageManager packageManager = splashScreen.getPackageManager();
                boolean facebookInstalled = true;
                try {
                    // getPackageInfo throws NameNotFoundException when no package with this name
                    // is visible to the app, and that clears the flag; the 0 asks for no extra
                    // package details.
                    packageManager.getPackageInfo("com.facebook.katana", 0);
                } catch (PackageManager.NameNotFoundException ignored) {
                    facebookInstalled = false;
                }
                if (facebookInstalled) {
                    // Stores splashAds with its received casing, while the fallbacks below store
                    // fixed spellings.
                    MyApplication.splashAdType = splashAds;
                } else if (splashErrorAds.equalsIgnoreCase("Google")) {
                    MyApplication.splashAdType = "Google";
                } else if (splashErrorAds.equalsIgnoreCase("AppOpen")) {
                    MyApplication.splashAdType = "AppOpen";
                } else {
                    MyApplication.splashAdType = "None";
                }
            } else {
                MyApplication.splashAdType = splashAds;
            }
            String bannerAds = jsonObject.getString("bannerAds");
            String bannerErrorAds = jsonObject.getString("bannerErrorAds");
            if (bannerAds.equalsIgnoreCase("Facebook")) {
                PackageManager packageManager = splashScreen.getPackageManager();
                boolean facebookInstalled = true;
                try {
                    packageManager.getPackageInfo("com.facebook.katana", 0);
                } catch (PackageManager.NameNotFoundException ignored) {
                    facebookInstalled = false;
                }
                if (!facebookInstalled) {
                    bannerErrorAds.equalsIgnoreCase("Google");
                }
            }
            String interstitialAds = jsonObject.getString("interstitialAds");
            String interstitialErrorAds = jsonObject.getString("interstitialErrorAds");
            // Unlike the splash case, this branch also sets the error type. When the package is
            // missing the error type is forced to "None", so no further fallback remains. For
            // example, interstitialAds "Facebook" with interstitialErrorAds "Google" gives type
            // "Google" and error type "None".
            if (interstitialAds.equalsIgnoreCase("Facebook")) {
                PackageManager packageManager = splashScreen.getPackageManager();
                boolean facebookInstalled = true;
                try {
                    packageManager.getPackageInfo("com.facebook.katana", 0);
                } catch (PackageManager.NameNotFoundException ignored) {
                    facebookInstalled = false;
                }
                if (facebookInstalled) {
                    MyApplication.interstitialAdType = interstitialAds;
                    MyApplication.interstitialErrorAdType = interstitialErrorAds;
                } else {
                    if (interstitialErrorAds.equalsIgnoreCase("Google")) {
                        MyApplication.interstitialAdType = "Google";
                    } else {
                        MyApplication.interstitialAdType = "None";
                    }
                    MyApplication.interstitialErrorAdType = "None";
                }
            } else {
                MyApplication.interstitialAdType = interstitialAds;
                MyApplication.interstitialErrorAdType = interstitialErrorAds;
            }
            String nativeAds = jsonObject.getString("nativeAds");
            String nativeErrorAds = jsonObject.getString("nativeErrorAds");
            // Same choice as for splash ads, but with no AppOpen fallback: a nativeErrorAds of
            // "AppOpen" here gives "None".
            if (nativeAds.equalsIgnoreCase("Facebook")) {
                PackageManager packageManager = splashScreen.getPackageManager();
                boolean facebookInstalled = true;
                try {
                    packageManager.getPackageInfo("com.facebook.katana", 0);
                } catch (PackageManager.NameNotFoundException ignored) {
                    facebookInstalled = false;
                }
                if (facebookInstalled) {
                    MyApplication.nativeAdType = nativeAds;
                } else if (nativeErrorAds.equalsIgnoreCase("Google")) {
                    MyApplication.nativeAdType = "Google";
                } else {
                    MyApplication.nativeAdType = "None";
                }
            } else {
                MyApplication.nativeAdType = nativeAds;
            }
            // showAd runs on both the success path and the catch path, so the splash screen
            // proceeds even when the config is incomplete.
            splashScreen.showAd();
        } catch (Exception e) {
            e.printStackTrace();
            splashScreen.showAd();
        }
    }
    /**
     * The target must be an AppCompatActivity; the bundle goes to its delegate so the delegate's
     * own state is saved too.
     */
    @Override 
    public final void forwardSaveInstanceState(Bundle bundle) {
        ((AppCompatActivity) this.target).getDelegate().onSaveInstanceState(bundle);
    }

    /**
     * The task's outcome is not inspected; success and failure both lead to the same call with the
     * stored Intent.
     */
    @Override 
    public final void onComplete(Task task) {
        IntentCompleter.complete((Intent) this.target);
    }

    @Override 
    public final void onGamezopSelected(Gamezop gamezop) {
        // requireActivity throws IllegalStateException if the fragment is not attached, so a
        // selection that arrives after detach fails before any ad is shown.
        Fragment fragmentHolder = (Fragment) this.target;
        // The selection is handed to GameClickListener2, which is passed to showInterstitial as its
        // continuation.
        AdManager.getInstance().showInterstitial(fragmentHolder.requireActivity(), new GameClickListener2(fragmentHolder, gamezop, 2));
    }
}
