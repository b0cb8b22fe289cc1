/*
 * Always sets the text, where the library skips a text that has not changed.
 */
package androidx.databinding.adapters;

import android.widget.TextView;

/** Stand-in for the data-binding runtime: sets a text. */
public class TextViewBindingAdapter {
    public static void setText( TextView view, CharSequence text ) {
        view.setText( text );
    }
}
