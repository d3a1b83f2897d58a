/*
 * Keeps local SQLite storage for game lists: list tables that are cleared and refilled as a whole,
 * and parallel favourite tables whose rows are removed by url. Every access method first calls
 * checkDB, which opens one writable handle and keeps it in the static db field, so every instance
 * shares it after the first call. Inserts bind values by position, so each method's argument order
 * must match the column order that onCreate gives that table. Fetches return raw Cursors, either
 * over a whole table or filtered on one value. onUpgrade rebuilds only the list tables.
 */
package com.renmevio.moregames.olympicgames.allgames.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseManager extends SQLiteOpenHelper
{
	

	/**
	 * Static, so a handle opened through one instance is reused by every other instance; it stays
	 * null until the first checkDB call, and checkDB never replaces it once it is set.
	 */
	public static SQLiteDatabase db;
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade the next time an existing database
	 * is opened, which drops and recreates the list tables.
	 */
	private static final int DATABASE_VERSION = 7;
	private static final String DATABASE_NAME = "allGames";

	// Opens the shared writable database on first use
	public void checkDB()
	{
	     // The null check is the only guard, so a handle opened with one Context is kept even when
	     // another DatabaseManager is later built with a different Context.
	     if (db == null)
	    	 db = getWritableDatabase();
	}

	
	/**
	 * Appends one row to newgames. No table here has a key or unique constraint, so inserting the
	 * same url twice stores two rows.
	 */
	public void insertNewGamesTable(String title, String url,
			String category, String orientation, String thumbnailUrl,
			String banner, String description)
	{
		checkDB();
		db.execSQL("insert into newgames values(?,?,?,?,?,?,?)",
				new Object[]
				{ title, url, category, orientation, thumbnailUrl, banner,
						description });
	}

	/**
	 * The caller owns the returned Cursor and should close it. Its columns follow the onCreate
	 * order, with title first.
	 */
	public Cursor fetchNewGamesTable()
	{
		checkDB();
		return db.rawQuery("select * from newgames", null);
	}

	/**
	 * Compares category exactly under SQLite's default case-sensitive text comparison, so "Action"
	 * does not match rows stored as "action". An unknown category gives an empty Cursor.
	 */
	public Cursor fetchNewGamesTable(String category)
	{
		checkDB();
		return db.rawQuery("select * from newgames where category=?",
				new String[]
				{ category });
	}

	/**
	 * Deletes every row but keeps the table, so later inserts work without calling onCreate again.
	 */
	public void removeNewGamesTable()
	{
		checkDB();
		db.execSQL("delete from newgames");
	}

	/**
	 * newgamesfavourite has the same seven columns as newgames, so a newgames row can be copied
	 * across in the same argument order.
	 */
	public void insertNewGamesFavouriteTable(String title, String url,
			String category, String orientation, String thumbnailUrl,
			String banner, String description)
	{
		checkDB();
		db.execSQL("insert into newgamesfavourite values(?,?,?,?,?,?,?)",
				new Object[]
				{ title, url, category, orientation, thumbnailUrl, banner,
						description });
	}

	public Cursor fetchNewGamesFavouriteTable()
	{
		checkDB();
		return db.rawQuery("select * from newgamesfavourite", null);
	}

	/**
	 * Removes the favourite entries with the given url.
	 * 
	 * @param url
	 *            the url
	 * @return true, if successful
	 */
	public boolean removeNewGamesFavouriteTable(String url)
	{

		// db.delete returns the number of rows removed. Every duplicate with this url is deleted,
		// the result is true if at least one row matched, and it is false for a url that is not
		// stored.
		checkDB();
		return db.delete("newgamesfavourite", "url=?",
				new String[]
				{ url }) > 0;
	}

	/**
	 * Same seven-column layout and positional order as newgames.
	 */
	public void insertAllGamesTable(String title, String url,
			String category, String orientation, String thumbnailUrl,
			String banner, String description)
	{
		checkDB();
		db.execSQL("insert into allgames values(?,?,?,?,?,?,?)",
				new Object[]
				{ title, url, category, orientation, thumbnailUrl, banner,
						description });
	}

	public Cursor fetchAllGamesTable()
	{
		checkDB();
		return db.rawQuery("select * from allgames", null);
	}

	public void removeAllGamesTable()
	{
		checkDB();
		db.execSQL("delete from allgames");
	}

	public void insertAllGamesFavouriteTable(String title, String url,
			String category, String orientation, String thumbnailUrl,
			String banner, String description)
	{
		checkDB();
		db.execSQL("insert into allgamesfavourite values(?,?,?,?,?,?,?)",
				new Object[]
				{ title, url, category, orientation, thumbnailUrl, banner,
						description });
	}

	public Cursor fetchAllGamesFavouriteTable()
	{
		checkDB();
		return db.rawQuery("select * from allgamesfavourite", null);
	}

	public boolean removeAllGamesFavouriteTable(String url)
	{

		checkDB();
		// Returns true only when at least one row with this url existed and was deleted.
		return db.delete("allgamesfavourite", "url=?",
				new String[]
				{ url }) > 0;
	}

	public void insertTrendyGamesTable(String title, String url,
			String category, String orientation, String thumbnailUrl,
			String banner, String description)
	{
		checkDB();
		// trendygames uses the same seven-column layout as newgames and allgames.
		db.execSQL("insert into trendygames values(?,?,?,?,?,?,?)",
				new Object[]
				{ title, url, category, orientation, thumbnailUrl, banner,
						description });
	}

	public Cursor fetchTrendyGamesTable()
	{
		checkDB();
		return db.rawQuery("select * from trendygames", null);
	}

	public void removeTrendyGamesTable()
	{
		checkDB();
		db.execSQL("delete from trendygames");
	}

	/**
	 * Favourite counterpart of trendygames, with identical columns.
	 */
	public void insertTrendyGamesFavouriteTable(String title, String url,
			String category, String orientation, String thumbnailUrl,
			String banner, String description)
			{
		checkDB();
		db.execSQL("insert into trendygamesfavourite values(?,?,?,?,?,?,?)",
				new Object[]
				{ title, url, category, orientation, thumbnailUrl, banner,
						description });
	}

	public Cursor fetchTrendyGamesFavouriteTable()
	{
		checkDB();
		return db.rawQuery("select * from trendygamesfavourite", null);
	}

	public boolean removeTrendyGamesFavouriteTable(String url)
	{

		checkDB();
		return db.delete("trendygamesfavourite", "url=?",
				new String[]
				{ url }) > 0;
	}

	/**
	 * The argument order puts thumbnailUrl before title, matching girlsgames. The favourite tables
	 * differ: there title comes second and thumbnailUrl last.
	 */
	public void insertGirlsGamesTable(int Id, int Cat_Id, int Sub_Id,
			int Peta_Id, String thumbnailUrl, String title, String url,
			String orientation)
	{
		checkDB();
		db.execSQL("insert into girlsgames values(?,?,?,?,?,?,?,?)",
				new Object[]
				{ Id, Cat_Id, Sub_Id, Peta_Id, thumbnailUrl, title, url,
						orientation });
	}

	public Cursor fetchGirlsGamesTable()
	{
		checkDB();
		return db.rawQuery("select * from girlsgames", null);
	}

	public void removeGirlsGamesTable()
	{
		checkDB();
		db.execSQL("delete from girlsgames");
	}

	/**
	 * Six columns (Id, title, url, category, orientation, thumbnailUrl). Unlike girlsgames there
	 * is no Cat_Id, Sub_Id or Peta_Id, and a category string is stored instead.
	 */
	public void insertGirlsGamesFavouriteTable(int Id, String title,
			String url, String category, String orientation, String thumbnailUrl)
	{
		checkDB();
		db.execSQL("insert into girlsgamesfavourite values(?,?,?,?,?,?)",
				new Object[]
				{ Id, title, url, category, orientation, thumbnailUrl });
	}

	public Cursor fetchGirlsGamesFavouriteTable()
	{
		checkDB();
		return db.rawQuery("select * from girlsgamesfavourite", null);
	}

	public boolean removeGirlsGamesFavouriteTable(String url)
	{

		checkDB();
		return db.delete("girlsgamesfavourite", "url=?",
				new String[]
				{ url }) > 0;

	}

	/**
	 * boysgames has the same eight-column layout as girlsgames, with thumbnailUrl before title.
	 */
	public void insertBoysGamesTable(int Id, int Cat_Id, int Sub_Id,
			int Peta_Id, String thumbnailUrl, String title, String url,
			String orientation)
	{
		checkDB();
		db.execSQL("insert into boysgames values(?,?,?,?,?,?,?,?)",
				new Object[]
				{ Id, Cat_Id, Sub_Id, Peta_Id, thumbnailUrl, title, url,
						orientation });
	}

	public Cursor fetchBoysGamesTable()
	{
		checkDB();
		return db.rawQuery("select * from boysgames", null);
	}

	public void removeBoysGamesTable()
	{
		checkDB();
		db.execSQL("delete from boysgames");
	}

	/**
	 * Same six-column layout as girlsgamesfavourite.
	 */
	public void insertBoysGamesFavouriteTable(int Id, String title,
			String url, String category, String orientation, String thumbnailUrl)
	{
		checkDB();
		db.execSQL("insert into boysgamesfavourite values(?,?,?,?,?,?)",
				new Object[]
				{ Id, title, url, category, orientation, thumbnailUrl });
	}

	public Cursor fetchBoysGamesFavouriteTable()
	{
		checkDB();
		return db.rawQuery("select * from boysgamesfavourite", null);
	}

	public boolean removeBoysGamesFavouriteTable(String url)
	{

		checkDB();
		return db.delete("boysgamesfavourite", "url=?",
				new String[]
				{ url }) > 0;

	}

	/**
	 * gamesfavourite shares the six-column layout of the girls and boys favourite tables.
	 */
	public void insertGamesFavouriteTable(int Id, String title, String url,
			String category, String orientation, String thumbnailUrl)
	{
		checkDB();
		db.execSQL("insert into gamesfavourite values(?,?,?,?,?,?)",
				new Object[]
				{ Id, title, url, category, orientation, thumbnailUrl });
	}

	public Cursor fetchGamesFavouriteTable()
	{
		checkDB();
		return db.rawQuery("select * from gamesfavourite", null);
	}

	public boolean removeGamesFavouriteTable(String url)
	{

		checkDB();
		return db.delete("gamesfavourite", "url=?", new String[]
		{ url }) > 0;

	}

	/**
	 * bestgames uses the eight-column girlsgames layout. Its rows are read back only by Id,
	 * through fetchBestGamesTable.
	 */
	public void insertBestGamesTable(int Id, int Cat_Id, int Sub_Id,
			int Peta_Id, String thumbnailUrl, String title, String url,
			String orientation)
	{
		checkDB();
		db.execSQL("insert into bestgames values(?,?,?,?,?,?,?,?)",
				new Object[]
				{ Id, Cat_Id, Sub_Id, Peta_Id, thumbnailUrl, title, url,
						orientation });
	}

	/**
	 * The int is joined into the SQL text instead of being bound; for example, 42 gives "select *
	 * from bestgames where id=42". SQLite ignores case in column names, so id finds the Id column.
	 * No match gives an empty Cursor.
	 */
	public Cursor fetchBestGamesTable(int Id)
	{
		checkDB();
		return db.rawQuery("select * from bestgames where id="
				+ Id, null);
	}

	public void removeBestGamesTable()
	{
		checkDB();
		db.execSQL("delete from bestgames");
	}

	/**
	 * gamesCookingCategory has the same three columns as gamesCategory: Id, CategoryName, Cat_img.
	 */
	public void insertGamesCookingCategoryTable(int Id,
			String CategoryName, String Cat_img)
	{

		checkDB();
		db.execSQL("insert into gamesCookingCategory values(?,?,?)",
				new Object[]
				{ Id, CategoryName, Cat_img });
	}

	public Cursor fetchGamesCookingCategoryTable()
	{

		checkDB();
		return db.rawQuery("select * from gamesCookingCategory", null);
	}

	public void removeGamesCookingCategoryTable()
	{
		checkDB();
		db.execSQL("delete from gamesCookingCategory");
	}

	/**
	 * maingames has nine columns. It has no orientation column, and it adds gamePreviews,
	 * colorMuted and colorVibrant after description.
	 */
	public void insertMainGamesTable(String title, String url,
			String category, String thumbnailUrl, String banner,
			String description, String gamePreviews, String colorMuted,
			String colorVibrant)
	{
		checkDB();
		// Nine positional values, in the column order of onCreate.
		db.execSQL("insert into maingames values(?,?,?,?,?,?,?,?,?)",
				new Object[]
				{ title, url, category, thumbnailUrl, banner,
						description, gamePreviews, colorMuted, colorVibrant });
	}

	public Cursor fetchMainGamesTable()
	{
		checkDB();
		return db.rawQuery("select * from maingames", null);
	}

	/**
	 * Exact, case-sensitive match on category, as in the newgames filter.
	 */
	public Cursor fetchMainGamesTable(String category)
	{
		checkDB();
		return db.rawQuery("select * from maingames where category=?",
				new String[]
				{ category });
	}

	public void removeMainGamesTable()
	{
		checkDB();
		db.execSQL("delete from maingames");
	}

	/**
	 * maingamesfavourite repeats the nine maingames columns in the same order.
	 */
	public void insertMainGamesFavouriteTable(String title, String url,
			String category, String thumbnailUrl, String banner,
			String description, String gamePreviews, String colorMuted,
			String colorVibrant)
	{
		checkDB();
		db.execSQL("insert into maingamesfavourite values(?,?,?,?,?,?,?,?,?)",
				new Object[]
				{ title, url, category, thumbnailUrl, banner,
						description, gamePreviews, colorMuted, colorVibrant });
	}

	public Cursor fetchMainGamesFavouriteTable()
	{
		checkDB();
		return db.rawQuery("select * from maingamesfavourite", null);
	}

	/**
	 * Deletes every favourite row with this url and reports whether any existed.
	 */
	public boolean removeMainGamesFavouriteTable(String url)
	{

		checkDB();
		return db.delete("maingamesfavourite", "url=?",
				new String[]
				{ url }) > 0;

	}

	/**
	 * Three positional values: Id, CategoryName, Cat_img.
	 */
	public void insertGamesCategoryTable(int Id, String CategoryName,
			String Cat_img)
	{
		checkDB();
		db.execSQL("insert into gamesCategory values(?,?,?)",
				new Object[]
				{ Id, CategoryName, Cat_img });
	}

	public Cursor fetchGamesCategoryTable()
	{
		checkDB();
		return db.rawQuery("select * from gamesCategory", null);
	}

	public void removeGamesCategoryTable()
	{
		checkDB();
		db.execSQL("delete from gamesCategory");
	}

	/**
	 * gamesData has the eight-column girlsgames layout. Rows are read back filtered by Cat_Id.
	 */
	public void insertGamesDataTable(int Id, int Cat_Id, int Sub_Id,
			int Peta_Id, String thumbnailUrl, String title, String url,
			String orientation)
	{
		checkDB();
		db.execSQL("insert into gamesData values(?,?,?,?,?,?,?,?)",
				new Object[]
				{ Id, Cat_Id, Sub_Id, Peta_Id, thumbnailUrl, title, url,
						orientation });
	}

	/**
	 * Cat_Id is appended as a number; for example, 3 yields "select * from gamesData where
	 * Cat_Id=3". An id with no rows gives an empty Cursor.
	 */
	public Cursor fetchGamesDataTable(int Cat_Id)
	{
		checkDB();
		return db.rawQuery("select * from gamesData"
				+ " where Cat_Id=" + Cat_Id, null);
	}

	public void removeGamesDataTable()
	{
		checkDB();
		db.execSQL("delete from gamesData");
	}

	/**
	 * gamesDataFavourite uses the seven-column newgames layout, not the eight-column gamesData
	 * layout. Storing a gamesData game here therefore needs category, banner and description
	 * values that gamesData does not hold.
	 */
	public void insertGamesDataFavouriteTable(String title, String url,
			String category, String orientation, String thumbnailUrl,
			String banner, String description)
	{
		checkDB();
		db.execSQL("insert into gamesDataFavourite values(?,?,?,?,?,?,?)",
				new Object[]
				{ title, url, category, orientation, thumbnailUrl, banner,
						description });
	}

	public Cursor fetchGamesDataFavouriteTable()
	{
		checkDB();
		return db.rawQuery("select * from gamesDataFavourite ", null);
	}

	public boolean removeGamesDataFavouriteTable(String url)
	{

		checkDB();
		return db.delete("gamesDataFavourite", "url=?",
				new String[]
				{ url }) > 0;
	}

	/**
	 * Only records the file name and version. The file is opened or created on the first checkDB
	 * call, through getWritableDatabase.
	 */
	public DatabaseManager(Context context)
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		// Runs when the database file is first created, and again from onUpgrade. IF NOT EXISTS
		// makes that second run skip the favourite tables, which onUpgrade does not drop, so their
		// rows and columns stay as they were.
		db.execSQL("CREATE TABLE IF NOT EXISTS newgames(title TEXT,url TEXT,category TEXT,orientation TEXT,thumbnailUrl TEXT,banner TEXT,description TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS newgamesfavourite(title TEXT,url TEXT,category TEXT,orientation TEXT,thumbnailUrl TEXT,banner TEXT,description TEXT)");

		db.execSQL("CREATE TABLE IF NOT EXISTS allgames(title TEXT,url TEXT,category TEXT,orientation TEXT,thumbnailUrl TEXT,banner TEXT,description TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS allgamesfavourite(title TEXT,url TEXT,category TEXT,orientation TEXT,thumbnailUrl TEXT,banner TEXT,description TEXT)");

		db.execSQL("CREATE TABLE IF NOT EXISTS trendygames(title TEXT,url TEXT,category TEXT,orientation TEXT,thumbnailUrl TEXT,banner TEXT,description TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS trendygamesfavourite(title TEXT,url TEXT,category TEXT,orientation TEXT,thumbnailUrl TEXT,banner TEXT,description TEXT)");

		// Column order here sets the positional order that insertGirlsGamesTable must follow.
		db.execSQL("CREATE TABLE IF NOT EXISTS girlsgames(Id INTEGER,Cat_Id INTEGER,Sub_Id INTEGER,Peta_Id INTEGER,thumbnailUrl TEXT,title TEXT,url TEXT,orientation TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS girlsgamesfavourite(Id INTEGER,title TEXT,url TEXT,category TEXT,orientation TEXT,thumbnailUrl TEXT)");

		db.execSQL("CREATE TABLE IF NOT EXISTS boysgamesfavourite(Id INTEGER,title TEXT,url TEXT,category TEXT,orientation TEXT,thumbnailUrl TEXT)");

		db.execSQL("CREATE TABLE IF NOT EXISTS gamesfavourite(Id INTEGER,title TEXT,url TEXT,category TEXT,orientation TEXT,thumbnailUrl TEXT)");

		db.execSQL("CREATE TABLE IF NOT EXISTS boysgames(Id INTEGER,Cat_Id INTEGER,Sub_Id INTEGER,Peta_Id INTEGER,thumbnailUrl TEXT,title TEXT,url TEXT,orientation TEXT)");

		db.execSQL("CREATE TABLE IF NOT EXISTS bestgames(Id INTEGER,Cat_Id INTEGER,Sub_Id INTEGER,Peta_Id INTEGER,thumbnailUrl TEXT,title TEXT,url TEXT,orientation TEXT)");

		db.execSQL("CREATE TABLE IF NOT EXISTS gamesCookingCategory(Id INTEGER,CategoryName TEXT,Cat_img TEXT)");

		// Nine text columns, the layout that both maingames insert methods bind by position.
		db.execSQL("CREATE TABLE IF NOT EXISTS maingames(title TEXT,url TEXT,category TEXT,thumbnailUrl TEXT,banner TEXT,description TEXT,gamePreviews TEXT,colorMuted TEXT,colorVibrant TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS maingamesfavourite(title TEXT,url TEXT,category TEXT,thumbnailUrl TEXT,banner TEXT,description TEXT,gamePreviews TEXT,colorMuted TEXT,colorVibrant TEXT)");

		db.execSQL("CREATE TABLE IF NOT EXISTS gamesCategory(Id INTEGER,CategoryName TEXT,Cat_img TEXT)");

		db.execSQL("CREATE TABLE IF NOT EXISTS gamesData(Id INTEGER,Cat_Id INTEGER,Sub_Id INTEGER,Peta_Id INTEGER,thumbnailUrl TEXT,title TEXT,url TEXT,orientation TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS gamesDataFavourite(title TEXT,url TEXT,category TEXT,orientation TEXT,thumbnailUrl TEXT,banner TEXT,description TEXT)");
	}

	/**
	 * Ignores oldVersion and newVersion, so any version change drops the same list tables. No
	 * favourite table is in the drop list, so saved favourites survive an upgrade. A favourite
	 * table's columns are never altered here.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS newgames");

		db.execSQL("DROP TABLE IF EXISTS allgames");
		db.execSQL("DROP TABLE IF EXISTS trendygames");

		db.execSQL("DROP TABLE IF EXISTS girlsgames");
		db.execSQL("DROP TABLE IF EXISTS boysgames");
		db.execSQL("DROP TABLE IF EXISTS bestgames");
		db.execSQL("DROP TABLE IF EXISTS maingames");
		db.execSQL("DROP TABLE IF EXISTS gamesCategory");
		
		db.execSQL("DROP TABLE IF EXISTS gamesCookingCategory");
		db.execSQL("DROP TABLE IF EXISTS gamesData");

		// Create tables again
		onCreate(db);
	}
}
