/*
 * Application class that holds the app's process-wide state and shared helpers. onCreate runs once
 * per process before any activity. It stores the instance for getInstance, calls the database
 * remove methods, starts the Audience Network and Mobile Ads SDKs and creates the AppOpenManager.
 * Ad and link settings live in static fields whose defaults stay until other code assigns them,
 * and the helpers read them. openMoreGames and openMoreApps each cycle through three URLs, opening
 * them in a Custom Tab or an in-app web view. The remaining methods cover networking, in-app
 * review and Play Store pages.
 */
package com.renmevio.moregames.olympicgames.allgames.extra;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDex;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.renmevio.moregames.olympicgames.allgames.Activity.games.MWebActivity;
import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.model.DatabaseManager;
import com.onesignal.n1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import unnamed.RequestQueueFactory;
import unnamed.ReviewCompleteListener;

public class MyApplication extends Application {

    public static MyApplication instance;
    /**
     * Created lazily by addToRequestQueue on first use.
     */
    public RequestQueue requestQueue;
    /**
     * Ad unit that AppOpenManager.loadAd requests; it is empty until assigned.
     */
    public static String appOpenAdUnitId = "";
    public Context context;
    public DatabaseManager database;
    /**
     * debugMode starts false. AppOpenManager.onStart shows app-open ads only when showAds is
     * false.
     */
    public static boolean debugMode, showAds = true;
    public static String
            adNetworkName = "None",
            moreGamesUrl1 = "", moreGamesUrl2 = "", moreGamesUrl3 = "",
            moreAppsUrl1 = "", moreAppsUrl2 = "", moreAppsUrl3 = "";

    /**
     * Each index moves from 1 to 2 to 3 and back to 1 as openMoreGames or openMoreApps picks a
     * URL. A value outside 1 to 3 selects the empty link and stays unchanged.
     */
    public static int moreAppsCycleIndex = 1, moreGamesCycleIndex = 1;
    //---------------------------------------------------------------------------------------------

    @Override
    public final void attachBaseContext(Context base) {
        // Must run first: MultiDex reads the ApplicationInfo through the base context, which is
        // only attached by this call.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    //---------------------------------------------------------------------------------------------

    public AppOpenManager appOpenManager;

    @Override
    public final void onCreate() {
        super.onCreate();

        instance = this;
        context = getApplicationContext();

        // These calls run on each process start, before any activity is created.
        database = new DatabaseManager(context);
        database.removeGamesDataTable();
        database.removeBestGamesTable();
        database.removeGirlsGamesTable();
        database.removeBoysGamesTable();
        database.removeGamesCookingCategoryTable();
        database.removeAllGamesTable();

        /**
         * OneSignal Initialization
         * */
        n1.g_3 = 7;
        n1.f_3 = 1;

        n1.y(this);
        n1.O("YOUR_ONESIGNAL_APP_ID");

        AudienceNetworkAds.initialize(this);

        // The completion listener is empty, so nothing here waits for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Requests from the listed test devices get test ads; the configuration applies to
        // requests made after this call.
        List<String> testDeviceIds = Collections.singletonList("YOUR_TEST_DEVICE_ID");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds)
                        .build();
        MobileAds.setRequestConfiguration(configuration);

        // Created last, after the ad SDK setup above, because its constructor can already reach
        // onStart and loadAd.
        appOpenManager = new AppOpenManager(this);
    }
    //--------------------------------------------------------------------------------------------------------------------------


    public static String
            configI = "None",
            configJ = "None",
            configK = "None",
            configL = "None",
            configM = "None",
            configN = "None",
            configP = "None",
            configQ = "None",
            configR = "None",
            configS = "None",
            configT = "None",
            configU = "None",
            configV = "None",
            configW = "None",
            configX = "None"
    ;
    /**
     * configValueD has no initializer and starts at 0.
     */
    public static int configValueC = 1, configValueD, configValueG = 1, configValueH = 1;

    public static String facebookInterstitialId = "";
    public static String configY = "", configZ = "";
    public static String configStringP = "", configStringQ = "", configStringR = "No";

