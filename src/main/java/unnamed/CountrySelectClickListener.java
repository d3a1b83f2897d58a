/*
 * Undoes CountryItemClickListener. A click clears the selected flag, moves the model from
 * selectCountryList back to countryList, and re-sorts that list by name before both adapters
 * redraw. The activity comes from the clicked view's context, so the view must belong to a
 * CountryActivity or the cast throws.
 */
package unnamed;

import android.view.View;

import com.renmevio.moregames.olympicgames.allgames.Activity.CountryActivity;
import com.renmevio.moregames.olympicgames.allgames.model.CountryModel;

import java.util.Collections;

/**
 * The close button of a picked country puts it back in the lower list.
 */
public final class CountrySelectClickListener implements View.OnClickListener
{
	public final CountryActivity.CountrySelectAdapter adapter;
	public final CountryModel countryModel;

	public CountrySelectClickListener(CountryActivity.CountrySelectAdapter adapter, int position, CountryModel countryModel)
	{
		this.adapter = adapter;
		this.countryModel = countryModel;
	}

	@Override
	public final void onClick(View view)
	{
		CountryActivity activity = (CountryActivity) view.getContext();
		countryModel.setSelect(false);
		activity.selectCountryList.remove(countryModel);
		activity.countryList.add(countryModel);
		Collections.sort(activity.countryList, new CountryNameComparator());
		adapter.notifyDataSetChanged();
		activity.adapter.notifyDataSetChanged();
	}
}
