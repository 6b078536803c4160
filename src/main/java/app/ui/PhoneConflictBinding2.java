/*
 * Holds the views of the layout named by ResourceIds53.layoutId together with a bindable
 * PhoneConflictViewModel, and leaves setViewModel to a concrete subclass. The static inflate and
 * bind overloads pass a fixed id to dispatchStatic, which reduces it modulo a divisor from
 * RandomSource.nextInt3() and calls ViewDataBinding with that layout id and DataBindingUtil's
 * default component. getViewModel reads the field through dispatchLocal in the same way.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictViewModel;

/**
 * Abstract, so callers get instances from the static bind and inflate methods, which cast what
 * ViewDataBinding returns for the layout to this type.
 */
public abstract class PhoneConflictBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final TextView actionTitle;
    @NonNull
    public final ConstraintLayout actionCard;
    @NonNull
    public final ConstraintLayout bodyCard;
    @NonNull
    public final TextView buttonText;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final ConstraintLayout buttonCard;
    @NonNull
    public final TextView cancelLabel;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final ImageView alertIcon;
    @NonNull
    public final TextView alertText;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView dateIcon;
    @NonNull
    public final ConstraintLayout dateCard;
    @NonNull
    public final TextView deviceTitle;
    @NonNull
    public final ConstraintLayout deviceCard;
    @NonNull
    public final TextView chevronText;
    @NonNull
    public final ImageView chevronIcon;
    @NonNull
    public final TextView description;
    @NonNull
    public final ConstraintLayout headerCard;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView footnoteLabel;
    @NonNull
    public final TextView footerLabel;
    @NonNull
    public final TextView warningText;
    @NonNull
    public final ConstraintLayout warningCard;
    @NonNull
    public final ConstraintLayout noteCard;
    /**
     * Not final, unlike the view fields, and not set by the constructor, so it stays null until
     * something assigns it; getViewModel returns it as is.
     */
    @Bindable({})
    public PhoneConflictViewModel viewModel;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView phoneLabel;
    @NonNull
    public final ImageView phoneIcon;
    @NonNull
    public final ConstraintLayout phoneCard;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView primaryLabel;
    @NonNull
    public final TextView retryLabel;
    @NonNull
    public final ImageView retryIcon;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView secondaryLabel;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView noteDetail;
    @NonNull
    public final TextView statusDetail;
    @NonNull
    public final TextView timeLabel;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final ImageView noteIcon;

    /**
     * The parameters are ordered differently from the field declarations, and each view reaches
     * its field only by position in the assignments below. Adding or removing a view means
     * changing the parameter list and these assignments together, or views land in the wrong
     * fields.
     */
    public PhoneConflictBinding2(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6,
                                 TextView textView7, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView8, ImageView imageView2, TextView textView9,
                                 ConstraintLayout constraintLayout3, TextView textView10, ImageView imageView3, TextView textView11, ConstraintLayout constraintLayout4, TextView textView12,
                                 ImageView imageView4, ConstraintLayout constraintLayout5, TextView textView13, TextView textView14, ImageView imageView5, TextView textView15, ConstraintLayout constraintLayout6,
                                 TextView textView16, ImageView imageView6, TextView textView17, TextView textView18, TextView textView19, ImageView imageView7, ConstraintLayout constraintLayout7,
                                 TextView textView20, ConstraintLayout constraintLayout8, ImageView imageView8, TextView textView21, TextView textView22, LinearLayout linearLayout, ConstraintLayout constraintLayout9,
                                 TextView textView23, ImageView imageView9, TextView textView24, TextView textView25, TextView textView26, NestedScrollView nestedScrollView, Guideline guideline, Guideline guideline2) {
        // The int argument goes unchanged to ViewDataBinding along with the root view and the
        // component object.
        super(obj, view, i);
        this.icon = imageView;
        this.title = textView;
        this.subtitle = textView2;
        this.description = textView3;
        this.primaryLabel = textView4;
        this.secondaryLabel = textView5;
        this.footerLabel = textView6;
        this.headerText = textView7;
        this.headerCard = constraintLayout;
        this.bodyCard = constraintLayout2;
        this.counterText = textView8;
        this.alertIcon = imageView2;
        this.alertText = textView9;
        this.warningCard = constraintLayout3;
        this.warningText = textView10;
        this.chevronIcon = imageView3;
        this.chevronText = textView11;
        this.actionCard = constraintLayout4;
        this.actionTitle = textView12;
        this.actionIcon = imageView4;
        this.deviceCard = constraintLayout5;
        this.deviceTitle = textView13;
        this.phoneLabel = textView14;
        this.phoneIcon = imageView5;
        this.phoneText = textView15;
        this.phoneCard = constraintLayout6;
        this.statusText = textView16;
        this.statusIcon = imageView6;
        this.statusDetail = textView17;
        this.timeLabel = textView18;
        this.dateText = textView19;
        this.dateIcon = imageView7;
        this.dateCard = constraintLayout7;
        this.noteDetail = textView20;
        this.noteCard = constraintLayout8;
        this.noteIcon = imageView8;
        this.footnoteLabel = textView21;
        this.buttonText = textView22;
        this.buttonRow = linearLayout;
        this.buttonCard = constraintLayout9;
        this.retryLabel = textView23;
        this.retryIcon = imageView9;
        this.cancelText = textView24;
        this.cancelLabel = textView25;
        this.noteText = textView26;
        this.scrollView = nestedScrollView;
        // The two guidelines close the list: topGuideline takes the first and bottomGuideline the
        // second.
        this.topGuideline = guideline;
        this.bottomGuideline = guideline2;
    }

    @NonNull
    public static PhoneConflictBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach, like the three-argument overload given a null
        // parent and false.
        return (PhoneConflictBinding2) dispatchStatic(820515, layoutInflater);
    }

    @NonNull
    public static PhoneConflictBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is passed on as the attach-to-parent flag for viewGroup.
        return (PhoneConflictBinding2) dispatchStatic(1126666, layoutInflater, viewGroup, z);
    }

    public static PhoneConflictBinding2 bind(@NonNull View view) {
        // The binding that ViewDataBinding returns is cast to this type, so any other binding type
        // throws ClassCastException.
        return (PhoneConflictBinding2) dispatchStatic(73508, view);
    }

    // Routes an operation id to the matching instance operation.
    private Object dispatchLocal(int i, Object... args) {
        // The one handled key returns viewModel; every other key yields null.
        int key = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 29:
                return viewModel;
            default:
                return null;
        }
    }

    // Routes an operation id to the matching bind or inflate operation.
    public static Object dispatchStatic(int i, Object... args) {
        int key = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 32:
                // Takes DataBindingUtil's default component, so a component set globally through
                // DataBindingUtil applies here too.
                ViewDataBinding bind = ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) args[0], ResourceIds53.layoutId);
                return (PhoneConflictBinding2) bind;
            case 33:
                // Parent null and attach false, so the inflated root is returned without being
                // added to any view group.
                ViewDataBinding inflate = ViewDataBinding.inflateInternal((LayoutInflater) args[0], ResourceIds53.layoutId, null, false, DataBindingUtil.getDefaultComponent());
                return (PhoneConflictBinding2) inflate;
            case 34:
                // args[1] may be null, matching the @Nullable parameter; args[2] is unboxed, so it
                // must be a non-null Boolean.
                ViewDataBinding inflate2 = ViewDataBinding.inflateInternal((LayoutInflater) args[0], ResourceIds53.layoutId, (ViewGroup) args[1], ((Boolean) args[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
                return (PhoneConflictBinding2) inflate2;
            // Unmatched keys return null, so the public inflate and bind methods then return null
            // rather than throw.
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchLocal(i, args);
    }

    /**
     * Implemented by concrete subclasses; no code in this class assigns viewModel.
     */
    public abstract void setViewModel(@Nullable PhoneConflictViewModel phoneConflictViewModel);

    @Nullable
    public PhoneConflictViewModel getViewModel() {
        // Returns null when the field is unset or when the reduced key is not handled.
        return (PhoneConflictViewModel) dispatchLocal(244949);
    }
}
