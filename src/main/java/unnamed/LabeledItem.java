/*
 * Base type for items that expose a name and a description.
 */
package unnamed;

public abstract class LabeledItem {
    public abstract String getName();

    public abstract String getDescription();
}
