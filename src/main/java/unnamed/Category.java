/*
 * Every field is final, so a cell's data is fixed once built; CategoryClickListener sends the id
 * and name on to TopGamesActivity.
 */
package unnamed;

/**
 * One cell of the Most Popular category grid: the category's name, id and icon URL.
 */
public class Category
{
	public final String name;
	public final int id;
	public final String image;

	public Category(String name, int id, String image)
	{
		this.name = name;
		this.id = id;
		this.image = image;
	}

	public String getName()
	{
		return name;
	}
}
