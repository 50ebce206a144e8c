// Stand-in for the androidx data-binding runtime: only what this app's bindings and code call.
package androidx.databinding;

import android.view.View;

/**
 * Entry point that turns an inflated layout root into its binding. The root's tag, written into
 * the layout as {@code layout/<name>_0}, picks the binding class through the app's mapper.
 */
public class DataBindingUtil {

    private static DataBinderMapper sMapper;

    private DataBindingUtil() {
    }

    /** No component is ever installed, so bindings get null. */
    public static DataBindingComponent getDefaultComponent() {
        // Always null: this stub has no setDefaultComponent, whereas androidx returns whatever
        // component was set there.
        return null;
    }

    /**
     * Returns the binding of an inflated layout root. A root that is already bound gives back its
     * existing binding, since the binding replaces the layout tag on the root.
     *
     * @throws IllegalArgumentException if the view is not the root of a bound layout
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        DataBindingComponent component = getDefaultComponent();
        Object tag = root.getTag();
        if (tag instanceof ViewDataBinding) {
            return (T) tag;
        }
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a bound layout root, its tag is " + tag);
        }
        return (T) create(component, root, (String) tag);
    }

    /**
     * Binds {@code root} as the layout {@code layoutId}. The root's tag must name that layout.
     */
    static ViewDataBinding bind(DataBindingComponent component, View root, int layoutId) {
        Object tag = root.getTag();
        if (tag instanceof ViewDataBinding) {
            return (ViewDataBinding) tag;
        }
        String expected = root.getResources().getResourceEntryName(layoutId);
        if (!(tag instanceof String) || !expected.equals(layoutName((String) tag))) {
            throw new IllegalArgumentException("View is not the root of layout " + expected
                    + ", its tag is " + tag);
        }
        return create(component, root, (String) tag);
    }

    /**
     * The layout name in a tag {@code layout/<name>_<n>}, or null if the tag has another form.
     */
    static String layoutName(String tag) {
        if (!tag.startsWith("layout")) {
            return null;
        }
        int slash = tag.indexOf('/');
        int underscore = tag.lastIndexOf('_');
        if (slash < 0 || underscore <= slash + 1) {
            return null;
        }
        for (int i = underscore + 1; i < tag.length(); i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return null;
            }
        }
        if (underscore == tag.length() - 1) {
            return null;
        }
        return tag.substring(slash + 1, underscore);
    }

    private static ViewDataBinding create(DataBindingComponent component, View root, String tag) {
        ViewDataBinding binding = mapper().getDataBinder(component, root, tag);
        if (binding == null) {
            throw new IllegalArgumentException("No binding class for layout tag " + tag);
        }
        return binding;
    }

    private static synchronized DataBinderMapper mapper() {
        if (sMapper == null) {
            sMapper = new DataBinderMapperImpl();
        }
        return sMapper;
    }
}
