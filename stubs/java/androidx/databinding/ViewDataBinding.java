// Stand-in for the androidx data-binding runtime (androidx.databinding:databinding-runtime is not served by the registry):
// the members that the app's binding classes call, written for what they need.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.lanlevia.app.R;

public abstract class ViewDataBinding {
    /** The binding whose layout includes this one's; it runs this one's bindings as part of its own. */
    public ViewDataBinding mContainingBinding;
    private final View root;
    private boolean rebindPosted;
    private boolean running;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // No property-change callbacks are registered anywhere in the app.
    public void notifyPropertyChanged(int fieldId) {
    }

    protected void setContainedBinding(ViewDataBinding containedBinding) {
        if (containedBinding != null) {
            containedBinding.mContainingBinding = this;
        }
    }

    /** Asks for one run of the pending bindings on the main looper, by the outermost binding. */
    protected void requestRebind() {
        ViewDataBinding top = this;
        while (top.mContainingBinding != null) top = top.mContainingBinding;
        ViewDataBinding outer = top;
        synchronized (outer) {
            if (outer.rebindPosted) return;
            outer.rebindPosted = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (outer) {
                outer.rebindPosted = false;
            }
            outer.executePendingBindings();
        });
    }

    /** Runs the changed bindings now; an included binding runs them while its container runs, else asks it to. */
    public void executePendingBindings() {
        if (mContainingBinding != null && !mContainingBinding.running) {
            mContainingBinding.executePendingBindings();
        } else if (running) {
            requestRebind();
        } else if (hasPendingBindings()) {
            running = true;
            executeBindings();
            running = false;
        }
    }

    /**
     * The views of a layout in their binding slots: the root by its "layout/<name>_<slot>" tag, views below it by
     * "binding_<slot>", others by their id in viewsWithIds. A child of a slotted view that starts an included layout
     * (tag "layout/<name>_0") gets that layout's own binding in the slot that the includes give it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] slots = new Object[numBindings];
        fill(bindingComponent, root, true, slots, includes, viewsWithIds);
        return slots;
    }

    private static void fill(DataBindingComponent component, View view, boolean isRoot, Object[] slots,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (view.getTag(R.id.dataBinding) != null) return;
        int slot = tagSlot(view.getTag(), isRoot);
        if (slot < 0 && viewsWithIds != null && view.getId() > 0) {
            int byId = viewsWithIds.get(view.getId(), -1);
            if (byId >= 0 && slots[byId] == null) slots[byId] = view;
        } else if (slot >= 0 && slots[slot] == null) {
            slots[slot] = view;
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        String[] included = slot >= 0 && includes != null ? includes.names[slot] : null;
        int from = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int k = included == null ? -1 : includedLayout(child.getTag(), included, from);
            if (k < 0) {
                fill(component, child, false, slots, includes, viewsWithIds);
            } else {
                from = k + 1;
                slots[includes.slots[slot][k]] = DataBindingUtil.bind(component, child, includes.layoutIds[slot][k]);
            }
        }
    }

    /** The slot number at the end of a view's tag ("layout..._n" on the root, "binding_n"); -1 for none. */
    private static int tagSlot(Object tag, boolean isRoot) {
        if (!(tag instanceof String)) return -1;
        String text = (String) tag;
        String number = isRoot && text.startsWith("layout") ? text.substring(text.lastIndexOf('_') + 1)
                : text.startsWith("binding_") ? text.substring("binding_".length()) : "";
        return !number.isEmpty() && number.chars().allMatch(Character::isDigit) ? Integer.parseInt(number) : -1;
    }

    /** Which of the included layout names (from the given one on) a "layout/<name>_0" tag names; -1 for none. */
    private static int includedLayout(Object tag, String[] names, int from) {
        if (!(tag instanceof String)) return -1;
        String text = (String) tag;
        int slash = text.indexOf('/');
        if (!text.startsWith("layout") || !text.endsWith("_0") || slash < 0) return -1;
        String name = text.substring(slash + 1, text.length() - 2);
        for (int k = from; k < names.length; k++) {
            if (name.equals(names[k])) return k;
        }
        return -1;
    }

    /** For each slotted view: the layouts included directly inside it, the slots and the layout ids of their bindings. */
    public static class IncludedLayouts {
        final String[][] names;
        final int[][] slots;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            names = new String[bindingCount][];
            slots = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            names[index] = layouts;
            slots[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
