/*
 * The attributes reach only View itself, so indicator attributes in a layout do nothing here.
 */
package com.alexlibs.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the page indicator library (not served here): a plain, empty view. */
public class PageIndicatorView extends View {
    public PageIndicatorView( Context context, AttributeSet attrs ) {
        super( context, attrs );
    }
}
