/*
 * Data binding for a phone-conflict stop layout. It keeps that layout's views as final fields and
 * holds a bindable view model. The static inflate and bind methods build instances through
 * ViewDataBinding, using DataBindingUtil's default component and the layout id
 * ResourceIds53.layoutPhoneConflictStop. getViewModel reads the field through the dispatcher, and
 * setViewModel is abstract, so a concrete subclass supplies it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.glucose.phoneconflicts.PhoneConflictStopViewModel;

public abstract class PhoneConflictStopBinding extends ViewDataBinding {
    @NonNull()
    public final LinearLayout actionLayout;
    @NonNull()
    public final LinearLayout noteLayout;
    @NonNull()
    public final TextView headerText;
    @NonNull()
    public final TextView bodyText;
    @NonNull()
    public final TextView actionText;
    @NonNull()
    public final TextView titleText;
    @NonNull()
    public final TextView bodyTwoText;
    @NonNull()
    public final TextView actionTwoText;
    @NonNull()
    public final CardView cardOne;
    @NonNull()
    public final CardView cardTwo;
    @NonNull()
    public final CardView cardThree;
    @NonNull()
    public final TextView labelText;
    @NonNull()
    public final TextView labelTwoText;
    @NonNull()
    public final TextView noteText;
    @NonNull()
    public final TextView noteTwoText;
    @NonNull()
    public final TextView subtitleText;
    @NonNull()
    public final ImageView iconImage;
    @NonNull()
    public final TextView subtitleTwoText;
    @NonNull()
    public final TextView textFour;
    @NonNull()
    public final TextView textThree;
    @NonNull()
    public final TextView textFive;
    @NonNull()
    public final LinearLayout rowLayout;
    @NonNull()
    public final ConstraintLayout rootLayout;
    @NonNull()
    public final View viewOne;
    @NonNull()
    public final View viewTwo;
    @NonNull()
    public final View viewThree;
    @Bindable(value = {})
    public PhoneConflictStopViewModel viewModel;
    /**
     * Many parameters share a type (TextView, LinearLayout, View), so callers must pass the views
     * in exactly this order; swapping two would still compile but bind the wrong views. The
     * superclass receives the binding component, root view and count of observed local fields, and
     * the view references are stored as given.
     */
    public PhoneConflictStopBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout actionLayout,
        LinearLayout noteLayout, TextView headerText, TextView bodyText, TextView actionText,
        TextView titleText, TextView bodyTwoText, TextView actionTwoText, CardView cardOne,
        CardView cardTwo, CardView cardThree, TextView labelText, TextView labelTwoText,
        TextView noteText, TextView noteTwoText, TextView subtitleText, ImageView iconImage,
        TextView subtitleTwoText, TextView textFour, TextView textThree, TextView textFive,
        LinearLayout rowLayout, ConstraintLayout rootLayout, View viewOne, View viewTwo,
        View viewThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.noteLayout = noteLayout;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.actionText = actionText;
        this.titleText = titleText;
        this.bodyTwoText = bodyTwoText;
        this.actionTwoText = actionTwoText;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.labelText = labelText;
        this.labelTwoText = labelTwoText;
        this.noteText = noteText;
        this.noteTwoText = noteTwoText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.subtitleTwoText = subtitleTwoText;
        this.textFour = textFour;
        this.textThree = textThree;
        this.textFive = textFive;
        this.rowLayout = rowLayout;
        this.rootLayout = rootLayout;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
    }
    public abstract void setViewModel(@Nullable()
                                      PhoneConflictStopViewModel viewModel);
    /**
     * The case is chosen from the remainder of code by a divisor mixed with
     * RandomSource.nextInt3(). The matching case returns the field, and other remainders return
     * null, so a null result can mean either no model or an unmatched code.
     */
    private Object dispatchViewModel(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }
    @Nullable()
    public PhoneConflictStopViewModel getViewModel() {
        return (PhoneConflictStopViewModel) dispatchViewModel(538853);
    }
    public Object dispatch(int code, Object... args) {
        return dispatchViewModel(code, args);
        }
    /**
     * The three cases build a binding from an existing view, by inflating without a parent, or by
     * inflating against a given parent with an attach flag. Each case uses the default component,
     * and an unmatched remainder returns null.
     */
    public static Object dispatchBinding(int code, Object... args) {
        PhoneConflictStopBinding binding;
        LayoutInflater inflater;
        DataBindingComponent component;
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32:
                View view = (View) args[0];
                component = DataBindingUtil.getDefaultComponent();
                // The bind call checks the view against the layout id before the result is cast to
                // this type.
                binding = (PhoneConflictStopBinding) ViewDataBinding.bind(component, view, ResourceIds53.layoutPhoneConflictStop);
                break;
            case 33:
                inflater = (LayoutInflater) args[0];
                component = DataBindingUtil.getDefaultComponent();
                // With no parent and attach false, the inflated root is not added anywhere and
                // gets no layout parameters from a parent.
                binding = (PhoneConflictStopBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutPhoneConflictStop, null, false, component);
                break;
            case 34:
                inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                boolean attachToParent = (Boolean) args[2];
                component = DataBindingUtil.getDefaultComponent();
                // When attachToParent is true, the inflated root is added to parent; when false,
                // parent only supplies layout parameters.
                binding = (PhoneConflictStopBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutPhoneConflictStop, parent, attachToParent, component);
                break;
            default:
                return null;
        }
        return binding;
    }
    @NonNull()
    public static PhoneConflictStopBinding inflate(@NonNull()
                                                   LayoutInflater inflater) {
        return (PhoneConflictStopBinding) dispatchBinding(881745, inflater);
    }
    @NonNull()
    public static PhoneConflictStopBinding inflate(@NonNull()
                                                   LayoutInflater inflater, @Nullable()
                                                   ViewGroup parent, boolean attachToParent) {
        // The arguments are passed in the order the three-argument case reads them: inflater,
        // parent, flag.
        return (PhoneConflictStopBinding) dispatchBinding(759286, inflater, parent, attachToParent);
    }
    public static PhoneConflictStopBinding bind(@NonNull()
                                                View view) {
        return (PhoneConflictStopBinding) dispatchBinding(1016450, view);
    }
}
