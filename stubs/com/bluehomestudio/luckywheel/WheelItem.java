// Replacement for the LuckyWheel view library (not served here), written from its callers: a wheel
// of coloured items that turns to a chosen item and then tells its listener.
package com.bluehomestudio.luckywheel;

import android.graphics.Bitmap;

public class WheelItem {
    final int color;
    final Bitmap bitmap;
    final String text;

    public WheelItem(int color, Bitmap bitmap, String text) {
        this.color = color;
        this.bitmap = bitmap;
        this.text = text;
    }
}
