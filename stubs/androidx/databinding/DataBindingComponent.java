// Stand-in for the androidx data-binding runtime: only what this app's bindings and code call.
package androidx.databinding;

/**
 * Marker for the optional component handed to bindings. The app's layouts use no binding adapters,
 * so it declares nothing and the default component is null.
 */
public interface DataBindingComponent {
}
