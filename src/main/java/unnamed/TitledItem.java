package unnamed;

/**
 * Subclasses must supply both a title and a subtitle.
 */
public abstract class TitledItem {
    /**
     * Abstract base that exposes a title and a subtitle.
     */
    public abstract String getTitle();

    public abstract String getSubtitle();
}
