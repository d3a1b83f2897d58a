// Stand-in for Google Mobile Ads' MobileAds, which is not served here.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds
{
	static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
	static InitializationStatus initializationStatus;

	/**
	 * Reports completion on the main thread, as the SDK does; there are no adapters to start.
	 */
	public static void initialize(Context context, OnInitializationCompleteListener listener)
	{
		initializationStatus = new InitializationStatus()
		{
		};
		new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(initializationStatus));
	}

	public static InitializationStatus getInitializationStatus()
	{
		return initializationStatus;
	}

	public static void setRequestConfiguration(RequestConfiguration configuration)
	{
		requestConfiguration = configuration;
	}

	public static RequestConfiguration getRequestConfiguration()
	{
		return requestConfiguration;
	}
}
