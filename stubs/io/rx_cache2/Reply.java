// Stand-in for RxCache (io.rx_cache2): the answer of a cache provider (a type only).
package io.rx_cache2;

/**
 * Carries no data or source, unlike RxCache's.
 */
public final class Reply<T> {
}
