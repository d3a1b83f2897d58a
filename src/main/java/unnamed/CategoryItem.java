/*
 * Fields are final; CategoryClickListener passes categoryId and categoryName to
 * GamesDetailsActivity as "category" and "title".
 */
package unnamed;

/**
 * One cell of the Game Box category grid: the category's name, id and icon URL.
 */
public class CategoryItem
{
	public final String categoryName;
	public final int categoryId;
	public final String categoryImage;

	public CategoryItem(String categoryName, int categoryId, String categoryImage)
	{
		this.categoryName = categoryName;
		this.categoryId = categoryId;
		this.categoryImage = categoryImage;
	}
}
