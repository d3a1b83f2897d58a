/*
 * A click flags the model as selected, moves it from the activity's countryList to
 * selectCountryList, re-sorts the picked list, and then tells both adapters to redraw. The
 * activity is reached through the adapter's context, which must be a CountryActivity or the cast
 * throws.
 */
package unnamed;

import android.view.View;

import com.renmevio.moregames.olympicgames.allgames.Activity.CountryActivity;
import com.renmevio.moregames.olympicgames.allgames.model.CountryModel;

import java.util.Collections;

/**
 * A click on a country of the lower list picks it: it moves to the list of picked countries at the
 * top.
 */
public final class CountryItemClickListener implements View.OnClickListener
{
	public final CountryActivity.CountryAdapter adapter;
	public final CountryModel countryModel;

	public CountryItemClickListener(CountryActivity.CountryAdapter adapter, int position, CountryModel countryModel)
	{
		this.adapter = adapter;
		this.countryModel = countryModel;
	}

	@Override
	public final void onClick(View view)
	{
		CountryActivity activity = (CountryActivity) adapter.context;
		countryModel.setSelect(true);
		activity.countryList.remove(countryModel);
		activity.selectCountryList.add(countryModel);
		// Sorting before the notify calls means the top list redraws already in order.
		Collections.sort(activity.selectCountryList, new SelectedCountryComparator(1));
		adapter.notifyDataSetChanged();
		activity.selectAdapter.notifyDataSetChanged();
	}
}
