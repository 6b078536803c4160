/*
 * Data binding for the onboarding pairing screen, which shows the pairing code held in the view
 * model's LiveData. mDirtyFlags records pending work as bits: bit 1 for a pairing code change, bit
 * 2 for a new view model, and bit 4 for full invalidation. Every override calls handle with a
 * fixed code, and remainders that match no case go to the superclass dispatch. A rebind reads and
 * clears the flags under the object lock, registers the current LiveData, and writes its value
 * into pairingCodeView.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingWearableViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class OnboardingPairingBinding extends OnboardingPairingBinding2 {
    /**
     * null tells mapBindings that this layout has no included layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to their slots in the bindings array. Slots 0 and 1 are not listed here; they
     * are the root layout and pairingCodeView, taken in the constructor.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding counts as pending before its first pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView pairingCodeView;
    static {
        VIEWS_WITH_IDS.put(R.id.app_bar_layout, 2);
        VIEWS_WITH_IDS.put(R.id.app_menu_toolbar, 3);
        VIEWS_WITH_IDS.put(R.id.pairing_code_label_view, 4);
        VIEWS_WITH_IDS.put(R.id.progress_bar, 5);
        VIEWS_WITH_IDS.put(R.id.single_step_instructions_view, 6);
    }

    public OnboardingPairingBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 7 is the size of the bindings array: the root, the pairing code view and the five listed
        // ids, in slots 0 to 6.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    public OnboardingPairingBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observed local fields, here the single pairing code LiveData at
        // local field id 0.
        super(dataBindingComponent, view, 1, (TextView)bindings[6], (NestedScrollView)bindings[4], (ProgressBar)bindings[5], (AppBarLayout)bindings[2], (Toolbar)bindings[3]);
        this.coordinatorLayout = (CoordinatorLayout)bindings[0];
        this.coordinatorLayout.setTag(null);
        this.pairingCodeView = (TextView)bindings[1];
        // Clearing the tags removes the binding markers from these views once mapBindings has
        // found them.
        this.pairingCodeView.setTag(null);
        this.setRootTag(view);
        // Marks the binding fully dirty and requests a rebind, so the views get their first
        // values.
        this.invalidateAll();
    }

    private Object handle(int code, Object ... args) {
        Boolean result = null;
        // The branch depends on the remainder of code modulo a value built from
        // RandomSource.nextInt3(). Unlisted remainders go to the superclass dispatch as the
        // reduced value.
        int reduced = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            case 5: {
                long dirtyFlags;
                // The flags are copied and cleared together under the lock, so a change that
                // arrives during the rebind sets fresh bits instead of being lost.
                synchronized (this) {
                    dirtyFlags = this.mDirtyFlags;
                    this.mDirtyFlags = 0L;
                }
                OnboardingPairingWearableViewModel model = this.viewModel;
                // 7 masks bits 1, 2 and 4. For example, flags of 2 after a new view model give a
                // changed value of 2, so the code is refreshed; flags of 0 skip both the
                // registration and setText.
                long changed = dirtyFlags & 7L;
                String string = null;
                if (changed != 0L) {
                    LiveData<String> pairingCode;
                    if (model != null) {
                        pairingCode = model.pairingCode;
                    } else {
                        pairingCode = null;
                    }
                    // Registering at local field id 0 replaces the observer on any earlier
                    // LiveData, and a null LiveData removes it.
                    this.updateLiveDataRegistration(0, pairingCode);
                    if (pairingCode != null) {
                        string = pairingCode.getValue();
                    }
                }
                if (changed != 0L) {
                    // A null model, or a LiveData with no value, leaves string null, and that null
                    // is still passed to setText.
                    TextViewBindingAdapter.setText(this.pairingCodeView, string);
                }
                break;
            }
            case 11: {
                boolean pending;
                synchronized (this) {
                    // Reports true while any dirty bit remains, including the initial -1.
                    pending = this.mDirtyFlags != 0L;
                }
                result = pending;
                break;
            }
            case 12: {
                synchronized (this) {
                    // Assigns 4 outright rather than OR-ing, so all other bits are dropped before
                    // the rebind request.
                    this.mDirtyFlags = 4L;
                }
                this.requestRebind();
                break;
            }
            case 13: {
                int localFieldId = (Integer)args[0];
                Object object = args[1];
                int fieldId = (Integer)args[2];
                // Only local field id 0, the pairing code LiveData, is handled; every other id
                // reports no change.
                result = localFieldId != 0 ? false : this.onChangeViewModelPairingCode((LiveData)object, fieldId);
                break;
            }
            case 21: {
                int variableId = (Integer)args[0];
                Object object = args[1];
                boolean handled;
                // 55 is the only variable id this binding accepts. Any other id returns false so
                // the caller can look elsewhere.
                if (55 == variableId) {
                    this.setViewModel((OnboardingPairingWearableViewModel)object);
                    handled = true;
                } else {
                    handled = false;
                }
                result = handled;
                break;
            }
            case 30: {
                this.viewModel = (OnboardingPairingWearableViewModel)args[0];
                synchronized (this) {
                    // Bit 2 marks the view model as changed. notifyPropertyChanged(55) then
                    // informs listeners of that variable before a rebind is requested.
                    this.mDirtyFlags |= 2L;
                }
                this.notifyPropertyChanged(55);
                super.requestRebind();
                break;
            }
            case 117: {
                LiveData liveData = (LiveData)args[0];
                boolean changed;
                // Only fieldId 0 sets bit 1 and reports a change; the LiveData argument itself is
                // not read.
                if ((Integer)args[1] == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                } else {
                    changed = false;
                }
                result = changed;
                break;
            }
            default:
                return super.dispatch(reduced, args);
        }
        return result;
    }

    private boolean onChangeViewModelPairingCode(LiveData<String> liveData, int fieldId) {
        return (Boolean)this.handle(183807, liveData, fieldId);
    }

    @Override
    public void executeBindings() {
        this.handle(330647);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean)this.handle(1028675);
    }

    @Override
    public void invalidateAll() {
        this.handle(955200);
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return (Boolean)this.handle(857233, n, object, n2);
    }

    @Override
    public boolean setVariable(int n, @Nullable Object object) {
        return (Boolean)this.handle(453123, n, object);
    }

    @Override
    public void setViewModel(@Nullable OnboardingPairingWearableViewModel onboardingPairingWearableViewModel) {
        this.handle(796020, onboardingPairingWearableViewModel);
    }

    @Override
    public Object dispatch(int code, Object ... args) {
        return this.handle(code, args);
    }
}
