package app.sorting;

import com.dorvono.peppersdk.model.view.Module;

import java.util.Comparator;

/**
 * The comparators of the home modules, chosen by kind. Kind 23 orders a screen's modules by their
 * kind, in the order of TabState's constants; modules without a kind go last. Kind 24 orders the
 * items of a freshly fetched module (AuthEventLambda's module mapper): which item field it sorts
 * by is not known from any caller, so until it is, every pair compares equal and the items keep
 * the server's order. Both sorts are stable.
 */
public final class ModuleComparator implements Comparator<Object> {
    public final int kind;

    public ModuleComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object left, Object right) {
        if (kind == 24) {
            return 0;
        }
        Module first = (Module) left;
        Module second = (Module) right;
        int a = first.getCategory() == null ? Integer.MAX_VALUE : first.getCategory().ordinal();
        int b = second.getCategory() == null ? Integer.MAX_VALUE : second.getCategory().ordinal();
        return Integer.compare(a, b);
    }
}
