/*
 * Builds CategoryGamesFragment with the fixed category string "Sports & Racing"; the public
 * no-argument constructor lets the system recreate the tab.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.games;

import unnamed.CategoryGamesFragment;

/**
 * The "Sports & Racing" tab: the games of that category, shown as the Action tab shows its own.
 */
public class MainGamesSportsFragment extends CategoryGamesFragment
{
	public MainGamesSportsFragment()
	{
		super("Sports & Racing");
	}
}
