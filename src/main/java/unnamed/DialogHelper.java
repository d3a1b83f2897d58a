/*
 * All four dialog names end in create, which builds the dialog but does not show it; callers call
 * show themselves. Toasts use the short duration and are likewise returned unshown.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

/**
 * One message dialog with an OK button, under the names the screens call it by, and the toasts
 * of the favourite buttons.
 */
public final class DialogHelper
{
	public static AlertDialog create(Context context, String message)
	{
		// A null listener on the positive button still closes the dialog when OK is pressed.
		return new AlertDialog.Builder(context).setMessage(message).setPositiveButton("OK", null).create();
	}

	public static AlertDialog createDialog(Context context, String message)
	{
		return create(context, message);
	}

	public static AlertDialog makeDialog(Context context, String message)
	{
		return create(context, message);
	}

	public static AlertDialog createMessage(Context context, String message)
	{
		return create(context, message);
	}

	public static Toast makeToast(Context context, String message)
	{
		return Toast.makeText(context, message, Toast.LENGTH_SHORT);
	}

	public static Toast makeFavoriteToast(Context context)
	{
		// Only the added-favourite text is fixed here; callers pass the removal text themselves.
		return makeToast(context, "Favorite Game");
	}
}
