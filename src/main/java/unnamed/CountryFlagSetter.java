/*
 * Both values come from the context's resources. A missing id throws Resources.NotFoundException;
 * a bad nameId leaves the image already set but the name unset.
 */
package unnamed;

import android.content.Context;

import com.renmevio.moregames.olympicgames.allgames.model.CountryModel;

/**
 * Fills a country with its name and flag, both read from resources.
 */
public final class CountryFlagSetter
{
	public static void setCountryFlag(Context context, int nameId, CountryModel countryModel, int flagId)
	{
		countryModel.setImage(context.getResources().getDrawable(flagId));
		countryModel.setCountryName(context.getResources().getString(nameId));
	}
}
