/*
 * An AppCompatTextView subclass with no behaviour of its own. Its three constructors pass the
 * context, XML attributes and default style straight to the superclass, so it can be inflated from
 * layouts.
 */
package com.fenlelix.finite.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text label used by the exit and add-more dialogs.
 */
public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
