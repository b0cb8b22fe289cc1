package f.l.s;

import android.widget.TextView;

/** Stand-in for the data-binding runtime: sets a text. */
public class b {
    public static void a( TextView view, CharSequence text ) {
        view.setText( text );
    }
}
