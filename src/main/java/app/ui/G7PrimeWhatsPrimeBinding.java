/*
 * Binds a layout of 18 views: an app bar, a toolbar, a scroll view, a header, three cards each
 * with an icon and text, and a button. The views are looked up but never given data. The class
 * keeps the same dirty-flag and dispatchCall routing as other bindings. However, executeBindings0
 * only clears the flags, onFieldChange0 always returns false and setViewModel0 just stores the
 * view model. As a result, no view is updated and no observer is registered at any point.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeWhatsPrimeTextViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public class G7PrimeWhatsPrimeBinding extends G7PensOnboardingPrimeWhatsPrimeTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices 1–17 come from these ids; index 0 is the root container that the constructor casts.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds35.primeAppBar, 1);
        sViewsWithIds.put(ResourceIds35.primeToolbar, 2);
        sViewsWithIds.put(ResourceIds35.primeScrollView, 3);
        sViewsWithIds.put(ResourceIds35.primeHeader, 4);
        sViewsWithIds.put(ResourceIds35.primeFirstCard, 5);
        sViewsWithIds.put(ResourceIds35.primeFirstCardLayout, 6);
        sViewsWithIds.put(ResourceIds35.primeFirstIcon, 7);
        sViewsWithIds.put(ResourceIds35.primeFirstText, 8);
        sViewsWithIds.put(ResourceIds35.primeSecondCard, 9);
        sViewsWithIds.put(ResourceIds35.primeSecondCardLayout, 10);
        sViewsWithIds.put(ResourceIds35.primeSecondIcon, 11);
        sViewsWithIds.put(ResourceIds35.primeSecondText, 12);
        sViewsWithIds.put(ResourceIds35.primeThirdCard, 13);
        sViewsWithIds.put(ResourceIds35.primeThirdCardLayout, 14);
        sViewsWithIds.put(ResourceIds35.primeThirdIcon, 15);
        sViewsWithIds.put(ResourceIds35.primeThirdText, 16);
        sViewsWithIds.put(ResourceIds35.primeButton, 17);
    }

    /**
     * -1 marks everything pending until the first executeBindings0; invalidateAll0 sets 0x2, the
     * only specific bit this class uses.
     */
    public long mDirtyFlags = -1L;

    public G7PrimeWhatsPrimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the bindings array size: the highest index read, 17, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }


    public G7PrimeWhatsPrimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 matches the absence of any observer registration in this class.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (CardView) bindings[5]
            , (CardView) bindings[9]
            , (CardView) bindings[13]
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (MaterialButton) bindings[17]
            , (ImageView) bindings[7]
            , (ImageView) bindings[11]
            , (ImageView) bindings[15]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[14]
            , (NestedScrollView) bindings[3]
            , (TextView) bindings[4]
            , (Toolbar) bindings[2]
            );
        // Only rootContainer's tag is cleared here.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Leaves 0x2 pending and requests a rebind, although the later pass has nothing to bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        dispatchCall(661289);
    }

    @Override
    public void invalidateAll() {
        dispatchCall(183702);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchCall(1175627);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchCall(146965, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatchCall(979701, variableId, variable);
    }

    private Object dispatchCall(int methodId, Object... args) {
        // the call id is reduced modulo a key computed at runtime
        int actualId = methodId % (0xbe4e639f ^ DispatchSeed.seed());
        switch (actualId) {
            case 5: {
                executeBindings0();
                return null;
            }
            case 11: {
                return hasPendingBindings0();
            }
            case 12: {
                invalidateAll0();
                return null;
            }
            case 13: {
                return onFieldChange0((int)args[0],
                                    args[1],
                                    (int)args[2]);
            }
            case 21: {
                return setVariable0((int)args[0],
                                    args[1]);
            }
            case 30: {
                setViewModel0((G7PensOnboardingPrimeWhatsPrimeTextViewModel) args[0]);
                return null;
            }
            default: {
                // Unknown ids go up to the superclass already reduced.
                return super.dispatch(actualId, args);
            }
        }
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchCall(methodId, args);
    }

    private void invalidateAll0() {
        synchronized(this) {
                // 0x2 is a single marker bit; any nonzero value makes hasPendingBindings0 return
                // true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private void executeBindings0() {
        synchronized(this) {
            // No view reads the view model, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    private boolean hasPendingBindings0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean setVariable0(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 57 is accepted and forwarded to setViewModel; any other id returns false.
        if (57 == variableId) {
            setViewModel((com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeWhatsPrimeTextViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    private boolean onFieldChange0(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change is ever reported as handled.
        return false;
    }

    @Override
    public void setViewModel(@Nullable G7PensOnboardingPrimeWhatsPrimeTextViewModel variable) {
        dispatchCall(636822, variable);
    }

    private void setViewModel0(@Nullable G7PensOnboardingPrimeWhatsPrimeTextViewModel ViewModel) {
        // The view model is stored without registering, dirtying or notifying, so setting a new
        // one triggers no rebind.
        this.viewModel = ViewModel;
    }
}
