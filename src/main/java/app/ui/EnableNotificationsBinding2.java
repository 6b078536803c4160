package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.notification.EnableNotificationsViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * A class to represent a binding for the enable notifications layout
 */
public abstract class EnableNotificationsBinding2 extends ViewDataBinding
{
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView messageText;

    @Bindable({})
    public EnableNotificationsViewModel viewModel;

    public EnableNotificationsBinding2(
            Object obj,
            View view,
            int argCount,
            ConstraintLayout root,
            MaterialButton buttonAction,
            TextView textTitle,
            ImageView imageIcon,
            TextView textMessage)
    {
        super(obj, view, argCount);

        rootLayout = root;
        actionButton = buttonAction;
        titleText = textTitle;
        iconView = imageIcon;
        messageText = textMessage;
    }

    /**
     * Routes a static call by its numeric id
     */
    public static Object dispatchStatic(int id, Object... args)
    {
        switch (id % (0xbe4e639f ^ DispatchKey.value()))
        {
            case 32:
                return bind((View) args[0]);
            case 33:
                return inflate((LayoutInflater) args[0]);
            case 34:
                return inflate((LayoutInflater) args[0], (ViewGroup) args[1], (Boolean) args[2]);
            default:
                return null;
        }
    }

    @NonNull
    public static EnableNotificationsBinding2 inflate(
        @NonNull final LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnableNotificationsBinding2 inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            boolean attachToParent)
    {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();

        return (EnableNotificationsBinding2) ViewDataBinding.inflateInternal(
            inflater,
            ResourceIds53.enableNotificationsLayoutId,
            parent,
            attachToParent,
            component);
    }

    /**
     * Binds a view into the layout
     * @param view View to bind into the layout
     * @return EnableNotificationsBinding2 for the layout
     */
    public static EnableNotificationsBinding2 bind(@NonNull final View view)
    {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();

        return (EnableNotificationsBinding2) ViewDataBinding.bind(component, view, ResourceIds53.enableNotificationsLayoutId);
    }

    /**
     * Sets the view model for the layout
     * @param viewModel View model to set for the layout
     */
    public abstract void setViewModel(@Nullable EnableNotificationsViewModel viewModel);

    /**
     * Gets the view model that is set for the layout
     * @return EnableNotificationsViewModel for the layout
     */
    @Nullable
    public EnableNotificationsViewModel getViewModel()
    {
        return viewModel;
    }

    /**
     * Routes a call by its numeric id
     */
    public Object dispatch(int id, Object... args)
    {
        switch (id % (0xbe4e639f ^ DispatchKey.value()))
        {
            case 29:
                return viewModel;
            default:
                return null;
        }
    }
}
