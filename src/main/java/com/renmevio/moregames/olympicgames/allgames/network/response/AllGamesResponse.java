/*
 * Gson fills these fields by name, so each field must match its JSON key exactly, capitals
 * included. A missing int key leaves 0, and a missing string or data key leaves null.
 */
package com.renmevio.moregames.olympicgames.allgames.network.response;

import java.util.List;

/**
 * The girls', boys' and best games of the app's own API, as Gson maps them: {"data":[{"Id":..,"CatId":..,"Width":..,"Height":..,"Thumbnail":..,"Txt":..,"Zip":..}]}.
 */
public class AllGamesResponse
{
	public List<Item> data;

	public static class Item
	{
		public int Id;
		public int CatId;
		public int Width;
		public int Height;
		/** File name of the thumbnail image. */
		public String Thumbnail;
		/** The game's name. */
		public String Txt;
		/** Path of the game's page. */
		public String Zip;
	}
}
