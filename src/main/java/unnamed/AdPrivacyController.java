/*
 * Records a non-personalised-ads (npa) decision and its timestamp in npaStorage, under flags read
 * from zzba.zzc(). applyNpaDecision does nothing when IGNORE_NPA_DECISION is on. It stores -1 in
 * place of the decision when STORE_NPA_DECISION is off. With the store flag on, both methods
 * briefly take consentPrefs.lock.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.zzg;

public final class AdPrivacyController {
  public final AdRequestLoader adLoader;
  public final zzg npaStorage;
  public final ConsentPreferences consentPrefs;

  public final void lockForAdPrivacy() {
    if (!(boolean) zzba.zzc().get(AdFlags.STORE_NPA_DECISION)) {
      return;
    }

    // Waits for any current holder of the consent lock.
    synchronized (consentPrefs.lock) {
    }
  }

  public final void applyNpaDecision(int decision, long timestamp) {
    if ((boolean) zzba.zzc().get(AdFlags.IGNORE_NPA_DECISION)) {
      return;
    }
    // Only strictly older timestamps are rejected: if zzf() gives 100, an incoming 100 yields 0
    // and is stored.
    if (timestamp - npaStorage.zzf() < 0) {
      zze.zza("Receiving npa decision in the past, ignoring.");
      return;
    }
    // -1 is stored when decisions are not kept.
    npaStorage.zzK(
        (boolean) zzba.zzc().get(AdFlags.STORE_NPA_DECISION) ? decision : -1);
    npaStorage.zzL(timestamp);
    if (!(boolean) zzba.zzc().get(AdFlags.STORE_NPA_DECISION)) {
      return;
    }
    synchronized (consentPrefs.lock) {
    }
  }

  public AdPrivacyController(
      AdRequestLoader adLoader, zzg npaStorage, ConsentPreferences consentPrefs) {
    this.adLoader = adLoader;
    this.npaStorage = npaStorage;
    this.consentPrefs = consentPrefs;
  }
}
