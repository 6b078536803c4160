/*
 * Data binding for a layout with a CollapsingToolbarLayout and a Toolbar, identified by
 * ResourceIds53.collapsingToolbar. The public bind and inflate methods pass their arguments to
 * dispatchBinding. Its cases either bind an existing root view or inflate the layout, always with
 * DataBindingUtil.getDefaultComponent(). The case chosen depends on the key modulo 0xbe4e639f XOR
 * RandomSource.nextInt3(), and an unmatched key returns null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingToolbarBinding extends ViewDataBinding {
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final Toolbar toolbar;

    public CollapsingToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CollapsingToolbarLayout collapsingToolbarLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.toolbar = toolbar;
    }

    public static Object dispatchBinding(int key, Object... args) {
        switch(key % (0xbe4e639f ^ RandomSource.nextInt3())) {

        case 30:{

        View root = (View) args[0];
        // Calls ViewDataBinding's protected three-argument bind, not the one-argument bind below,
        // so it does not recurse back into dispatchBinding.
        return (CollapsingToolbarBinding) bind(DataBindingUtil.getDefaultComponent(), root, ResourceIds53.collapsingToolbar);
    }
    case 31:{

    LayoutInflater inflater = (LayoutInflater) args[0];
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // With a null parent and attachToParent false, the inflated root comes back unattached and no
    // parent layout params are applied.
    return (CollapsingToolbarBinding) inflateInternal(inflater, ResourceIds53.collapsingToolbar, null, false, defaultComponent);
}
case 32:{

LayoutInflater inflater = (LayoutInflater) args[0];
ViewGroup root = (ViewGroup) args[1];
// args[2] is unboxed here, so the caller must put a Boolean in that slot.
boolean attachToParent = (boolean) args[2];
DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
return (CollapsingToolbarBinding) inflateInternal(inflater, ResourceIds53.collapsingToolbar, root, attachToParent, defaultComponent);
}
default:
break;
}
return null;


}

@NonNull
public static CollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
return (CollapsingToolbarBinding) dispatchBinding(649069, inflater);

}

@NonNull
public static CollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToParent) {
return (CollapsingToolbarBinding)dispatchBinding(342920, inflater, root, attachToParent);

}

public static CollapsingToolbarBinding bind(@NonNull View view) {

return (CollapsingToolbarBinding) dispatchBinding(979710, view);
}
}
