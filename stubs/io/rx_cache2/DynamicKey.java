// Stand-in for RxCache (io.rx_cache2): the key a provider's cached answer is kept under (a type only).
package io.rx_cache2;

/**
 * Holds no key, unlike RxCache's DynamicKey(Object).
 */
public class DynamicKey {
}
