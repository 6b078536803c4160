/*
 * Data binding for a Health Connect screen. It maps view ids to binding slots, holds the root
 * CoordinatorLayout, and keeps a bitmask of dirty flags that decides when views need rebinding.
 * Each public binding callback calls handle with a fixed id, and the remainder of that id against
 * a divisor built from DispatchKey picks the case; remainders with no case go to the superclass
 * dispatch. Setting a view model registers it for field changes, sets a dirty bit and requests a
 * rebind. A later binding pass clears the flags under the lock and copies the view model's
 * troubleshooting description into a TextView. Every access to mDirtyFlags inside handle is
 * synchronized on this.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectViewModel;

public class HealthConnectBindingImpl extends HealthConnectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to their slot numbers, 2 through 19, in the array that mapBindings fills.
     * Slot 0 holds the root layout, taken in the constructor, and neither 0 nor 1 appears in this
     * table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so every bit is set and the first pass treats every binding as dirty.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final CoordinatorLayout layoutMain;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.airMedDataTroubleshootHeader, 2);
        sViewsWithIds.put(R.id.airMedDataTroubleshootDescription, 3);
        sViewsWithIds.put(R.id.scrollHealthConnectDetails, 4);
        sViewsWithIds.put(R.id.carbsContainer, 5);
        sViewsWithIds.put(R.id.carbsDescriptionText, 6);
        sViewsWithIds.put(R.id.carbsMissingDataText, 7);
        sViewsWithIds.put(R.id.carbsMissingDataTroubleshootingDescription, 8);
        sViewsWithIds.put(R.id.fatDataContainer, 9);
        sViewsWithIds.put(R.id.fatDataDescriptionText, 10);
        sViewsWithIds.put(R.id.fatMissingDataText, 11);
        sViewsWithIds.put(R.id.fatMissingDataTroubleshootingDescriptionText, 12);
        sViewsWithIds.put(R.id.healthConnectAppBarLayout, 13);
        sViewsWithIds.put(R.id.backButtonImage, 14);
        sViewsWithIds.put(R.id.insulinDataContainer, 15);
        sViewsWithIds.put(R.id.insulinDataDescriptionText, 16);
        sViewsWithIds.put(R.id.insulinDataDirectionIcon, 17);
        sViewsWithIds.put(R.id.insulinMissingDataText, 18);
        sViewsWithIds.put(R.id.insulinMissingDataTroubleshootingDescription, 19);
    }

    public HealthConnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 20 slots, indices 0 to 19, with no included layouts (sIncludes is
        // null) and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public HealthConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the view model, is
        // registered later. Each slot is cast to the view type the superclass expects, so a layout
        // whose views differ fails here with ClassCastException.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (android.view.View) bindings[18]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[19]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[16]
        );
        // Clears the view's tag after mapBindings has found it, as is also done for the root
        // layout below.
        this.carbsMissingDataTroubleshootingDescription.setTag(null);
        this.layoutMain = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.layoutMain.setTag(null);
        // invalidateAll runs only after every view field and the root tag are in place.
        setRootTag(root);
        invalidateAll();
    }

    private Object handle(int id, Object... args) {
        Boolean result = null;
        int caseId = id % (0xbe4e639f ^ DispatchKey.get());
        switch (caseId) {
            case 5: {
                long dirtyFlags;
                // Reads the flags and zeroes them in one locked step. A bit set while the views
                // are being updated therefore stays set for the next pass instead of being lost.
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0L;
                }
                HealthConnectViewModel viewModel = mViewModel;
                // Mask 3 covers bit 0, set when the view model or its fields change, and bit 1,
                // set by the reset case. For example, flags of 2 give 2 & 3 = 2, so the
                // description is rebound.
                long viewModelDirty = dirtyFlags & 3L;
                // With a null view model, or when neither bit is set, the description stays null.
                String description = viewModelDirty != 0L && viewModel != null
                        ? viewModel.missingDataTroubleShootingDescription : null;
                // setText is skipped when neither bit is set, so passes caused by other bits leave
                // the text alone.
                if (viewModelDirty != 0L) {
                    TextViewBindingAdapter.setText(carbsMissingDataTroubleshootingDescription, description);
                }
                break;
            }
            // Reports true while any dirty bit remains, using the same lock as every other access
            // to the flags.
            case 11: {
                boolean pending;
                synchronized (this) {
                    pending = mDirtyFlags != 0L;
                }
                result = pending;
                break;
            }
            // Overwrites the flags with 2 rather than OR-ing, which drops any other pending bits.
            // Bit 1 is inside mask 3, so the next pass still rebinds the description.
            case 12:
                synchronized (this) {
                    mDirtyFlags = 2L;
                }
                requestRebind();
                break;
            // Only local field 0, the registered view model, is passed on for checking; any other
            // field id returns false and leaves the flags unchanged.
            case 13: {
                int localFieldId = (Integer) args[0];
                Object object = args[1];
                int fieldId = (Integer) args[2];
                result = localFieldId != 0 ? false : hasNoDataFor((HealthConnectViewModel) object, fieldId);
                break;
            }
            // Variable id 57 is the only id accepted; it is routed to setViewModel, and any other
            // id returns false.
            case 21: {
                int variableId = (Integer) args[0];
                Object variable = args[1];
                boolean handled;
                if (57 == variableId) {
                    setViewModel((HealthConnectViewModel) variable);
                    handled = true;
                } else {
                    handled = false;
                }
                result = handled;
                break;
            }
            // updateRegistration(0, ...) moves the observer in slot 0 to the new view model before
            // the model is stored. Bit 0 is then set, property 57 is announced, and a rebind is
            // requested through the superclass.
            case 30: {
                HealthConnectViewModel viewModel = (HealthConnectViewModel) args[0];
                updateRegistration(0, viewModel);
                mViewModel = viewModel;
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                notifyPropertyChanged(57);
                super.requestRebind();
                break;
            }
            // Only when the second argument is 0 does this set bit 0 and return true; any other
            // value returns false and leaves the flags unchanged.
            case 117: {
                boolean changed;
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        changed = true;
                    }
                } else {
                    changed = false;
                }
                result = changed;
                break;
            }
            default:
                // Unmatched cases are passed to the superclass with the reduced caseId, not the
                // original id.
                return super.dispatch(caseId, args);
        }
        return result;
    }

    @Override
    public void invalidateAll() {
        handle(1175628);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) handle(612311);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) handle(220449, variableId, variable);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) handle(747019, localFieldId, object, fieldId);
    }

    private boolean hasNoDataFor(HealthConnectViewModel viewModel, int healthConnectDataType) {
        Object result = handle(538941, viewModel, healthConnectDataType);
        return (Boolean) result;
    }

    @Override
    public void executeBindings() {
        handle(734765);
    }

    @Override
    public void setViewModel(@Nullable HealthConnectViewModel viewModel) {
        handle(404148, (Object) viewModel);
    }

    @Override
    public Object dispatch(int sourceId , Object ... args) {
        return handle(sourceId, args);
    }

}
