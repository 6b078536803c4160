/*
 * Abstract data binding for the insulin sync doses logging tips layout. It holds typed references
 * to three tip cards, each with a card, icon, layout, title and body text, plus a footer and the
 * app bar, coordinator, scroll view and toolbar. The static inflate and bind methods go through
 * dispatchStatic, which inflates or binds the insulin_sync_doses_logging_tips layout with the
 * default binding component. getViewModel goes through dispatchImpl to read the bindable viewModel
 * field. Subclasses supply setViewModel.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.InsulinSyncDosesLoggingTipsViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract
class InsulinSyncDosesLoggingTipsBinding2 extends ViewDataBinding {
    /**
     * Views arrive in a fixed order that differs between tips. Tip one passes body before title,
     * but tips two and three pass title before body. Callers must keep this order or the text
     * fields end up swapped.
     */
    public InsulinSyncDosesLoggingTipsBinding2(final Object _bindingComponent, final View _root, final int _localFieldCount
        ,final CardView cardTipOne
        ,final ImageView iconTipOne
        ,final ConstraintLayout layoutTipOne
        ,final TextView bodyTextOne
        ,final TextView titleTextOne
        ,final CardView cardTipTwo
        ,final ImageView iconTipTwo
        ,final ConstraintLayout layoutTipTwo
        ,final TextView titleTextTwo
        ,final TextView bodyTextTwo
        ,final CardView cardTipThree
        ,final ImageView iconTipThree
        ,final ConstraintLayout layoutTipThree
        ,final TextView titleTextThree
        ,final TextView bodyTextThree
        ,final TextView footerText
        ,final AppBarLayout appBarLayout
        ,final CoordinatorLayout coordinatorLayout
        ,final NestedScrollView scrollView
        ,final Toolbar toolbar) {
        // The base class receives the binding component, the root view and the count of observed
        // local fields before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardTipOne = cardTipOne;
        this.iconTipOne = iconTipOne;
        this.layoutTipOne = layoutTipOne;
        this.bodyTextOne = bodyTextOne;
        this.titleTextOne = titleTextOne;
        this.cardTipTwo = cardTipTwo;
        this.iconTipTwo = iconTipTwo;
        this.layoutTipTwo = layoutTipTwo;
        this.titleTextTwo = titleTextTwo;
        this.bodyTextTwo = bodyTextTwo;
        this.cardTipThree = cardTipThree;
        this.iconTipThree = iconTipThree;
        this.layoutTipThree = layoutTipThree;
        this.titleTextThree = titleTextThree;
        this.bodyTextThree = bodyTextThree;
        this.footerText = footerText;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }
    /**
     * Not final, so the abstract setViewModel in a subclass can assign it; getViewModel reads it
     * back.
     */
    @Bindable
    public InsulinSyncDosesLoggingTipsViewModel viewModel;
    
    @NonNull
    public final AppBarLayout appBarLayout;
    
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    
    @NonNull
    public final NestedScrollView scrollView;
    
    @NonNull
    public final Toolbar toolbar;
    
    @NonNull
    public final CardView cardTipOne;
    
    @NonNull
    public final ImageView iconTipOne;
    
    @NonNull
    public final ConstraintLayout layoutTipOne;
    
    @NonNull
    public final TextView bodyTextOne;
    
    @NonNull
    public final TextView titleTextOne;
    
    @NonNull
    public final CardView cardTipTwo;
    
    @NonNull
    public final ImageView iconTipTwo;
    
    @NonNull
    public final ConstraintLayout layoutTipTwo;
    
    @NonNull
    public final TextView titleTextTwo;
    
    @NonNull
    public final TextView bodyTextTwo;
    
    @NonNull
    public final CardView cardTipThree;
    
    @NonNull
    public final ImageView iconTipThree;
    
    @NonNull
    public final ConstraintLayout layoutTipThree;
    
    @NonNull
    public final TextView titleTextThree;
    
    @NonNull
    public final TextView bodyTextThree;
    
    @NonNull
    public final TextView footerText;
    
    /**
     * Delegates to dispatchStatic and returns null if the reduced key matches none of its cases.
     */
    @NonNull
    public static InsulinSyncDosesLoggingTipsBinding2 inflate(@NonNull final LayoutInflater inflater) {
        return (InsulinSyncDosesLoggingTipsBinding2) dispatchStatic(722547, inflater);
    }
    
    /**
     * Like the one-argument form, but the parent and attach flag are boxed into the params array
     * and passed on to the inflater.
     */
    @NonNull
    public static InsulinSyncDosesLoggingTipsBinding2 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        return (InsulinSyncDosesLoggingTipsBinding2) dispatchStatic(183724, inflater, parent, attachToParent);
    }
    
    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static InsulinSyncDosesLoggingTipsBinding2 bind(@NonNull final View view) {
        return (InsulinSyncDosesLoggingTipsBinding2) dispatchStatic(587840, view);
    }
    
    @Nullable
    public InsulinSyncDosesLoggingTipsViewModel getViewModel() {
        // Returns viewModel only when the reduced key lands on 29; any other reduction yields
        // null.
        return (InsulinSyncDosesLoggingTipsViewModel) dispatchImpl(1016447);
    }
    
    public abstract void setViewModel(@Nullable InsulinSyncDosesLoggingTipsViewModel viewModel);
    
    public Object dispatch(int key, Object... params) {
        return dispatchImpl(key, params);
    }
    
    private Object dispatchImpl(int key, Object... params) {
        Object result = null;
        // The reduced key selects the branch; unknown keys fall to default and return null.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                result = viewModel;
                break;
            default:
                // do nothing
        }
        return result;
    }
    
    public static Object dispatchStatic(int key, Object... params) {
        Object result = null;
        // Case 32 binds an existing view, case 33 inflates with no parent and no attach, and case
        // 34 uses the caller's parent and attach flag. All three use the default
        // DataBindingComponent and cast the result to this type.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32:
                View view = (View) params[0];
                result = (InsulinSyncDosesLoggingTipsBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.insulin_sync_doses_logging_tips);
                break;
            case 33:
                LayoutInflater inflater = (LayoutInflater) params[0];
                DataBindingComponent _bindingComponent = DataBindingUtil.getDefaultComponent();
                result = (InsulinSyncDosesLoggingTipsBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.insulin_sync_doses_logging_tips, null, false, _bindingComponent);
                break;
            case 34:
                inflater = (LayoutInflater) params[0];
                ViewGroup parent = (ViewGroup) params[1];
                // Unboxing throws NullPointerException if the third param is null.
                boolean attachToParent = (Boolean) params[2];
                _bindingComponent = DataBindingUtil.getDefaultComponent();
                result = (InsulinSyncDosesLoggingTipsBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.insulin_sync_doses_logging_tips, parent, attachToParent, _bindingComponent);
                break;
            default:
                // do nothing
        }
        return result;
    }
}