    /**
     * Set by ActivityCallbackHandler.onResult from the remote config; until then each
     * keeps the default below.
     */
    public static String
            googleInterstitialId = "", googleNativeId = "",
            interstitialAdType = "None", interstitialErrorAdType = "None", nativeAdType = "None",
            splashAdType = "None", nativeAdsPreload = "None", nativeAdsResume = "None",
            exitAds = "None", webViewSetting = "None", appUpdate = "None", countrySelect = "None",
            showQG = "None", showBackAds = "None", showBack = "None",
            tournaments1 = "", tournaments2 = "";
    /**
     * interstitialCount counts showInterstitial calls up to interstitialCountShow; apiCount is the
     * number of days a cached game list is kept.
     */
    public static int interstitialCount = 1, interstitialCountShow, apiCount = 1;
    /**
     * Cycles 1, 2, 1: which of tournaments1 and tournaments2 opens next.
     */
    public static int urlTurn = 1;

    /**
     * The app's own server: the API lives under serverUrl + "/service/" and the game files under
     * baseUrl. The system property allgames.server, when set, replaces the default.
     */
    public static String serverUrl = System.getProperty("allgames.server", "http://localhost:8642");
    /**
     * Copied once when the class loads, so assigning serverUrl later does not change baseUrl.
     */
    public static String baseUrl = serverUrl;
    public static String accessKey = "YOUR_ACCESS_KEY";

    public final void addToRequestQueue(Request<?> request) {
        // One queue, built on the application context on the first call, serves every later
        // request.
        if (this.requestQueue == null) {
            this.requestQueue = RequestQueueFactory.newRequestQueue(getApplicationContext());
        }
        this.requestQueue.add(request);
    }


    /**
     * Returns the instance stored by onCreate, or null if called before the Application is
     * created.
     */
    public static synchronized MyApplication getInstance() {
        return instance;
    }

    public static int randomDigit() {
        int n = 10; // 0 to 9 in total 10 digits.
        Random rand = new Random();
        int k = rand.nextInt(n);
        return k;
    }

    public static int randomPercent() {
        int n = 100; // 0 to 99 in total 100 digits.
        Random rand = new Random();
        int k = rand.nextInt(n);
        return k;
    }


    public static boolean isNetworkAvailable(Activity activity) {
        // Returns true only for a usable connection. Any exception, such as a missing
        // network-state permission, counts as offline.
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                // On API 23 and later the active network must carry NET_CAPABILITY_VALIDATED,
                // meaning the system confirmed it reaches the internet. A network that is up but
                // blocked, such as one behind a captive portal, returns false.
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities == null) return false;
                if (!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
                    return false;
            } else {
                // Older versions only check that the active network is connected or connecting, so
                // an unvalidated network returns true.
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                if (activeNetwork == null) return false;
                if (!activeNetwork.isConnectedOrConnecting()) return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }



    /**
     * When set, requestInAppReview asks this manager instead of the Play Store's (a test sets the
     * library's FakeReviewManager).
     */
    public static ReviewManager reviewManagerOverride;

    public static void requestInAppReview(final Activity activity)
    {

        final Context applicationContext = activity.getApplicationContext();
        // If getApplicationContext returns null then the attached context will be used instead
        final Context context = applicationContext == null ? activity : applicationContext;
        final ReviewManager manager = reviewManagerOverride != null ? reviewManagerOverride : ReviewManagerFactory.create(context);
        // Without the Play Store app the request fails at once; the listener still runs, on the
        // main thread.
        manager.requestReviewFlow().addOnCompleteListener(new ReviewCompleteListener(manager, 3, activity));

    }


