// Stand-in for the androidx data-binding runtime: only what this app's bindings and code call.
package androidx.databinding;

import android.view.View;

/**
 * Builds the binding for a bound layout's root view. The app supplies the implementation,
 * {@code androidx.databinding.DataBinderMapperImpl}, which {@link DataBindingUtil} creates.
 */
public abstract class DataBinderMapper {

    /**
     * @param tag the root's layout tag, of the form {@code layout/<name>_0}
     * @return a new binding for {@code view}, or null when the tag names no known layout
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            String tag);
}
