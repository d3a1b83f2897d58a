/*
 * Reports one boolean setting and offers a separate prepare step.
 */
package unnamed;

public interface GlobalParamsConfig
{
	boolean clearGlobalParamsOnUninstall();

	void prepare();
}
