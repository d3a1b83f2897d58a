package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

public abstract class FragmentException extends Violation
{
	public FragmentException(Fragment fragment, String message)
	{
		super(fragment, message);
	}
}
