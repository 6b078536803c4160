/*
 * A data-binding class for a layout with a WebView. It keeps the root and content layouts, an app
 * bar, two buttons and the WebView, and offers static inflate and bind entry points. Each entry
 * point sends its arguments to dispatch with a fixed code, and a remainder switch chooses between
 * binding an existing view and inflating Layouts.webScreen, either alone or with a parent. Every
 * path uses DataBindingUtil's default component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class WebScreenBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final WebView webView;

    /**
     * i goes straight to ViewDataBinding, which takes it as the binding's local field count.
     */
    public WebScreenBinding(Object bindingComponent, View view, int i, ConstraintLayout rootLayout, ConstraintLayout contentLayout, AppBarLayout appBarLayout, MaterialButton primaryButton, MaterialButton secondaryButton, WebView webView) {
        super(bindingComponent, view, i);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.appBarLayout = appBarLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.webView = webView;
    }

    public static Object dispatch(int code, Object... args) {
        WebScreenBinding binding;
        // Any remainder other than 30, 31 or 32 returns null, which the public methods return
        // despite @NonNull.
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 30: {
                View view = (View) args[0];
                // Binds to a view that has already been inflated from Layouts.webScreen; nothing
                // new is inflated.
                binding = (WebScreenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, Layouts.webScreen);
                break;
            }
            case 31: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // Inflates with no parent and without attaching, so the caller must add the
                // binding's root view to a hierarchy.
                binding = (WebScreenBinding) ViewDataBinding.inflateInternal(inflater, Layouts.webScreen, null, false, defaultComponent);
                break;
            }
            case 32: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup group = (ViewGroup) args[1];
                // A null Boolean here throws NullPointerException on unboxing.
                boolean attachToParent = (Boolean) args[2];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // When attachToParent is true, the inflated root is added to group; group also
                // supplies the layout parameters.
                binding = (WebScreenBinding) ViewDataBinding.inflateInternal(inflater, Layouts.webScreen, group, attachToParent, defaultComponent);
                break;
            }
            default: {
                return null;
            }
        }
        return binding;
    }

    @NonNull
    public static WebScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return ((WebScreenBinding) WebScreenBinding.dispatch(918481, inflater));
    }

    @NonNull
    public static WebScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        return ((WebScreenBinding) WebScreenBinding.dispatch(722546, inflater, group, attachToParent));
    }

    public static WebScreenBinding bind(@NonNull View view) {
        return ((WebScreenBinding) WebScreenBinding.dispatch(1187892, view));
    }
}
