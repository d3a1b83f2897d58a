/*
 * Click handler for rate buttons that always calls MyApplication.rateApp, whatever kind the screen
 * passes.
 */
package unnamed;

import android.view.View;

import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;

/**
 * A game detail's rate button: opens this app's store listing.
 */
public class RateUsClickListener implements View.OnClickListener
{
	/**
	 * RateUsButtonListener declares no constructor, so its default constructor calls this one.
	 */
	public RateUsClickListener()
	{
	}

	/**
	 * The screens pass 0 or 1; every rate button does the same, so the number is not kept.
	 */
	public RateUsClickListener(int kind)
	{
	}

	@Override
	public final void onClick(View view)
	{
		// onClick is final, so subclasses such as RateUsButtonListener cannot change what a rate
		// button does.
		MyApplication.getInstance().rateApp();
	}
}
