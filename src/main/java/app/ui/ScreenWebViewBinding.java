/*
 * Inflates the web-view screen layout and resolves its named child views into one typed holder,
 * failing loudly when any expected view is absent. Lookups run in a fixed order, each nested
 * inside the previous non-null check, and the two included sub-layouts are wrapped by their own
 * binding classes before construction. The resulting object exposes each view as a final field and
 * returns the root through getRoot.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is assigned once by the constructor; instances normally come from inflate2, which
 * guarantees non-null views.
 */
public final class ScreenWebViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout loadingContainer;

    @NonNull
    public final ImageView logoImage;

    /**
     * A binding for an included sub-layout rather than a raw view, so callers reach its children
     * through it.
     */
    @NonNull
    public final DeviceItemBinding2 headerBinding;

    /**
     * Also wraps an included sub-layout, bound the same way as the header.
     */
    @NonNull
    public final DialogLayoutBinding footerBinding;

    @NonNull
    public final ConstraintLayout bodyContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores the views as given and performs no null checks of its own, so direct callers must
     * supply resolved views.
     */
    public ScreenWebViewBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ConstraintLayout loadingContainer, @NonNull ImageView logoImage,
                                 @NonNull DeviceItemBinding2 headerBinding,
                                 @NonNull DialogLayoutBinding footerBinding,
                                 @NonNull ConstraintLayout bodyContainer, @NonNull ProgressBar progressBar,
                                 @NonNull WebView webView, @NonNull TextView titleText,
                                 @NonNull TextView subtitleText, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.loadingContainer = loadingContainer;
        this.logoImage = logoImage;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.bodyContainer = bodyContainer;
        this.progressBar = progressBar;
        this.webView = webView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ScreenWebViewBinding inflate2(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller must attach the returned
        // root to a container itself.
        View rootView = inflater.inflate(ResourceIds53.resId2131558436, null, false);
        if (false) {
            ((ViewGroup) null).addView(rootView);
        }
        // The id variable is reassigned before each lookup, so when a lookup returns null it still
        // holds the id of the missing view.
        int id = ResourceIds35.loadingContainerId;
        ConstraintLayout loadingContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (loadingContainer != null) {
            id = ResourceIds35.logoImageId;
            ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoImage != null) {
                id = ResourceIds35.headerId;
                View headerBinding = ViewBindings.findChildViewById(rootView, id);
                if (headerBinding != null) {
                    // The included view is wrapped by its binding's bind method before the
                    // remaining lookups continue.
                    DeviceItemBinding2 headerBindingBinding = DeviceItemBinding2.bind(headerBinding);
                    id = ResourceIds35.footerId;
                    View footerBinding = ViewBindings.findChildViewById(rootView, id);
                    if (footerBinding != null) {
                        DialogLayoutBinding footerBindingBinding = DialogLayoutBinding.bind(footerBinding);
                        id = ResourceIds35.bodyContainerId;
                        ConstraintLayout bodyContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (bodyContainer != null) {
                            id = ResourceIds35.progressBarId;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                id = ResourceIds35.webViewId;
                                WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
                                if (webView != null) {
                                    id = ResourceIds35.titleId;
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (titleText != null) {
                                        id = ResourceIds35.subtitleId;
                                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (subtitleText != null) {
                                            id = ResourceIds35.toolbarId;
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                            if (toolbar != null) {
                                                // Reached only when all nine lookups succeed; the
                                                // root is cast to ConstraintLayout, so a layout with
                                                // another root type would throw ClassCastException
                                                // here.
                                                return new ScreenWebViewBinding((ConstraintLayout) rootView,
                                                        loadingContainer, logoImage, headerBindingBinding,
                                                        footerBindingBinding, bodyContainer, progressBar, webView,
                                                        titleText, subtitleText, toolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the id of the first missing view into its resource name, which is appended to the
        // decoded prefix of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(HealthSystemsScreenKt.decodeText("",
                (short) (PcgRandom.getSeedInt() ^ 0x2f55)).concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the inflated root, the view to add to a parent or set as content.
        return this.rootView;
    }

}
