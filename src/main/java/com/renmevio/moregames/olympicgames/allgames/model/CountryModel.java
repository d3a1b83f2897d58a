/*
 * A mutable bean with no checks on its values. A new instance has a null name and image and is
 * unselected until its setters run. The flag is read with getSelect, not isSelect.
 */
package com.renmevio.moregames.olympicgames.allgames.model;

import android.graphics.drawable.Drawable;

/**
 * One country of the country screen: its name, its flag and whether the user picked it.
 */
public class CountryModel
{
	private String countryName;
	private Drawable image;
	private boolean select;

	public String getCountryName()
	{
		return countryName;
	}

	public Drawable getImage()
	{
		return image;
	}

	public boolean getSelect()
	{
		return select;
	}

	public void setCountryName(String countryName)
	{
		this.countryName = countryName;
	}

	public void setImage(Drawable image)
	{
		this.image = image;
	}

	public void setSelect(boolean select)
	{
		this.select = select;
	}
}
