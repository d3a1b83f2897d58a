/*
 * Builds new adapters for the country screen's two lists and attaches them to its two
 * RecyclerViews, writing them back into the activity's fields.
 */
package unnamed;

import com.renmevio.moregames.olympicgames.allgames.Activity.CountryActivity;

/**
 * Puts both country lists of the screen on show: the picked ones at the top, the rest below.
 */
public final class RefreshCountriesRunnable implements Runnable
{
	public final CountryActivity activity;

	public RefreshCountriesRunnable(CountryActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void run()
	{
		// The activity.new form binds each adapter to this activity instance. Every run replaces
		// the old adapters instead of notifying them, so the lists are shown as they are at run
		// time.
		activity.selectAdapter = activity.new CountrySelectAdapter(activity.selectCountryList);
		activity.rvSelectCounty.setAdapter(activity.selectAdapter);
		activity.adapter = activity.new CountryAdapter(activity.countryList);
		activity.rvCounty.setAdapter(activity.adapter);
	}
}
