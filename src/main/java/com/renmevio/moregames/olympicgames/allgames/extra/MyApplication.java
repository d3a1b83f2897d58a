package com.renmevio.moregames.olympicgames.allgames.extra;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.renmevio.moregames.olympicgames.allgames.Activity.games.MWebActivity;
import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.model.DatabaseManager;
import com.onesignal.n1;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import unnamed.CompleteListenerEntry;
import unnamed.ContextCompat;
import unnamed.CustomTabsIntent;
import unnamed.MultiDexInstaller;
import unnamed.NetworkRequest;
import unnamed.NetworkRequestQueue;
import unnamed.PlayCoreLogger;
import unnamed.RequestQueueFactory;
import unnamed.ReviewCompleteListener;
import unnamed.ReviewRequestTask;
import unnamed.ReviewService;
import unnamed.ReviewServiceConnection;
import unnamed.ReviewTaskSource;
import unnamed.ReviewUnavailableException;
import unnamed.TaskExecutors;
import unnamed.UpdateTask;

/**
 * Publishes itself through instance, sets up the SDKs at process start, and holds static config
 * read elsewhere. Also provides helpers for links, review and connectivity.
 */
public class MyApplication extends Application {

    public static MyApplication instance;
    public NetworkRequestQueue requestQueue;
    public static String appOpenAdUnitId = "";
    public Context context;
    public DatabaseManager database;
    /**
     * debugMode starts false and showAds starts true. AppOpenManager shows ads only while showAds
     * is false.
     */
    public static boolean debugMode, showAds = true;
    public static String
            adNetworkName = "None",
            moreGamesUrl1 = "", moreGamesUrl2 = "", moreGamesUrl3 = "",
            moreAppsUrl1 = "", moreAppsUrl2 = "", moreAppsUrl3 = "";

    /**
     * Both indices cycle 1, 2, 3, 1. Any other value leaves the link empty and the index
     * unchanged.
     */
    public static int moreAppsCycleIndex = 1, moreGamesCycleIndex = 1;
    //---------------------------------------------------------------------------------------------

