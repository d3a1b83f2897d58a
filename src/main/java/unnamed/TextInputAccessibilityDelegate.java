/*
 * Accessibility delegate for a text input layout. After the default node setup, it marks the node
 * as labeled by the layout's edit text when one is attached, and leaves the node unlabeled when
 * the layout has none.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends View.AccessibilityDelegate
{
    public final TextInputLayout owner;

    public TextInputAccessibilityDelegate(final TextInputLayout owner) {
        this.owner = owner;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(final View view, final AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        final EditText editText = this.owner.getEditText();
        if (editText != null) {
            accessibilityNodeInfo.setLabeledBy(editText);
        }
    }
}
