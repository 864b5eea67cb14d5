// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): no network;
// a load with a non-empty placement id succeeds, an empty one reports an error.
package com.facebook.ads;

public interface Ad {
}
