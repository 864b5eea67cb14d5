// Replacement for the LuckyWheel view library (not served here), written from its callers: a wheel
// of coloured items that turns to a chosen item and then tells its listener.
package com.bluehomestudio.luckywheel;

public interface OnLuckyWheelReachTheTarget {
    void onReachTarget();
}
