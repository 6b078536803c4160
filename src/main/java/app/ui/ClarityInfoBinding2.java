/*
 * Data binding base for the clarity info layout. It holds a cell view, six text views and a
 * bindable ClarityInfoViewModel. The static inflate and bind methods build instances through
 * ViewDataBinding, using the default binding component and the layout id from ResourceIds53. The
 * instance getter reads the view model field. Both kinds of call go through switches on an
 * operation code, and a reduced code that matches no case yields null. Concrete subclasses supply
 * setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView;
import com.fendaria.phoenix.ui.screens.clarity.ClarityInfoViewModel;

public abstract class ClarityInfoBinding2 extends ViewDataBinding {

    

    /**
     * The views arrive through the constructor already taken from the inflated root; this class
     * does no lookup of its own.
     */
    @NonNull
    public final CellSingleView cellView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    

    /**
     * Written only through the subclass's setViewModel, so it stays null until that is called.
     */
    @Bindable({}) public ClarityInfoViewModel viewModel;

    public ClarityInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        CellSingleView cellView,
        TextView textView1,
        TextView textView2,
        TextView textView3,
        TextView textView4,
        TextView textView5,
        TextView textView6
    ) {
        // The binding component, root and local field count are handed to ViewDataBinding
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);

        this.cellView = cellView;

        this.textView1 = textView1;

        this.textView2 = textView2;

        this.textView3 = textView3;

        this.textView4 = textView4;

        this.textView5 = textView5;

        this.textView6 = textView6;

    }

    public abstract void setViewModel(@Nullable ClarityInfoViewModel viewModel);

    
    @Nullable
    public ClarityInfoViewModel getViewModel() {
        // Returns the field as it stands, null if no view model has been set yet.
        return (ClarityInfoViewModel) dispatchGetter(1114415);
    }

    @NonNull
    public static ClarityInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
        return (ClarityInfoBinding2) dispatchBinding(428643, inflater);
    }

    @NonNull
    public static ClarityInfoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ClarityInfoBinding2) dispatchBinding(869500, inflater, root, attachToRoot);
    }
 
    public static ClarityInfoBinding2 bind(@NonNull View view) {
        return (ClarityInfoBinding2) dispatchBinding(820514, view);
    }

    public static Object dispatchBinding(int code, Object... args) {
        LayoutInflater inflater;
        ViewGroup root;
        boolean attachToRoot;
        DataBindingComponent bindingComponent;View view;
        // Operation codes are reduced by the runtime dispatch key.
        switch (code % (0xbe4e639f ^ DispatchKey.get())) {
            // Inflates with no parent and without attaching, so the new root view is detached and
            // gets no layout params from a parent.
            case 33:
                inflater = (LayoutInflater) args[0];
                bindingComponent = DataBindingUtil.getDefaultComponent();
                return (ClarityInfoBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds53.clarityInfoLayout, null, false, bindingComponent);
            case 34:
                inflater = (LayoutInflater) args[0];
                root = (ViewGroup) args[1];
                attachToRoot = (boolean) args[2];
                bindingComponent = DataBindingUtil.getDefaultComponent();
                // Here root can supply layout params even when attachToRoot is false; when it is
                // true the inflated view is also added to root.
                return (ClarityInfoBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds53.clarityInfoLayout, root, attachToRoot, bindingComponent);
            case 32:
                view = (View) args[0];
                bindingComponent = DataBindingUtil.getDefaultComponent();
                // Wraps a view that already exists instead of inflating. The view must come from
                // the clarity info layout.
                return (ClarityInfoBinding2)ViewDataBinding.bind(bindingComponent, view, ResourceIds53.clarityInfoLayout);
        }

        // The public static methods return this null as a null binding.
        return null;
    }

    private Object dispatchGetter(int code, Object... args) {
        switch (code % (0xbe4e639f ^ DispatchKey.get())) {
            case 29:
                // Hands back the stored field with no copy.
                return viewModel;
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchGetter(code, args);
    }
}
