/*
 * Receives the result of each rewarded request: true when a video was watched to the end or ads
 * are off.
 */
package com.fenlelix.finite.ad;

public interface AdShowingRewarded {

    void showAdRewarded(boolean isDismiss);
}
