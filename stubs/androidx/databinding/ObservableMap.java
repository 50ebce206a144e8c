// Stand-in for the androidx data-binding runtime: only what this app's bindings and code call.
package androidx.databinding;

import java.util.Map;

/** A map that tells registered callbacks which key changed. */
public interface ObservableMap<K, V> extends Map<K, V> {

    /**
     * This stub has no removeOnMapChangedCallback, unlike androidx.
     */
    void addOnMapChangedCallback(
            OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback);

    /** Receives the changed key after each change of an observed map. */
    abstract class OnMapChangedCallback<T extends ObservableMap<K, V>, K, V> {
        /**
         * @param sender the map that changed
         * @param key the key whose entry was added, replaced or removed; null when the map was
         *     cleared
         */
        public abstract void onMapChanged(T sender, K key);
    }
}
