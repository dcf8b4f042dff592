package app.sorting;

import com.dorvono.peppersdk.model.view.Module;

import java.util.Comparator;

/**
 * Orders a screen's modules by their kind, in the order of TabState's constants; modules without a
 * kind go last. The sort is stable, so modules of one kind keep their declared order.
 */
public final class ModuleComparator implements Comparator<Module> {
    public final int kind;

    public ModuleComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Module first, Module second) {
        int a = first.getCategory() == null ? Integer.MAX_VALUE : first.getCategory().ordinal();
        int b = second.getCategory() == null ? Integer.MAX_VALUE : second.getCategory().ordinal();
        return Integer.compare(a, b);
    }
}
