// Stand-in for an internal of the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import com.google.android.gms.ads.internal.client.zzdu;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import java.util.ArrayList;

/**
 * Takes all fifty-eight constructor arguments and keeps none, unlike the SDK's class, which stores
 * them.
 */
public final class zzbso
{
	public zzbso(int p1, Bundle p2, zzl p3, zzq p4, String p5, ApplicationInfo p6, PackageInfo p7, String p8, String p9, String p10, zzbzg p11, Bundle p12, int p13, ArrayList p14, Bundle p15, boolean p16, int p17, int p18, float p19, String p20, long p21, String p22, ArrayList p23, String p24, zzbdl p25, ArrayList p26, long p27, String p28, float p29, boolean p30, int p31, int p32, boolean p33, String p34, String p35, boolean p36, int p37, Bundle p38, String p39, zzdu p40, boolean p41, Bundle p42, String p43, String p44, String p45, boolean p46, ArrayList<Integer> p47, String p48, ArrayList p49, int p50, boolean p51, boolean p52, boolean p53, ArrayList p54, String p55, zzbjx p56, String p57, Bundle p58)
	{
	}
}
