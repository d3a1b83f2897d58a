/*
 * Builds CategoryGamesFragment with the fixed category string "Puzzle & Logic"; the public
 * no-argument constructor lets the system recreate the tab.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.games;

import unnamed.CategoryGamesFragment;

/**
 * The "Puzzle & Logic" tab: the games of that category, shown as the Action tab shows its own.
 */
public class MainGamesPuzzleFragment extends CategoryGamesFragment
{
	public MainGamesPuzzleFragment()
	{
		super("Puzzle & Logic");
	}
}
