// Stand-in for RxCache (io.rx_cache2): only the builder option the app's configuration sets.
package io.rx_cache2.internal;

public final class RxCache {

    private RxCache() {
    }

    public static class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        /** When true, expired cached data is returned if fresh data cannot be loaded. */
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpired) {
            this.useExpiredDataIfLoaderNotAvailable = useExpired;
            return this;
        }
    }
}
