/*
 * Holds one game's details in plain fields, each read and written through a matching getter and
 * setter with no checks or conversion. It implements Serializable so whole instances can go
 * through Java serialization. Until they are set, the strings are null and gamePlays,
 * numberOfRatings and rating are zero.
 */
package com.renmevio.moregames.olympicgames.allgames.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field makes earlier serialized instances unreadable.
 */
public class Gamezop implements Serializable
{
	/**
	 * A single String, not a list. Several fields share names with maingames columns in
	 * DatabaseManager, but nothing in this class converts to or from those rows.
	 */
	private String categories;
	private String colorMuted;
	private String colorVibrant;
	private String description;
	private int gamePlays;
	private String gamePreviews;
	private String name;
	private int numberOfRatings;
	private String orientation;
	private float rating;
	private String square;
	private String url;
	private String wall;

	public String getCategories()
	{
		return categories;
	}

	public String getColorMuted()
	{
		return colorMuted;
	}

	public String getColorVibrant()
	{
		return colorVibrant;
	}

	public String getDescription()
	{
		return description;
	}

	public int getGamePlays()
	{
		return gamePlays;
	}

	public String getGamePreviews()
	{
		return gamePreviews;
	}

	public String getName()
	{
		return name;
	}

	public int getNumberOfRatings()
	{
		return numberOfRatings;
	}

	public String getOrientation()
	{
		return orientation;
	}

	public float getRating()
	{
		return rating;
	}

	public String getSquare()
	{
		return square;
	}

	public String getUrl()
	{
		return url;
	}

	public String getWall()
	{
		return wall;
	}

	public void setCategories(String categories)
	{
		this.categories = categories;
	}

	public void setColorMuted(String colorMuted)
	{
		this.colorMuted = colorMuted;
	}

	public void setColorVibrant(String colorVibrant)
	{
		this.colorVibrant = colorVibrant;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public void setGamePlays(int gamePlays)
	{
		this.gamePlays = gamePlays;
	}

	public void setGamePreviews(String gamePreviews)
	{
		this.gamePreviews = gamePreviews;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setNumberOfRatings(int numberOfRatings)
	{
		this.numberOfRatings = numberOfRatings;
	}

	public void setOrientation(String orientation)
	{
		this.orientation = orientation;
	}

	public void setRating(float rating)
	{
		this.rating = rating;
	}

	public void setSquare(String square)
	{
		this.square = square;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	public void setWall(String wall)
	{
		this.wall = wall;
	}
}
