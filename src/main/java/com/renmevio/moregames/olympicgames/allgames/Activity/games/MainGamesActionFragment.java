package com.renmevio.moregames.olympicgames.allgames.Activity.games;

import unnamed.CategoryGamesFragment;

/**
 * The "Action" tab: CategoryGamesFragment under the name the pager uses.
 */
public class MainGamesActionFragment extends CategoryGamesFragment
{
}
