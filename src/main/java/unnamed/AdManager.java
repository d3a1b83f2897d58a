/*
 * Loads and shows Google native ads and Google or Facebook interstitial ads, with the network and
 * the fallback network chosen by string settings in MyApplication. For native ads, showNativeAd
 * reads the static nativeAd or nativeAdBackup field, inflates a layout into the caller's
 * FrameLayout, and has populateNativeAdView bind the assets. Outside debug mode, it then drops the
 * ad it used and starts a new load. Interstitials are preloaded by loadInterstitial, and
 * showInterstitial applies a call-count cap kept in MyApplication.interstitialCount. The
 * AdCallback passed to showInterstitial is held in the callback field, so it runs either at once
 * or when a shown Facebook ad is dismissed.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;

import java.util.Random;

public final class AdManager {
    /**
     * Shared instance that getInstance creates on first use. It is public and static, and the
     * constructor is public, so other instances can still exist.
     */
    public static AdManager instance;
    /**
     * Signals the caller that the ad step is over, whether an ad was shown, skipped or
     * unavailable.
     */
    public interface AdCallback {
        void onFinished();
    }

    /**
     * Holds a loaded Google interstitial. It is set only in onAdLoaded and cleared on load
     * failure, so a non-null value means showInterstitial can show it, and it takes precedence
     * over the Facebook ad.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial = null;
    /**
     * Replaced by a new object at the start of each loadFacebookInterstitial call, so it can be
     * non-null before its ad has loaded; showInterstitial checks isAdLoaded for that reason.
     */
    public com.facebook.ads.InterstitialAd facebookInterstitial;

    /**
     * Pending completion for the current showInterstitial call. The Facebook dismissal listener
     * runs it and sets it to null.
     */
    public AdCallback callback;
    /**
     * Static, so every AdManager instance and every screen sees the same primary native ad.
     */
    public static NativeAd nativeAd;
    public static AdLoader nativeAdLoader;
    /**
     * Loader built after a primary ad is shown, kept in a static field rather than a local
     * variable.
     */
    public static AdLoader nativeAdLoaderRetry;

    /**
     * Second-choice ad that showNativeAd uses when nativeAd is null.
     */
    public static NativeAd nativeAdBackup;

    public AdManager() {
    }

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Looks up each asset view by id, registers it with the NativeAdView, then fills it. Each
     * optional asset whose value is null gets its view set to GONE, so an empty slot takes no
     * space. The layout must contain all seven ids with matching types: a TextView headline, a
     * button for the call to action, an ImageView icon, a RatingBar for stars and TextViews for
     * price, store and advertiser. Otherwise findViewById returns null or a cast fails.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        TextView adHeadline = adView.findViewById(R.id.ad_headline);
        adHeadline.setText(nativeAd.getHeadline());
        adView.setHeadlineView(adHeadline);

        MediaView nativeAdMedia = adView.findViewById(R.id.ad_media);
        nativeAdMedia.setOnHierarchyChangeListener(new MediaViewHierarchyListener());
        nativeAdMedia.setMediaContent(nativeAd.getMediaContent());
        AppCompatButton cta = adView.findViewById(R.id.ad_call_to_action);
        cta.setText(nativeAd.getCallToAction());
        adView.setCallToActionView(cta);
        adView.setMediaView(nativeAdMedia);
        View iconView = adView.findViewById(R.id.ad_app_icon);
        adView.setIconView(iconView);
        View priceView = adView.findViewById(R.id.ad_price);
        adView.setPriceView(priceView);
        View starRatingView = adView.findViewById(R.id.ad_stars);
        adView.setStarRatingView(starRatingView);
        View storeView = adView.findViewById(R.id.ad_store);
        adView.setStoreView(storeView);
        View advertiserView = adView.findViewById(R.id.ad_advertiser);
        adView.setAdvertiserView(advertiserView);


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());


        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // getStarRating returns a Double, and floatValue converts it for RatingBar.setRating.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after every asset view is registered and filled, so the ad is attached to a fully
        // bound view.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Builds a request with video starting muted. A loaded ad goes to NativeAdLoadedHandler along
     * with the same activity, frame and size flag. A failed load does nothing, so the frame keeps
     * whatever it already showed.
     */
    public void loadNativeAd(final Activity activity, FrameLayout frameLayout, String largeOrSmall) {
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        AdLoader adLoader = new AdLoader.Builder(activity, MyApplication.googleNativeId)
                .forNativeAd(new NativeAdLoadedHandler(activity, frameLayout, largeOrSmall))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        // A click on this ad immediately calls showNativeAd for the same frame,
                        // which either shows a stored ad or starts another load.
                        showNativeAd(activity, frameLayout, largeOrSmall);
                    }
                })
                .withNativeAdOptions(adOptions)
                .build();
        // The load is asynchronous, so this method returns before any ad arrives.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Acts only when nativeAdType is "Google". Uses nativeAd first, then nativeAdBackup, and
     * otherwise starts a new load instead of showing anything.
     */
    public void showNativeAd(final Activity activity, final FrameLayout frameLayout, String largeOrSmall) {
        // nativeAdType must be non-null, or equalsIgnoreCase throws; any value other than "Google"
        // (in any case) makes this method do nothing.
        if (MyApplication.nativeAdType.equalsIgnoreCase("Google")) {
            NativeAdView adView;
            if (nativeAd != null || nativeAdBackup != null) {

                if (nativeAd != null) {
                    frameLayout.setVisibility(View.VISIBLE);
                    // Clearing the frame first makes the new ad replace the previous one instead
                    // of stacking under it.
                    frameLayout.removeAllViews();
                    // "Yes" in any case picks the large layout. Any other value picks one of two
                    // small layouts with equal odds: nextInt(2) returns 0 or 1, where 1 gives
                    // google_native_small and 0 gives google_native_small_2.
                    if (largeOrSmall.equalsIgnoreCase("Yes")) {
                        // Inflated with no parent, so the root's layout_ attributes are dropped
                        // and addView applies the frame's default layout params.
                        adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
                    } else {
                        if (new Random().nextInt(2) == 1) {
                            adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native_small, null);
                        } else {
                            adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native_small_2, null);
                        }
                    }
                    populateNativeAdView(nativeAd, adView);
                    frameLayout.addView(adView);

                    // In debug mode, both fields keep the ad just shown, so later calls can show
                    // it again. Otherwise both fields are cleared, including the backup, and a
                    // fresh primary load starts.
                    if (!MyApplication.debugMode) {
                        nativeAdBackup = null;
                        nativeAd = null;
                        VideoOptions videoOptions = new VideoOptions.Builder()
                                .setStartMuted(true).build();
                        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                                .setVideoOptions(videoOptions)
                                .build();
                        // The result goes to CountryListAppender and load events go to
                        // NativeAdReloadListener. The loader is kept in a static field.
                        nativeAdLoaderRetry = new AdLoader.Builder(activity, MyApplication.googleNativeId)
                                .forNativeAd(new CountryListAppender())
                                .withAdListener(new NativeAdReloadListener())
                                .withNativeAdOptions(adOptions)
                                .build();
                        nativeAdLoaderRetry.loadAd(new AdRequest.Builder().build());

                    }


                } else if (nativeAdBackup != null) {
                    frameLayout.setVisibility(View.VISIBLE);
                    frameLayout.removeAllViews();

                    if (largeOrSmall.equalsIgnoreCase("Yes")) {
                        adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
                    } else {
                        if (new Random().nextInt(2) == 1) {
                            adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native_small, null);
                        } else {
                            adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native_small_2, null);
                        }
                    }
                    populateNativeAdView(nativeAdBackup, adView);
                    frameLayout.addView(adView);

                    // loadBackupNativeAd clears nativeAdBackup itself before requesting a
                    // replacement, so the backup just shown is not reused.
                    if (!MyApplication.debugMode) {
                        nativeAd = null;
                        loadBackupNativeAd(activity);
                    }
                } else {
                    loadNativeAd(activity, frameLayout, largeOrSmall);
                }
            } else {
                loadNativeAd(activity, frameLayout, largeOrSmall);
            }
        }
    }


    /**
     * Static, so it can be called without an AdManager instance. It clears the old backup first,
     * so a failed request, whose failure handler is empty, leaves nativeAdBackup null until a
     * later call. A loaded ad goes to BackupNativeAdListener.
     */
    public static void loadBackupNativeAd(Activity activity) {
        nativeAdBackup = null;
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        nativeAdLoader = new AdLoader.Builder(activity, MyApplication.googleNativeId)
                .forNativeAd(new BackupNativeAdListener())
                .withAdListener(new AdListener() {
                    public void onAdFailedToLoad(LoadAdError adError) {
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }
                })
                .withNativeAdOptions(adOptions)
                .build();
        nativeAdLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * On failure the field is cleared, so showInterstitial won't try to show a stale ad. It falls
     * back to Facebook only when interstitialErrorAdType is "Facebook".
     */
    public void loadAdMobInterstitial(final Activity activity) {
        AdRequest req = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, MyApplication.googleInterstitialId, req, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                adMobInterstitial = interstitialAd;
                // The content callback receives this manager and the activity, so events during
                // showing are handled with access to this object's state.
                adMobInterstitial.setFullScreenContentCallback(new InterstitialContentCallback(AdManager.this, activity));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                adMobInterstitial = null;
                if (MyApplication.interstitialErrorAdType.equalsIgnoreCase("Facebook")) {
                    loadFacebookInterstitial(activity);
                }
            }
        });
    }

    /**
     * On dismissal, the pending callback runs once and the next ad is preloaded per
     * interstitialAdType. On error it falls back to AdMob only when interstitialErrorAdType is
     * "Google".
     */
    public void loadFacebookInterstitial(Activity activity) {
        // Each call builds a new ad object and drops the reference to the previous one.
        facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, MyApplication.facebookInterstitialId);
        facebookInterstitial.loadAd(
                facebookInterstitial.buildLoadAdConfig()
                        .withAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // This non-null check matters because showInterstitial nulls the
                                // field on every path that does not show an ad, and only the shown
                                // paths leave it set for this listener.
                                if (callback != null) {
                                    callback.onFinished();
                                    callback = null;
                                }
                                // Preloads the next interstitial right after dismissal, so one is
                                // ready for the next showInterstitial that reaches the cap.
                                if (MyApplication.interstitialAdType.equalsIgnoreCase("Google")) {
                                    loadAdMobInterstitial(activity);
                                } else if (MyApplication.interstitialAdType.equalsIgnoreCase("Facebook")) {
                                    loadFacebookInterstitial(activity);
                                }
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Only one of the two fallbacks can fire, because
                                // interstitialErrorAdType holds a single value. With "Facebook",
                                // an AdMob failure loads Facebook, and a Facebook error then does
                                // nothing, since the value is not "Google". A single failure
                                // therefore triggers at most one fallback load and never starts a
                                // loop.
                                if (MyApplication.interstitialErrorAdType.equalsIgnoreCase("Google")) {
                                    loadAdMobInterstitial(activity);
                                }
                            }

                            // Readiness is not tracked here; showInterstitial asks
                            // facebookInterstitial.isAdLoaded when needed.
                            @Override
                            public void onAdLoaded(Ad ad) {

                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        }).build());
    }

    /**
     * interstitialAdType picks the network. Any value other than "Google" or "Facebook" loads
     * nothing.
     */
    public void loadInterstitial(final Activity activity) {
        if (MyApplication.interstitialAdType.equalsIgnoreCase("Google")) {
            loadAdMobInterstitial(activity);
        } else if (MyApplication.interstitialAdType.equalsIgnoreCase("Facebook")) {
            loadFacebookInterstitial(activity);
        }
    }

    /**
     * Frequency cap: interstitialCount (C) counts calls and an ad is shown only when it equals
     * interstitialCountShow (D). Example: D = 3 and C = 1 gives skip (C = 2), skip (C = 3), show
     * (C reset to 1), so every third call shows an ad.
     */
    public void showInterstitial(final Activity activity, AdCallback adCallback) {
        // Stored before branching so the Facebook dismissal listener can find it if an ad is
        // shown.
        this.callback = adCallback;
        if (MyApplication.interstitialCount == MyApplication.interstitialCountShow) {
            // When an ad is shown, the callback is kept until it is dismissed.
            if (adMobInterstitial != null) {
                // The count resets before showing, so the next cycle starts counting from 1 again.
                MyApplication.interstitialCount = 1;
                adMobInterstitial.show(activity);
                return;
            } else if (facebookInterstitial != null) {
                MyApplication.interstitialCount = 1;
                // When the Facebook object exists but its ad has not loaded, the count is still
                // reset to 1, a new load starts and the callback runs at once. With D = 3, this
                // call uses up the show slot without an ad, and the next two calls are skipped.
                if (facebookInterstitial.isAdLoaded()) {
                    facebookInterstitial.show();
                    return;
                } else {
                    loadInterstitial(activity);
                    if (callback != null)
                        callback.onFinished();
                }
            } else {
                // When neither network has an ad, the count is left at the show value, so the very
                // next call checks again. For example, with C = D = 3 and no ad, this call loads
                // and finishes, and the next call retries with C still 3.
                loadInterstitial(activity);
                if (callback != null)
                    callback.onFinished();
            }
        } else {
            MyApplication.interstitialCount++;
            adCallback.onFinished();
        }
        // Reached only on paths that have already called the callback, so clearing it prevents a
        // later dismissal from running it a second time.
        callback = null;
    }
}