    public static ArrayList<ResolveInfo> getCustomTabsBrowsers(final Context context) {
        // Returns an empty list when no installed browser also offers the Custom Tabs service. The
        // list order follows the package manager's results, and callers launch the first entry.
        final PackageManager pm = context.getPackageManager();

        // Get default VIEW intent handler.
        final Intent activityIntent = new Intent().setAction(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE).setData(Uri.fromParts("http", "", null));

        // Get all apps that can handle VIEW intents.
        final List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, 0);
        ArrayList<ResolveInfo> packagesSupportingCustomTabs = new ArrayList<>();
        for (ResolveInfo info : resolvedActivityList) {
            final Intent serviceIntent = new Intent();
            // A browser qualifies only if its own package resolves this service action; that is
            // how Custom Tabs support is detected.
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(info.activityInfo.packageName);
            // Check if this package also resolves the Custom Tabs service.
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info);
            }
        }
        return packagesSupportingCustomTabs;
    }

    public interface ActionCallback {
    }


    /**
     * Picks the next of moreGamesUrl1 to moreGamesUrl3 and opens it in a Custom Tab when a
     * supporting browser exists, otherwise in MWebActivity with the link in the "url" extra. The
     * index advances before launching, so a failed launch still moves the cycle on. With index 2,
     * for example, moreGamesUrl2 is used and the next call gets moreGamesUrl3.
     */
    public final void openMoreGames(Activity gamesActivity) {
        String pushLink = "";
        if (moreGamesCycleIndex == 1) {
            pushLink = moreGamesUrl1;
            moreGamesCycleIndex = 2;
        } else if (moreGamesCycleIndex == 2) {
            pushLink = moreGamesUrl2;
            moreGamesCycleIndex = 3;
        } else if (moreGamesCycleIndex == 3) {
            pushLink = moreGamesUrl3;
            moreGamesCycleIndex = 1;
        }

        try {
            ArrayList<ResolveInfo> browsers = getCustomTabsBrowsers(gamesActivity);
            if (browsers.size() == 0) {
                // startActivity here runs on the application context, which needs
                // FLAG_ACTIVITY_NEW_TASK. After setFlags and addFlags the intent carries NEW_TASK,
                // MULTIPLE_TASK and CLEAR_TOP.
                Intent goIntent2 = new Intent(gamesActivity, MWebActivity.class);
                goIntent2.putExtra("url", pushLink);
                goIntent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                goIntent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(goIntent2);
            } else {
                final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(gamesActivity, R.color.black));
                builder.enableUrlBarHiding();

                final CustomTabsIntent customTabsIntent = builder.build();
                // Pinning the package makes the link open in the first browser found to support
                // Custom Tabs, not through a chooser or the default handler.
                customTabsIntent.intent.setPackage(browsers.get(0).activityInfo.packageName);
                customTabsIntent.launchUrl(gamesActivity, Uri.parse(pushLink));
                // Applies the fade animations to the transition into the tab.
                gamesActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        } catch (Exception e) {
            // Any failure, such as no activity to handle the intent, is only printed and the user
            // sees nothing.
            e.printStackTrace();
        }
    }


    /**
     * Same flow as openMoreGames over moreAppsUrl1 to moreAppsUrl3, with its own index, so the two
     * cycles advance independently.
     */
    public final void openMoreApps(Activity appsActivity) {
        String pushLink = "";
        if (moreAppsCycleIndex == 1) {
            pushLink = moreAppsUrl1;
            moreAppsCycleIndex = 2;
        } else if (moreAppsCycleIndex == 2) {
            pushLink = moreAppsUrl2;
            moreAppsCycleIndex = 3;
        } else if (moreAppsCycleIndex == 3) {
            pushLink = moreAppsUrl3;
            moreAppsCycleIndex = 1;
        }

        try {
            ArrayList<ResolveInfo> browsers = getCustomTabsBrowsers(appsActivity);
            if (browsers.size() == 0) {
                Intent goIntent2 = new Intent(appsActivity, MWebActivity.class);
                goIntent2.putExtra("url", pushLink);
                goIntent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                goIntent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(goIntent2);
            } else {
                final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(appsActivity, R.color.black));
                builder.enableUrlBarHiding();
                final CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage(browsers.get(0).activityInfo.packageName);
                customTabsIntent.launchUrl(appsActivity, Uri.parse(pushLink));
                appsActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens a Play Store developer page. NEW_TASK is added because this starts an activity from
     * the application context.
     */
    public final void openDeveloperPage() {
        try {
            String url = "http://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";
            Uri uri = Uri.parse(url);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // If no app handles the flagged intent, a plain VIEW intent for the same URL is tried,
            // and any failure there is only printed.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
                startActivity(intent);
            } catch (Exception anfe) {
                anfe.printStackTrace();
            }
        }
    }


    /**
     * Opens this app's own store listing, built from getPackageName, with the same flags and
     * fallback as openDeveloperPage.
     */
    public final void rateApp() {
        try {
            String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
            Uri uri = Uri.parse(url);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent);
            } catch (Exception anfe) {
                anfe.printStackTrace();
            }
        }
    }
}
