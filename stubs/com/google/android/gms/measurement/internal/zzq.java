// Stand-in for an internal of the Google Analytics for Firebase (measurement) SDK, which is not served here.
package com.google.android.gms.measurement.internal;

public final class zzq
{
}
