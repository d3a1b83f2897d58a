/*
 * ViewPager2 calls transformPage for each attached page with its offset from the centre, measured
 * in page widths. The value is 0 for the centred page, negative to the left and positive to the
 * right.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page turn with depth: the page leaving to the left slides as usual, the page coming from the
 * right fades in from behind it while growing from three quarters of its size.
 */
public final class DepthPageTransformer implements ViewPager2.PageTransformer
{
	private static final float MIN_SCALE = 0.75f;

	@Override
	public void transformPage(View page, float position)
	{
		if (position < -1 || position > 1)
		{
			// Pages more than one width away are only made invisible; their other properties keep
			// their last values.
			page.setAlpha(0f);
		}
		else if (position <= 0)
		{
			page.setAlpha(1f);
			page.setTranslationX(0f);
			page.setTranslationZ(0f);
			page.setScaleX(1f);
			page.setScaleY(1f);
		}
		else
		{
			// Example at 0.5: alpha is 0.5 and scale is 0.75 + 0.25 × 0.5 = 0.875.
			page.setAlpha(1 - position);
			// Shifting back by position widths cancels the pager's own slide, so the page stays in
			// place behind the current one.
			page.setTranslationX(page.getWidth() * -position);
			page.setTranslationZ(-1f);
			float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - position);
			page.setScaleX(scale);
			page.setScaleY(scale);
		}
	}
}
