/*
 * Data binding for a screen with a toolbar, progress bar and WebView, exposing those views and a
 * FendariaWebViewViewModel variable. The static inflate and bind factories forward to
 * invokeStatic, which creates the binding for ResourceIds53.layoutId through the default
 * DataBindingComponent. getViewModel reads the field through the instance invoke, and a concrete
 * subclass must implement setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.FendariaWebViewViewModel;

public abstract class WebViewBinding2 extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;
    /**
     * Stays null until a subclass's setViewModel assigns it.
     */
    @Bindable({})
    public FendariaWebViewViewModel viewModel;

    public WebViewBinding2(Object obj, View rootView, int localFieldCount, Toolbar toolbar, ProgressBar progressBar, WebView webView) {
        super(obj, rootView, localFieldCount);
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @NonNull
    public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return (WebViewBinding2) invokeStatic(587841, inflater);
    }

    @NonNull
    public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewRoot, boolean attachToRoot) {
        // attachToRoot is boxed because invokeStatic takes only Object arguments.
        return (WebViewBinding2) invokeStatic(453136, inflater, viewRoot, Boolean.valueOf(attachToRoot));
    }

    public static WebViewBinding2 bind(@NonNull View rootView) {
        return (WebViewBinding2) invokeStatic(820514, rootView);
    }

    public static Object invokeStatic(int opcode, Object... args) {
        WebViewBinding2 r;
        // The three branches bind an existing view, inflate without a parent, or inflate against
        // viewGroup; any other remainder returns null.
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32:
                View view = (View) args[0];
                // Binds a view that already exists, so nothing is inflated here.
                r = (WebViewBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.layoutId);
                break;
            case 33:
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // With a null parent and false, the new view is neither attached nor given layout
                // params from a parent.
                r = (WebViewBinding2) ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutId, null, false, component);
                break;
            case 34:
                LayoutInflater inflater2 = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                boolean booleanValue = ((Boolean) args[2]).booleanValue();
                DataBindingComponent component2 = DataBindingUtil.getDefaultComponent();
                // When booleanValue is true, the inflated root is added to viewGroup.
                r = (WebViewBinding2) ViewDataBinding.inflateInternal(inflater2, ResourceIds53.layoutId, viewGroup, booleanValue, component2);
                break;
            default:
                return null;
        }
        return r;
    }

    private Object invoke(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                // Returns the field directly, so the result is null until a view model is set.
                return this.viewModel;
            default:
                return null;
        }
    }

    @Nullable
    public FendariaWebViewViewModel getViewModel() {
        return (FendariaWebViewViewModel) invoke(808265);
    }

    public Object dispatch(int opcode, Object... args) {
        return invoke(opcode, args);
    }

    public abstract void setViewModel(@Nullable FendariaWebViewViewModel vm);
}
