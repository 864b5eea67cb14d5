// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): no network;
// a load with a non-empty placement id succeeds, an empty one reports an error.
package com.facebook.ads;

/** What buildLoadAdConfig() builds: the listener that a load reports to. */
public class AdLoadConfig<L extends AdListener> {
    final L listener;

    AdLoadConfig(L listener) {
        this.listener = listener;
    }

    public static class Builder<L extends AdListener> {
        private L listener;

        public Builder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public AdLoadConfig<L> build() {
            return new AdLoadConfig<>(listener);
        }
    }
}
