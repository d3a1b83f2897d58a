/*
 * Supplies a slide range as an int through one abstract method.
 */
package unnamed;

public abstract class SheetOffsetCalculator
{
	public abstract int getSlideRange();
}
