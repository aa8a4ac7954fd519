package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The ViewDataBinding steps that com.syralor.soldout.DataBinderMapperImpl runs itself for the bindings it
 * builds from ready views. ViewDataBinding keeps them protected, so a class outside the bindings reaches
 * them through this package.
 */
public final class MapperSteps {
    private MapperSteps() {
    }

    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(component, root, numBindings, includes, viewsWithIds);
    }

    public static void setRootTag(ViewDataBinding binding, View root) {
        binding.setRootTag(root);
    }

    public static void setContainedBinding(ViewDataBinding binding, ViewDataBinding included) {
        binding.setContainedBinding(included);
    }
}
