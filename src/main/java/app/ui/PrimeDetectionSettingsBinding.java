/*
 * Data-binding class for one settings screen layout: it keeps non-null references to the views
 * that the layout declares, plus a nullable view model. Static factories either inflate the layout
 * or bind a view that is already inflated. Each factory goes through ViewDataBinding with the
 * default DataBindingComponent. A concrete subclass must implement setViewModel; this abstract
 * base only stores what its constructor receives and hands back the stored model.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView;
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeDetectionSettingsViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class PrimeDetectionSettingsBinding extends ViewDataBinding {
    @Nullable
    @Bindable({
    })
    public G7PensPrimeDetectionSettingsViewModel mViewModel;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView helperText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final ConstraintLayout optionalLayout1;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final CellSingleView cellView;
    @NonNull
    public final LinearLayoutCompat optionalLayout2;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final View view;
    @NonNull
    public final View view2;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable fields the binding
     * tracks. Each view argument is stored unchanged in the field of the same name, so the
     * arguments must come in the layout's order.
     */
    public PrimeDetectionSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayout, TextView captionText, TextView footerText,
            ImageView imageView1, ImageView imageView2, TextView headerText,
            ConstraintLayout contentLayout, TextView helperText, TextView noteText,
            ConstraintLayout optionalLayout1, TextView actionText, NestedScrollView scrollView,
            TextView subtitleText, CellSingleView cellView, LinearLayoutCompat optionalLayout2,
            Toolbar toolbar, AppBarLayout appBarLayout, TextView titleText, TextView descriptionText,
            View view, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.captionText = captionText;
        this.footerText = footerText;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.headerText = headerText;
        this.contentLayout = contentLayout;
        this.helperText = helperText;
        this.noteText = noteText;
        this.optionalLayout1 = optionalLayout1;
        this.actionText = actionText;
        this.scrollView = scrollView;
        this.subtitleText = subtitleText;
        this.cellView = cellView;
        this.optionalLayout2 = optionalLayout2;
        this.toolbar = toolbar;
        this.appBarLayout = appBarLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.view = view;
        this.view2 = view2;
    }

    public abstract void setViewModel(
            @Nullable G7PensPrimeDetectionSettingsViewModel viewModel);

    @Nullable
    public G7PensPrimeDetectionSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PrimeDetectionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // DataBindingUtil returns the application-wide default component, which stays null unless
        // setDefaultComponent was called.
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // A null parent with attachToRoot false creates the root view detached and without parent
        // layout params, so the caller must add it to a view hierarchy.
        return ViewDataBinding.<PrimeDetectionSettingsBinding>inflateInternal(inflater, ResourceIds53.layoutResId, null, false, defaultComponent);
    }

    @NonNull
    public static PrimeDetectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout params.
        return ViewDataBinding.<PrimeDetectionSettingsBinding>inflateInternal(inflater, ResourceIds53.layoutResId, root, attachToRoot, defaultComponent);
    }

    public static PrimeDetectionSettingsBinding bind(@NonNull View view) {
        // Wraps views that already exist instead of inflating new ones. The cast assumes the view
        // was inflated from the layout identified by ResourceIds53.layoutResId.
        return (PrimeDetectionSettingsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.layoutResId);
    }
}
