package unnamed;

import android.view.View;

public interface SnackbarActionHandler extends View.OnClickListener
{
}
