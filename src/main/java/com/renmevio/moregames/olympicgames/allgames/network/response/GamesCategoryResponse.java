/*
 * Field names are the JSON keys as written, so renaming one breaks the mapping. Keys missing from
 * an item leave 0 or null.
 */
package com.renmevio.moregames.olympicgames.allgames.network.response;

import java.util.List;

/**
 * The categories answer of the app's own API, as Gson maps it: {"data":[{"CatId":..,"CategoryName":..,"Icon":..}]}.
 */
public class GamesCategoryResponse
{
	public List<Item> data;

	public static class Item
	{
		public int CatId;
		public String CategoryName;
		/** File name of the category icon. */
		public String Icon;
	}
}
