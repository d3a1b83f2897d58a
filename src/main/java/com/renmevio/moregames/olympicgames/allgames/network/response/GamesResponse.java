/*
 * Mapped by Gson through exact field names. Unlike AllGamesResponse, items carry SubId and PetaId
 * instead of a width and height, and missing keys leave 0 or null.
 */
package com.renmevio.moregames.olympicgames.allgames.network.response;

import java.util.List;

/**
 * One category's games from the app's own API, as Gson maps them: {"data":[{"Id":..,"CatId":..,"SubId":..,"PetaId":..,"Thumbnail":..,"Txt":..,"Zip":..}]}.
 */
public class GamesResponse
{
	public List<Item> data;

	public static class Item
	{
		public int Id;
		public int CatId;
		public int SubId;
		public int PetaId;
		/** File name of the thumbnail image. */
		public String Thumbnail;
		/** The game's name. */
		public String Txt;
		/** Path of the game's page. */
		public String Zip;
	}
}
