/*
 * Builds CategoryGamesFragment with the fixed category string "Strategy"; the public no-argument
 * constructor lets the system recreate the tab.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.games;

import unnamed.CategoryGamesFragment;

/**
 * The "Strategy" tab: the games of that category, shown as the Action tab shows its own.
 */
public class MainGamesStrategyFragment extends CategoryGamesFragment
{
	public MainGamesStrategyFragment()
	{
		super("Strategy");
	}
}
