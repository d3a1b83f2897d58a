package com.renmevio.moregames.olympicgames.allgames.model;

/**
 * Listener slot of CountryActivity.CountryAdapter; the rows' clicks go to CountryItemClickListener.
 */
public interface CountryListener
{
}
