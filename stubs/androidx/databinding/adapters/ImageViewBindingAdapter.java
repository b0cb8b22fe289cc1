/*
 * Lacks the library's setters that take a Uri or a string.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Stand-in for the data-binding runtime: sets an image. */
public class ImageViewBindingAdapter {
    public static void setImageDrawable( ImageView view, Drawable drawable ) {
        view.setImageDrawable( drawable );
    }
}
