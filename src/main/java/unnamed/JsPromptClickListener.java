/*
 * Dialog button listener that confirms a JavaScript prompt with whatever text the input field
 * holds at click time. The button argument is ignored, so every button wired to this listener
 * confirms.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

public final class JsPromptClickListener implements DialogInterface.OnClickListener
{
    public final JsPromptResult result;
    public final EditText input;
    
    public JsPromptClickListener(final JsPromptResult result, final EditText input) {
        this.result = result;
        this.input = input;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        this.result.confirm(this.input.getText().toString());
    }
}
