package com.renmevio.moregames.olympicgames.allgames.model;

/**
 * Listener slot of CountryActivity.CountrySelectAdapter; the rows' clicks go to
 * CountrySelectClickListener.
 */
public interface CountrySelectListener
{
}
