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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.nearbydevices.EnableBluetoothPermissionsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Data binding of the nearby-devices permission screen (layout enable_bluetooth_permissions): its title, description
 * and image, the enable (cancelButton) and next (continueButton) buttons, and its app bar. EnableBluetoothPermissionsBinding4
 * binds it.
 */
public abstract class EnableBluetoothPermissionsBinding extends ViewDataBinding {
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MaterialButton continueButton;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Toolbar toolbar;
    @Bindable({})
    public EnableBluetoothPermissionsViewModel viewModel;

    protected EnableBluetoothPermissionsBinding(Object bindingComponent, View root, int localFieldCount,
            TextView descriptionView, ImageView imageView, TextView titleView, MaterialButton cancelButton,
            NestedScrollView scrollView, MaterialButton continueButton, AppBarLayout appBar, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionView = descriptionView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.cancelButton = cancelButton;
        this.scrollView = scrollView;
        this.continueButton = continueButton;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable EnableBluetoothPermissionsViewModel viewModel);

    @Nullable
    public EnableBluetoothPermissionsViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static EnableBluetoothPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.enableBluetoothPermissions, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static EnableBluetoothPermissionsBinding bind(@NonNull View view) {
        return (EnableBluetoothPermissionsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                LayoutIds.enableBluetoothPermissions);
    }
}
