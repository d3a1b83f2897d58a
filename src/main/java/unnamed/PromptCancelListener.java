/*
 * Cancels the JavaScript prompt result when its dialog is cancelled, so the page's waiting prompt
 * call gets a cancel answer.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class PromptCancelListener implements DialogInterface.OnCancelListener {
    public final JsPromptResult result;

    public PromptCancelListener(JsPromptResult jsPromptResult) {
        this.result = jsPromptResult;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.result.cancel();
    }
}
