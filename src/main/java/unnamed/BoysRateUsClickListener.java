/*
 * Every click, whatever the view, goes to MyApplication's single instance, so both rate controls
 * act the same.
 */
package unnamed;

import android.view.View;

import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;

/**
 * The boys detail's rate button: opens the app's store page. BoysStarButtonClickListener (the
 * star) does the same.
 */
public class BoysRateUsClickListener implements View.OnClickListener
{
	@Override
	public void onClick(View view)
	{
		MyApplication.getInstance().rateApp();
	}
}
