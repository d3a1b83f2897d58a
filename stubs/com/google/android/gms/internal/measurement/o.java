// Stand-in for an internal of the Google Analytics for Firebase (measurement) SDK, which is not served here.
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

public final class o
{
	public static o v()
	{
		return new o();
	}

	public static void A(o event, q params)
	{
	}

	public static void D(o event, int code)
	{
	}

	public static void E(o event, String name)
	{
	}

	public static void z(o event, int index, q param)
	{
	}

	public long s()
	{
		return 0L;
	}

	public long t()
	{
		return 0L;
	}

	public q w(int index)
	{
		return null;
	}

	public String x()
	{
		return "";
	}

	public List y()
	{
		return Collections.emptyList();
	}
}
