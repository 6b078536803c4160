/*
 * Data binding base for the location permission onboarding layout. It holds continue and skip
 * buttons, two text views, an image, a scroll view, an app bar and a toolbar, plus a bindable
 * EnableLocationViewModel. The static factories inflate or bind the layout through ViewDataBinding
 * with the default binding component and the id from ResourceIds53. The getter returns the stored
 * view model. Both paths go through switches on an operation code, and a code that matches no case
 * returns null. Subclasses implement setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class EnableLocationBinding2 extends ViewDataBinding {

    

    /**
     * Like every view field, it is assigned once in the constructor from views the caller has
     * already taken from the layout.
     */
    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final MaterialButton skipButton;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Toolbar toolbar;

    

    /**
     * Stays null until a subclass's setViewModel stores a model.
     */
    @Bindable({}) public EnableLocationViewModel viewModel;

    public EnableLocationBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton continueButton,
        TextView textView1,
        ImageView imageView,
        TextView textView2,
        NestedScrollView scrollView,
        MaterialButton skipButton,
        AppBarLayout appBarLayout,
        Toolbar toolbar
    ) {
        // The component, root view and field count pass straight through to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);

        this.continueButton = continueButton;

        this.textView1 = textView1;

        this.imageView = imageView;

        this.textView2 = textView2;

        this.scrollView = scrollView;

        this.skipButton = skipButton;

        this.appBarLayout = appBarLayout;

        this.toolbar = toolbar;

    }

    public abstract void setViewModel(@Nullable EnableLocationViewModel viewModel);

    
    @Nullable
    public EnableLocationViewModel getViewModel() {
        // Returns the field as stored, null if no model has been set.
        return (EnableLocationViewModel) dispatchGetter(942971);
    }

    @NonNull
    public static EnableLocationBinding2 inflate(@NonNull LayoutInflater inflater) {
        return (EnableLocationBinding2) dispatchBinding(208215, inflater);
    }

    @NonNull
    public static EnableLocationBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (EnableLocationBinding2) dispatchBinding(1114420, inflater, root, attachToRoot);
    }
 
    public static EnableLocationBinding2 bind(@NonNull View view) {
        return (EnableLocationBinding2) dispatchBinding(110246, view);
    }

    public static Object dispatchBinding(int code, Object... args) {
        LayoutInflater inflater;
        ViewGroup root;
        boolean attachToRoot;
        DataBindingComponent bindingComponent;View view;
        // Operation codes are reduced by the runtime dispatch key.
        switch (code % (0xbe4e639f ^ DispatchKey.get())) {
            // Only an inflater is given, so the layout is inflated with no parent, is not
            // attached, and has no parent layout params.
            case 33:
                inflater = (LayoutInflater) args[0];
                bindingComponent = DataBindingUtil.getDefaultComponent();
                return (EnableLocationBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds53.enableLocationLayout, null, false, bindingComponent);
            case 34:
                inflater = (LayoutInflater) args[0];
                root = (ViewGroup) args[1];
                attachToRoot = (boolean) args[2];
                bindingComponent = DataBindingUtil.getDefaultComponent();
                // The caller's root and attach flag are forwarded. Root gives layout params either
                // way, but receives the view only when attachToRoot is true.
                return (EnableLocationBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds53.enableLocationLayout, root, attachToRoot, bindingComponent);
            case 32:
                view = (View) args[0];
                bindingComponent = DataBindingUtil.getDefaultComponent();
                // Builds a binding over a view the caller already holds. That view must belong to
                // the location layout.
                return (EnableLocationBinding2)ViewDataBinding.bind(bindingComponent, view, ResourceIds53.enableLocationLayout);
        }

        // A code that matches no case ends here, and the static factories then return null.
        return null;
    }

    private Object dispatchGetter(int code, Object... args) {
        switch (code % (0xbe4e639f ^ DispatchKey.get())) {
            case 29:
                // Returns the stored model directly.
                return viewModel;
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchGetter(code, args);
    }
}
