// Stand-in for the OneSignal push SDK's class n1, which is not served here.
package com.onesignal;

import android.content.Context;

/**
 * Takes the log levels, the context and the app id, and does nothing with them.
 */
public class n1
{
	public static int f_3, g_3;

	public static void y(Context context)
	{
	}

	public static void O(String appId)
	{
	}
}
