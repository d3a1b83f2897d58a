// Stand-in for an internal of the Google Analytics for Firebase (measurement) SDK, which is not served here.
package com.google.android.gms.internal.measurement;

public final class x
{
}
