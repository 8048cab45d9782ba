// Stand-in for the androidx.databinding runtime, which no registry serves: sets bound text, and
// leaves the view alone when the text has not changed.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
