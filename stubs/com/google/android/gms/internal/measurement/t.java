// Stand-in for an internal of the Google Analytics for Firebase (measurement) SDK, which is not served here.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

/**
 * Its setters ignore their arguments and both getters return empty strings, while the SDK's class
 * keeps values.
 */
public final class t
{
	public static t A1()
	{
		return new t();
	}

	public static void D0(t bundle)
	{
	}

	public static void F0(t bundle)
	{
	}

	public static void U(t bundle)
	{
	}

	public static void W(t bundle)
	{
	}

	public static void c0(t bundle)
	{
	}

	public static void g0(t bundle)
	{
	}

	public static void k0(t bundle)
	{
	}

	public static void G(t bundle, int value)
	{
	}

	public static void v0(t bundle, int value)
	{
	}

	public static void H(t bundle, int index, o event)
	{
	}

	public static void J(t bundle, ArrayList values)
	{
	}

	public static void O(t bundle, ArrayList values)
	{
	}

	public static void M(t bundle, long value)
	{
	}

	public static void b0(t bundle, String value)
	{
	}

	public static void x0(t bundle, x value)
	{
	}

	public String D1()
	{
		return "";
	}

	public String v()
	{
		return "";
	}
}
