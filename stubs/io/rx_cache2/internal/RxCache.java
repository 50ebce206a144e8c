// Stand-in for RxCache (io.rx_cache2): only the builder option the app's configuration sets.
package io.rx_cache2.internal;

public final class RxCache {

    private RxCache() {
    }

    public static class Builder {
        /** Accepted and not kept: nothing in the app loads through RxCache. */
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpired) {
            return this;
        }
    }
}