    @Override
    public final void attachBaseContext(Context base) {
        // Must run first: getApplicationInfo below goes through the base context, which is only
        // attached by this call.
        super.attachBaseContext(base);
        HashSet installedApks = MultiDexInstaller.installedApks;
        Log.i("MultiDex", "Installing application");
        String result;
        // A VM with built-in multidex needs no patching; only the log line is written.
        if (MultiDexInstaller.isVmMultidexCapable) {
            result = "VM has multidex support, MultiDex support library is disabled.";
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    // Returns before the final log, so a test context logs only the message above.
                    return;
                }
                MultiDexInstaller.doInstallation(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
                result = "install done";
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Startup is aborted rather than continuing with secondary dex files not
                // installed.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
        Log.i("MultiDex", result);
    }

    //---------------------------------------------------------------------------------------------

    public AppOpenManager appOpenManager;

    @Override
    public final void onCreate() {
        super.onCreate();

        // Set before anything else, so getInstance() returns this from onCreate onward. Before
        // onCreate it returns null.
        instance = this;
        context = getApplicationContext();

        database = new DatabaseManager(context);
        // Runs on every process start, before any activity is created.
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

        // The listener is empty, so nothing waits for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        List<String> testDeviceIds = Collections.singletonList("YOUR_TEST_DEVICE_ID");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds)
                        .build();
        // Set before AppOpenManager exists, so every app-open request made through it uses this
        // configuration.
        MobileAds.setRequestConfiguration(configuration);

        // Created last, so the ad SDKs are initialized and configured before any load can start.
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
     * configValueD starts at 0; the other three start at 1.
     */
    public static int configValueC = 1, configValueD, configValueG = 1, configValueH = 1;

    public static String moreAppsUrl0 = "";
    public static String configY = "", configZ = "";
    public static String configStringP = "", configStringQ = "", configStringR = "No";

    public final void addToRequestQueue(NetworkRequest request) {
        TextUtils.isEmpty("json_obj_req");
        // The queue is created on first use and then reused for every later request.
        if (this.requestQueue == null) {
            this.requestQueue = RequestQueueFactory.newRequestQueue(getApplicationContext());
        }
        NetworkRequestQueue queue = this.requestQueue;
        request.requestQueue = queue;
        // currentRequests is guarded by its own monitor because requests can be added from any
        // thread.
        synchronized (queue.currentRequests) {
            queue.currentRequests.add(request);
        }
        // Each value is one higher than the previous request added to this queue.
        request.sequence = queue.sequenceGenerator.incrementAndGet();
        request.addMarker("add-to-queue");
        queue.sendRequestEvent(request, 0);
        // Requests that skip the cache go straight to the network queue
        if (!request.shouldCache) {
            queue.networkQueue.add(request);
        } else {
            queue.cacheQueue.add(request);
        }
    }


    /**
     * Returns null until onCreate has run.
     */
    public static synchronized MyApplication getInstance() {
        return instance;
    }

    /**
     * Returns 0 to 9 inclusive. A new Random is created on each call.
     */
    public static int randomDigit() {
        int n = 10; // 0 to 9 in total 10 digits.
        Random rand = new Random();
        int k = rand.nextInt(n);
        return k;
    }

    /**
     * Returns 0 to 99 inclusive.
     */
    public static int randomPercent() {
        int n = 100; // 0 to 99 in total 100 digits.
        Random rand = new Random();
        int k = rand.nextInt(n);
        return k;
    }


    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            // From API 23 the active network must be VALIDATED; being connected is not enough.
            // Older versions accept connected or connecting.
            if (Build.VERSION.SDK_INT >= 23) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities == null) return false;
                if (!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
                    return false;
            } else {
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



    public static void requestInAppReview(final Activity activity)
    {

        final Context applicationContext = activity.getApplicationContext();
        // If getApplicationContext returns null then the attached context will be used instead
        final Context context = applicationContext == null ? activity : applicationContext;
        final com.google.android.play.core.review.b manager
                = new com.google.android.play.core.review.b(new ReviewService(context));
        ReviewService reviewService = manager.a;
        Object[] logArgs = new Object[1];
        logArgs[0] = reviewService.packageName;
        PlayCoreLogger logger = ReviewService.logger;
        logger.info("requestInAppReview (%s)", logArgs);
        ReviewServiceConnection connection = reviewService.serviceConnection;
        UpdateTask task;
        // Without a service connection, the task is failed at once with
        // ReviewUnavailableException. The listener added below still runs.
        if (connection == null) {
            logger.error("Play Store app is either not installed or not the official version");
            ReviewUnavailableException exception = new ReviewUnavailableException();
            task = new UpdateTask<>();
            // Complete the task with the failure
            synchronized (task.lock) {
                // A task completes only once; a second completion throws.
                if (task.complete) {
                    throw new IllegalStateException("Task is already complete");
                }
                task.complete = true;
                task.exception = exception;
            }
            // Nothing is queued yet at this point. The listener added below depends on
            // flushIfComplete.
            task.listenerQueue.flush(task);
        } else {
            ReviewTaskSource source = new ReviewTaskSource();
            connection.post(new ReviewRequestTask(reviewService, source, source), source);
            task = source.task;
        }
        ReviewCompleteListener listener = new ReviewCompleteListener(manager, 3, activity);
        CompleteListenerEntry entry = new CompleteListenerEntry(TaskExecutors.MAIN_THREAD, listener);
        task.listenerQueue.add(entry);
        // Needed because the task may already be complete when the listener is added; otherwise
        // the listener would never run. It runs on the main thread.
        task.flushIfComplete();

    }


    /**
     * Returns the browsers that handle http VIEW intents and also provide the Custom Tabs service,
     * in the order queryIntentActivities gives. The list is empty when there are none.
     */
    public static ArrayList getCustomTabsBrowsers(final Context context) {
        final PackageManager pm = context.getPackageManager();

        // Get default VIEW intent handler.
        final Intent activityIntent = new Intent().setAction(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE).setData(Uri.fromParts("http", "", null));

        // Get all apps that can handle VIEW intents.
        final List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, 0);
        ArrayList<ResolveInfo> packagesSupportingCustomTabs = new ArrayList<>();
        for (ResolveInfo info : resolvedActivityList) {
            final Intent serviceIntent = new Intent();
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
     * Each call opens the next of three URLs in turn. The index advances before the launch, so a
     * failed launch still skips that URL next time. Without a Custom Tabs browser, MWebActivity is
     * opened; exceptions are printed and swallowed.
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
            ArrayList browsers = getCustomTabsBrowsers(gamesActivity);
            if (browsers.size() == 0) {
                Intent goIntent2 = new Intent(gamesActivity, MWebActivity.class);
                goIntent2.putExtra("url", pushLink);
                // NEW_TASK is needed because this starts from the Application context, not an
                // Activity. setFlags clears any earlier flags and addFlags then adds the rest.
                goIntent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                goIntent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(goIntent2);
            } else {
                final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(gamesActivity, R.color.black));
                builder.enableUrlBarHiding();

                final CustomTabsIntent customTabsIntent = builder.build();
                // Pinned to the first Custom Tabs browser found.
                customTabsIntent.intent.setPackage(((ResolveInfo) browsers.get(0)).activityInfo.packageName);
                customTabsIntent.launchUrl(gamesActivity, Uri.parse(pushLink));
                gamesActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same rotation and fallbacks as openMoreGames, using the moreApps URLs and index.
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
            ArrayList browsers = getCustomTabsBrowsers(appsActivity);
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
                customTabsIntent.intent.setPackage(((ResolveInfo) browsers.get(0)).activityInfo.packageName);
                customTabsIntent.launchUrl(appsActivity, Uri.parse(pushLink));
                appsActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void openDeveloperPage() {
        try {
            String url = "http://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";
            Uri uri = Uri.parse(url);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
                startActivity(intent);
            } catch (Exception anfe) {
                anfe.printStackTrace();
            }
        }
    }


    public final void rateApp() {
        try {
            // Built from getPackageName, so the link points at this app's own listing.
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
