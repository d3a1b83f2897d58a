/*
 * On click, asks MyApplication for an in-app review on the activity taken from the clicked view's
 * context. Neither constructor keeps anything, so every instance behaves the same.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;

/**
 * The star on a game detail (the button laid out for a video, showing star.json): asks for an
 * in-app rating on the screen that holds it.
 */
public class YouTubeClickListener implements View.OnClickListener
{
	public YouTubeClickListener()
	{
	}

	/**
	 * The screens pass 0 or 1; every star does the same, so the number is not kept.
	 */
	public YouTubeClickListener(int kind)
	{
	}

	@Override
	public final void onClick(View view)
	{
		// The view's context must be an Activity, otherwise this cast throws ClassCastException.
		MyApplication.requestInAppReview((Activity) view.getContext());
	}
}
