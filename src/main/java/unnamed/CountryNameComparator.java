/*
 * A raw Comparator: both arguments are cast to CountryModel, and a null name throws
 * NullPointerException. Example: "brazil" sorts before "Canada".
 */
package unnamed;

import com.renmevio.moregames.olympicgames.allgames.model.CountryModel;

import java.util.Comparator;

/**
 * Orders countries by name, ignoring case.
 */
public final class CountryNameComparator implements Comparator
{
	@Override
	public final int compare(Object first, Object second)
	{
		return ((CountryModel) first).getCountryName().compareToIgnoreCase(((CountryModel) second).getCountryName());
	}
}
