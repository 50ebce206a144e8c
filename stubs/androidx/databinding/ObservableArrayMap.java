// Stand-in for the androidx data-binding runtime: only what this app's bindings and code call.
package androidx.databinding;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.List;

/**
 * An {@link ArrayMap} that calls its callbacks, on the changing thread, after a put, removal or
 * clear: with the key for a put, replace or removal, and with null after a clear that removed
 * something.
 */
public class ObservableArrayMap<K, V> extends ArrayMap<K, V> implements ObservableMap<K, V> {

    private final List<OnMapChangedCallback<? extends ObservableMap<K, V>, K, V>> mCallbacks =
            new ArrayList<>();

    @Override
    public void addOnMapChangedCallback(
            OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback) {
        synchronized (mCallbacks) {
            // A null callback is stored here and fails only at the next change; androidx rejects
            // null when it is added.
            if (!mCallbacks.contains(callback)) {
                mCallbacks.add(callback);
            }
        }
    }

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        notifyChange(key);
        return old;
    }

    @Override
    public V remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    @Override
    public V removeAt(int index) {
        K key = keyAt(index);
        V old = super.removeAt(index);
        notifyChange(key);
        return old;
    }

    @Override
    public void clear() {
        if (!isEmpty()) {
            super.clear();
            notifyChange(null);
        }
    }

    @SuppressWarnings("unchecked")
    private void notifyChange(K key) {
        List<OnMapChangedCallback<? extends ObservableMap<K, V>, K, V>> callbacks;
        synchronized (mCallbacks) {
            callbacks = new ArrayList<>(mCallbacks);
        }
        for (OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback : callbacks) {
            // A callback registered for this map accepts it as its sender.
            ((OnMapChangedCallback<ObservableMap<K, V>, K, V>) callback).onMapChanged(this, key);
        }
    }
}
