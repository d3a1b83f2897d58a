/*
 * Both members write into state owned elsewhere: the loaded ad goes into AdManager's static field,
 * and the country goes into the caller's list.
 */
package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;
import com.renmevio.moregames.olympicgames.allgames.model.CountryModel;

import java.util.ArrayList;

/**
 * Two unrelated roles under one name. As a listener it keeps the replacement ad that
 * AdManager.showNativeAd asks for as the next native ad. addCountry builds CountryActivity's list.
 */
public final class CountryListAppender implements NativeAd.OnNativeAdLoadedListener
{
	@Override
	public final void onNativeAdLoaded(NativeAd ad)
	{
		// Each load overwrites whatever ad was held before.
		AdManager.nativeAd = ad;
	}

	/**
	 * Appends the filled model and returns a fresh one for the next country.
	 */
	public static CountryModel addCountry(ArrayList list, CountryModel model)
	{
		// Typical use is model = addCountry(list, model), which gives each country its own object.
		list.add(model);
		return new CountryModel();
	}
}
