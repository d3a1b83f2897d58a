package unnamed;

/**
 * Holds the material text field whose edit text labels the host view.
 */
public class TextInputLayout
{
	public com.google.android.material.textfield.TextInputLayout inputLayout;
}
