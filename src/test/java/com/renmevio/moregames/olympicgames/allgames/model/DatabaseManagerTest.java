/*
 * Exercises DatabaseManager's tables directly: inserting, fetching with and without a category,
 * removing favourites by URL, and what onUpgrade does to cached and favourite tables. Every test
 * starts from a cleared static db handle, and count closes each cursor it reads.
 */
package com.renmevio.moregames.olympicgames.allgames.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest
{
	private DatabaseManager manager;

	@Before
	public void open()
	{
		// db is static and shared, so it is cleared before a new manager is built.
		DatabaseManager.db = null;
		manager = new DatabaseManager(RuntimeEnvironment.getApplication());
	}

	private static int count(Cursor cursor)
	{
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	@Test
	public void cachedAndFavouriteTablesInsertFetchAndRemove()
	{
		manager.insertNewGamesTable("Kart", "https://games.test/kart", "Racing", "landscape", "t", "b", "d");
		manager.insertNewGamesTable("Chess", "https://games.test/chess", "Board", "portrait", "t", "b", "d");
		// Of the two rows, only Chess has the category Board, so the filtered fetch counts 1.
		assertEquals(1, count(manager.fetchNewGamesTable("Board")));
		manager.removeNewGamesTable();
		assertEquals(0, count(manager.fetchNewGamesTable()));

		manager.insertNewGamesFavouriteTable("Kart", "https://games.test/kart", "Racing", "landscape", "t", "b", "d");
		Cursor favourites = manager.fetchNewGamesFavouriteTable();
		assertTrue(favourites.moveToFirst());
		// Column 0 of a favourite row holds the name, the first value given to the insert.
		assertEquals("Kart", favourites.getString(0));
		favourites.close();
		assertTrue(manager.removeNewGamesFavouriteTable("https://games.test/kart"));
		// The URL is gone after the first remove, so the second remove matches no row and returns
		// false.
		assertFalse(manager.removeNewGamesFavouriteTable("https://games.test/kart"));
	}

	@Test
	public void removingAFavouriteAsTheFirstCallOpensTheDatabase()
	{
		List<Predicate<String>> removes = List.of(manager::removeNewGamesFavouriteTable, manager::removeAllGamesFavouriteTable,
				manager::removeTrendyGamesFavouriteTable, manager::removeGirlsGamesFavouriteTable, manager::removeBoysGamesFavouriteTable,
				manager::removeGamesFavouriteTable, manager::removeMainGamesFavouriteTable, manager::removeGamesDataFavouriteTable);
		for (Predicate<String> remove : removes)
		{
			// Cleared before each call, so that every remove method is the first to use the
			// database and must open it itself; with an empty table, each returns false.
			DatabaseManager.db = null;
			assertFalse(remove.test("https://games.test/kart"));
		}
	}

	@Test
	public void upgradeEmptiesCachedTablesAndKeepsFavourites()
	{
		manager.insertMainGamesTable("Kart", "https://games.test/kart", "Racing", "t", "b", "d", "p", "#111111", "#222222");
		manager.insertMainGamesFavouriteTable("Kart", "https://games.test/kart", "Racing", "t", "b", "d", "p", "#111111", "#222222");
		// An upgrade from 6 to 7, run on the open handle: the cached rows go and the favourites
		// stay.
		manager.onUpgrade(DatabaseManager.db, 6, 7);
		assertEquals(0, count(manager.fetchMainGamesTable()));
		assertEquals(1, count(manager.fetchMainGamesFavouriteTable()));
	}
}
