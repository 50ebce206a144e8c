// Stand-in for the androidx data-binding runtime: only what this app's bindings and code call.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

/**
 * Base of the app's layout bindings. It finds the bound views of an inflated layout
 * ({@link #mapBindings}), keeps a binding reachable from its root view and runs pending bindings.
 * Pending bindings run at once, on the calling thread, when a rebind is requested.
 */
public abstract class ViewDataBinding {

    private static final String BINDING_TAG_PREFIX = "binding_";

    /** The binding whose layout includes this one; it runs this binding's pending work. */
    private ViewDataBinding mContainingBinding;
    private boolean mExecuting;

    /**
     * @param bindingComponent the component given to bind or inflate; unused, as the layouts use
     *     no binding adapters
     * @param localFieldCount the number of observed local fields; unused, as no binding here
     *     registers one
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    }

    /**
     * Inflates {@code layoutId} and binds its root. When attached, the inflater returns the parent,
     * and the new root is the parent's last child.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        View root = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view;
        return (T) DataBindingUtil.bind((DataBindingComponent) bindingComponent, root, layoutId);
    }

    /** Binds an inflated root of {@code layoutId}; the root's tag must name that layout. */
    protected static ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, root, layoutId);
    }

    /**
     * Collects the bound views of the layout under {@code root} into an array of
     * {@code numBindings} slots: the root goes to slot 0, a view tagged {@code binding_N} to slot
     * N, a view whose id is a key of {@code viewsWithIds} to that key's slot. An included layout
     * that {@code includes} declares for the slot of its parent is bound with its own binding
     * class, and that binding fills the declared slot; its views are left to it. Slots with no
     * view stay null.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, 0, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void mapView(DataBindingComponent component, View view, int slot,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (slot >= 0 && includes != null
                    && bindInclude(component, child, slot, bindings, includes)) {
                continue;
            }
            mapView(component, child, slotOf(child, viewsWithIds), bindings, includes,
                    viewsWithIds);
        }
    }

    /** The slot of a non-root view, or -1 if it is not bound. */
    private static int slotOf(View view, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            try {
                return Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        int id = view.getId();
        if (id != View.NO_ID && viewsWithIds != null) {
            return viewsWithIds.get(id, -1);
        }
        return -1;
    }

    /**
     * Binds {@code child} if it is the root of a layout included under the view in
     * {@code parentSlot}. Returns whether it was.
     */
    private static boolean bindInclude(DataBindingComponent component, View child, int parentSlot,
            Object[] bindings, IncludedLayouts includes) {
        if (parentSlot >= includes.layouts.length || includes.layouts[parentSlot] == null) {
            return false;
        }
        Object tag = child.getTag();
        String name = tag instanceof String ? DataBindingUtil.layoutName((String) tag) : null;
        if (name == null) {
            return false;
        }
        String[] layouts = includes.layouts[parentSlot];
        int[] indexes = includes.indexes[parentSlot];
        int[] layoutIds = includes.layoutIds[parentSlot];
        for (int k = 0; k < layouts.length; k++) {
            int index = indexes[k];
            if (bindings[index] != null) {
                continue;
            }
            if (layouts[k].equals(name)) {
                bindings[index] = DataBindingUtil.bind(component, child, layoutIds[k]);
                return true;
            }
        }
        return false;
    }

    /**
     * Makes {@code binding}, the binding of an included layout, part of this one: its rebind
     * requests are handed to this binding, whose executeBindings runs them through
     * {@link #executeBindingsOn}.
     */
    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.mContainingBinding = this;
        }
    }

    /** Runs the pending bindings of an included layout's binding, if it has any. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executePending();
    }

    /**
     * Stores this binding as the root's tag, so that binding the same root again returns it. The
     * generated constructor clears the layout tag just before.
     */
    protected void setRootTag(View view) {
        // Unlike androidx, which on current Android keeps the binding under the dataBinding tag
        // id, this stub puts it in the plain tag, so the root's getTag() then returns the binding.
        view.setTag(this);
    }

    /**
     * Asks for the pending bindings to run. A contained binding hands the request to the binding
     * that includes it; otherwise they run now, on the calling thread.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        // Runs at once, on the calling thread. androidx instead schedules the pending bindings for
        // the next frame on the main thread, and holds them back while the lifecycle owner is not
        // started.
        executePending();
    }

    private void executePending() {
        // A rebind requested while bindings run is dropped here; androidx schedules another rebind
        // instead.
        if (mExecuting) {
            return;
        }
        mExecuting = true;
        try {
            if (hasPendingBindings()) {
                executeBindings();
            }
        } finally {
            mExecuting = false;
        }
    }

    /** The layouts observe no live data, so the owner is not kept. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    /** Marks every binding expression dirty and requests a rebind. */
    public abstract void invalidateAll();

    /** Whether some binding expression is dirty and has not run yet. */
    public abstract boolean hasPendingBindings();

    /** Sets a layout variable; returns false if the layout declares no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Reports a change of observed local field {@code localFieldId}; returns whether it matters. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Evaluates the dirty binding expressions and clears them. */
    protected abstract void executeBindings();

    /**
     * Which layouts are included under which bound views: for the view in slot {@code index}, the
     * names of its included layouts, the slots their bindings take, and their layout ids.
     */
    protected static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
