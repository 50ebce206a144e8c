// Stand-in for RxCache (io.rx_cache2): whether a provider's cached answer is dropped (a type only).
package io.rx_cache2;

/**
 * Takes no evict flag, unlike RxCache's.
 */
public class EvictProvider {
}
