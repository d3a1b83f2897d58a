/*
 * Builds CategoryGamesFragment with the fixed category string "Adventure"; the public no-argument
 * constructor lets the system recreate the tab.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.games;

import unnamed.CategoryGamesFragment;

/**
 * The "Adventure" tab: the games of that category, shown as the Action tab shows its own.
 */
public class MainGamesAdventureFragment extends CategoryGamesFragment
{
	public MainGamesAdventureFragment()
	{
		super("Adventure");
	}
}
