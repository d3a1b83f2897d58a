package com.renmevio.moregames.olympicgames.allgames.Activity.games;

import unnamed.GamesFragment;

/**
 * The "Arcade" tab: GamesFragment under the name the pager uses.
 */
public class MainGamesArcadeFragment extends GamesFragment
{
}
