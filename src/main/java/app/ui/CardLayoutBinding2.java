/*
 * Data binding for the card layout resource, whose root ConstraintLayout holds a CardView and a
 * FragmentContainerView. The two inflate overloads build the view tree from
 * ResourceIds53.cardLayout, and bind wraps a view that already exists. All three go through the
 * static quickDispatch, which uses the default DataBindingComponent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class CardLayoutBinding2
extends ViewDataBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Keeps the three child views that the binding found, while object, view and n pass straight
     * to ViewDataBinding.
     */
    public CardLayoutBinding2(Object object, View view, int n, ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView, CardView cardView) {
        super(object, view, n);
        this.root = constraintLayout;
        this.fragmentContainer = fragmentContainerView;
        this.card = cardView;
    }

    @NonNull
    public static CardLayoutBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return (CardLayoutBinding2)CardLayoutBinding2.quickDispatch(477625, layoutInflater);
    }

    @NonNull
    public static CardLayoutBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        return (CardLayoutBinding2)CardLayoutBinding2.quickDispatch(61262, layoutInflater, viewGroup, bl);
    }

    /**
     * The binding is created against the card layout's resource id, so the view must be the root
     * of that layout.
     */
    public static CardLayoutBinding2 bind(@NonNull View view) {
        return (CardLayoutBinding2)CardLayoutBinding2.quickDispatch(575592, view);
    }

    public static Object quickDispatch(int n, Object ... objectArray) {
        CardLayoutBinding2 binding;
        // The case is chosen from the remainder of n divided by 0xBE4E639F XOR
        // RandomSource.nextInt3(); a remainder with no case gives null, which the public methods
        // cast and return unchanged.
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 30: {
                View view = (View)objectArray[0];
                binding = (CardLayoutBinding2)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.cardLayout);
                return binding;
            }
            case 31: {
                LayoutInflater layoutInflater = (LayoutInflater)objectArray[0];
                DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
                binding = (CardLayoutBinding2)ViewDataBinding.inflateInternal(layoutInflater, ResourceIds53.cardLayout, null, false, dataBindingComponent);
                return binding;
            }
            case 32: {
                LayoutInflater layoutInflater = (LayoutInflater)objectArray[0];
                ViewGroup viewGroup = (ViewGroup)objectArray[1];
                boolean attachToParent = (Boolean)objectArray[2];
                DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
                binding = (CardLayoutBinding2)ViewDataBinding.inflateInternal(layoutInflater, ResourceIds53.cardLayout, viewGroup, attachToParent, dataBindingComponent);
                return binding;
            }
        }
        return null;
    }
}
