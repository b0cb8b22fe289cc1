package f.l.s;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Stand-in for the data-binding runtime: sets an image. */
public class a {
    public static void a( ImageView view, Drawable drawable ) {
        view.setImageDrawable( drawable );
    }
}
