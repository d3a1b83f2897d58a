package unnamed;

/**
 * Marker interface without methods.
 */
public interface SequenceableLoader
{
}
