// Stand-in for Facebook Audience Network's AudienceNetworkAds, which is not served here.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds
{
	static boolean initialized;

	public static void initialize(Context context)
	{
		initialized = true;
	}

	public static boolean isInitialized(Context context)
	{
		return initialized;
	}
}
