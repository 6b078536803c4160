/*
 * Abstract data binding for a screen with an app bar, a button, a text view, a web view and a
 * progress bar. Its three factory methods pass a fixed code to one static dispatcher. The
 * remainder of that code, modulo a divisor from RandomSource.nextInt3() and a constant, selects
 * binding an existing view, inflating without a parent, or inflating into a given parent, always
 * against the same layout resource.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout constraintLayout1;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final TextView textView;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The AppBarLayout is the last parameter although it is declared as the first field; callers
     * must follow this parameter order.
     */
    public WebViewBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, MaterialButton materialButton, TextView textView, WebView webView, ProgressBar progressBar, AppBarLayout appBarLayout) {
        super(obj, view, i);
        this.constraintLayout1 = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.button = materialButton;
        this.textView = textView;
        this.webView = webView;
        this.progressBar = progressBar;
        this.appBarLayout = appBarLayout;
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach; an unmatched remainder makes this return null
        // despite @NonNull.
        return (WebViewBinding) dispatch(759283, layoutInflater);
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (WebViewBinding) dispatch(453134, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public static WebViewBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout rather than creating one.
        return (WebViewBinding) dispatch(857250, view);
    }

    /**
     * Branches expect objArr as a View, a LayoutInflater, or a LayoutInflater with a ViewGroup and
     * Boolean; a mismatched shape fails with ClassCastException or ArrayIndexOutOfBoundsException.
     */
    public static Object dispatch(int i, Object... objArr) {
        int nextInt3 = i % (RandomSource.nextInt3() ^ 0xbe4e639f);
        if (nextInt3 == 30) {
            return (WebViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) objArr[0], ResourceIds53.resId2131558468);
        }
        if (nextInt3 == 31) {
            return (WebViewBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], ResourceIds53.resId2131558468, null, false, DataBindingUtil.getDefaultComponent());
        }
        // Remainders other than the three handled ones produce null.
        if (nextInt3 != 32) {
            return null;
        }
        // The caller's parent and unboxed attach flag go straight to inflateInternal with the
        // default DataBindingComponent.
        return (WebViewBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], ResourceIds53.resId2131558468, (ViewGroup) objArr[1], ((Boolean) objArr[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
    }
}
