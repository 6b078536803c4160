/*
 * Binds a layout whose root is a NestedScrollView holding an image, three text views and a button,
 * and holds an OnboardingPairingCompleteViewModel. The short constructor has
 * ViewDataBinding.mapBindings collect six views using the id-to-slot table from the static block.
 * The long constructor hands slots 1 to 5 to the superclass and keeps slot 0 as the root. Each
 * overridden binding method goes through dispatchImpl, which guards dirtyFlags with the instance
 * lock and passes unmatched selectors on to super.dispatch.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingCompleteViewModel;
import com.google.android.material.button.MaterialButton;

public class OnboardingPairingCompleteBinding2 extends OnboardingPairingCompleteBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots 1 to 5 of the array from mapBindings; slot 0 is read as the scroll
     * root in the constructor.
     */
    @Nullable
    public static final SparseIntArray idIndexMap;

    /**
     * Starts at -1 so every bit is set; case 12 sets it to 2, case 5 clears it, and case 11
     * reports whether any bit is still set.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final NestedScrollView scrollRoot;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(ResourceIds35.ID_FIRST, 1);
        idIndexMap.put(ResourceIds35.ID_SECOND, 2);
        idIndexMap.put(ResourceIds35.ID_THIRD, 3);
        idIndexMap.put(ResourceIds35.ID_FOURTH, 4);
        idIndexMap.put(ResourceIds35.ID_FIFTH, 5);
    }

    public OnboardingPairingCompleteBinding2(
            @Nullable DataBindingComponent dataBindingComponent, @NonNull View viewRoot) {
        // Six slots: the root plus the five mapped ids.
        this(dataBindingComponent, viewRoot, ViewDataBinding.mapBindings(dataBindingComponent, viewRoot, 6, includedLayouts, idIndexMap));
    }

    public OnboardingPairingCompleteBinding2(DataBindingComponent dataBindingComponent, View viewRoot, Object[] variableObjects) {
        // Slots follow idIndexMap: 5 is the button, 1 the image, and 3, 4 and 2 the text views.
        super(dataBindingComponent, viewRoot,
                0, (MaterialButton) variableObjects[5], (ImageView) variableObjects[1], (TextView) variableObjects[3],
                (TextView) variableObjects[4], (TextView) variableObjects[2]);
        this.scrollRoot = (NestedScrollView) variableObjects[0];
        this.scrollRoot.setTag(null);
        // The root's own tag is cleared first, then setRootTag records this binding on the root
        // view.
        this.setRootTag(viewRoot);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        this.dispatchImpl(244925);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) this.dispatchImpl(220439);
    }

    @Override
    public void invalidateAll() {
        this.dispatchImpl(416376);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (boolean) this.dispatchImpl(489853, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (boolean) this.dispatchImpl(906225, variableId, variable);
    }

    @Override
    public void setViewModel(@Nullable OnboardingPairingCompleteViewModel viewModel) {
        this.dispatchImpl(1175646, viewModel);
    }

    private Object dispatchImpl(int switchNumber, Object... args) {
        int caseNumber = switchNumber % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseNumber) {
            case 11:
                // Reads dirtyFlags under the same lock that cases 5 and 12 use when writing it.
                synchronized (this) {
                    return this.dirtyFlags != 0L;
                }
            case 5:
                synchronized (this) {
                    this.dirtyFlags = 0L;
                    return null;
                }
            case 12:
                // Sets the flags to 2, then calls requestRebind after the lock is released.
                synchronized (this) {
                    this.dirtyFlags = 2L;
                }
                this.requestRebind();
                return null;
            case 13: {
                int n = (Integer) args[0];
                Object object = args[1];
                int n2 = (Integer) args[2];
                // Takes its arguments but always returns false, so no field change triggers a
                // rebind.
                return false;
            }
            case 30:
                // Stores the view model without touching dirtyFlags or requesting a rebind.
                this.viewModel = (OnboardingPairingCompleteViewModel) args[0];
                return null;
            case 21: {
                int n = (Integer) args[0];
                Object object = args[1];
                // Only variable id 55 is accepted: setVariable(55, vm) stores vm through
                // setViewModel and returns true, and any other id returns false.
                if (55 != n) {
                    return false;
                }
                this.setViewModel((OnboardingPairingCompleteViewModel) object);
                return true;
            }
        }
        // A remainder matching no case goes to the superclass dispatch already reduced.
        return super.dispatch(caseNumber, args);
    }

    @Override
    public Object dispatch(int n, Object... objectArray) {
        return this.dispatchImpl(n, objectArray);
    }
}
