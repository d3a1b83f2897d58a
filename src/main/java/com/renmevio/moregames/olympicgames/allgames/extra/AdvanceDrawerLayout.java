/*
 * Drives the content's look from DrawerLayout's slide offset. A single listener, added in the
 * constructor, resolves the sliding drawer's gravity, looks up its setting and moves each property
 * linearly as the offset runs from 0 to 1. Settings are read on every slide, so a change takes
 * effect the next time the drawer moves.
 */
package com.renmevio.moregames.olympicgames.allgames.extra;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.HashMap;

/**
 * A DrawerLayout that moves its content (the first child) aside while a drawer slides open, with
 * the DrawerSetting kept for that drawer's absolute gravity: the content shrinks to scale, rises to
 * elevation and gets corner radius (when it is a CardView), and the scrim takes scrimColor. A drawer
 * without a setting slides as in DrawerLayout.
 */
public class AdvanceDrawerLayout extends DrawerLayout
{
	/**
	 * Keyed by absolute gravity (Gravity.LEFT or Gravity.RIGHT), because that is the value the
	 * listener looks up. A setting stored under GravityCompat.START would never be found.
	 */
	public final HashMap<Integer, DrawerSetting> settings = new HashMap<>();

	/**
	 * The values reached when the drawer is fully open; a new one changes nothing but the scrim,
	 * which keeps DrawerLayout's default colour.
	 */
	public class DrawerSetting
	{
		public float scale = 1.0f;
		public int scrimColor = 0x99000000;
		public float radius;
		public float elevation;
	}

	public AdvanceDrawerLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		addDrawerListener(new SimpleDrawerListener()
		{
			@Override
			public void onDrawerSlide(View drawerView, float slideOffset)
			{
				int gravity = getAbsoluteGravity(((LayoutParams) drawerView.getLayoutParams()).gravity);
				DrawerSetting setting = settings.get(gravity);
				if (setting == null)
				{
					return;
				}
				// The scrim colour is set again on every slide, so it follows whichever drawer
				// moved last.
				setScrimColor(setting.scrimColor);
				View content = getChildAt(0);
				// Linear from 1 down to setting.scale. For example, with scale 0.8 and offset 0.5
				// the result is 1 - 0.2 * 0.5 = 0.9.
				float scale = 1.0f - (1.0f - setting.scale) * slideOffset;
				content.setScaleX(scale);
				content.setScaleY(scale);
				content.setElevation(setting.elevation * slideOffset);
				// For a left drawer the content moves right, and for any other gravity it moves
				// left. At offset 1 it has shifted one full drawer width.
				int side = gravity == Gravity.LEFT ? 1 : -1;
				content.setTranslationX(side * drawerView.getWidth() * slideOffset);
				if (content instanceof CardView)
				{
					((CardView) content).setRadius(setting.radius * slideOffset);
				}
			}
		});
	}

	public int getAbsoluteGravity(int gravity)
	{
		return GravityCompat.getAbsoluteGravity(gravity, getLayoutDirection());
	}
}
