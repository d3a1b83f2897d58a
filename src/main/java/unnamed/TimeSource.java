/*
 * A time source that also reports a data size and converts relative values.
 */
package unnamed;

public interface TimeSource extends TimedComponent {
    long getDataSize();

    long convert(long relative);
}
