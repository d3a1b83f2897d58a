/*
 * Set on a ViewGroup, it changes only ImageView children as they are added; removals and other
 * views are ignored.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Lets an image the media view adds keep its aspect ratio.
 */
public final class MediaViewHierarchyListener implements ViewGroup.OnHierarchyChangeListener
{
	@Override
	public final void onChildViewAdded(View parent, View child)
	{
		// Applies at insertion only, so an ImageView already present before the listener was set
		// is left unchanged.
		if (child instanceof ImageView)
		{
			((ImageView) child).setAdjustViewBounds(true);
		}
	}

	@Override
	public final void onChildViewRemoved(View parent, View child)
	{
	}
}
