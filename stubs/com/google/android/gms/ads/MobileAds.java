// Stand-in for Google Mobile Ads' MobileAds, which is not served here.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds
{
	/**
	 * Reports completion on the main thread, as the SDK does; there are no adapters to start.
	 */
	public static void initialize(Context context, OnInitializationCompleteListener listener)
	{
		new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()
		{
		}));
	}

	public static void setRequestConfiguration(RequestConfiguration configuration)
	{
	}
}
