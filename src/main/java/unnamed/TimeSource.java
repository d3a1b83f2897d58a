package unnamed;

public interface TimeSource extends TimedComponent {
    long getTimeMillis();

    /**
     * Maps a relative value onto this source's clock.
     */
    long convert(long relative);
}
