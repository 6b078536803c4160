/*
 * Binds a repair dialog layout to a G7PensRepairWhenUninstalledAppDialogViewModel, copying two
 * text fields from the model into the description text and the remove-pen-device button. The view
 * model is registered as observed local field 0, so its property changes arrive through
 * onFieldChange and mark dirty bit 0. setViewModel also sets bit 0, and invalidateAll sets bit 1.
 * executeBindings takes and clears the dirty word under the object's lock and rewrites both texts
 * whenever either bit is set. Callbacks route through dispatchBinding by a selector whose
 * remainder against a divisor from RandomSource.nextInt() picks the case; unmatched remainders go
 * to the superclass dispatcher.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.repairpairing.G7PensRepairWhenUninstalledAppDialogViewModel;

public class RepairWhenUninstalledAppDialogBinding extends RepairWhenUninstalledAppDialogBinding2
{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * All bits are set at construction, so bindings count as pending until the first execution
     * clears them.
     */
    public long mDirtyFlags = -1L;

    static {
        // Views found by ID fill slots 3 and 4; slots 0 to 2 come from binding tags, which gives
        // mapBindings five slots.
        viewIdToIndex.put(ViewIds.repairDialogPrimaryButton, 3);
        viewIdToIndex.put(ViewIds.repairDialogSecondaryButton, 4);
    }

    public RepairWhenUninstalledAppDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdToIndex));
    }
    public RepairWhenUninstalledAppDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observation slot that the view model uses.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        // The tag-located views have their binding tags cleared after mapping, then the root
        // receives this binding's tag.
        this.descriptionText.setTag(null);
        this.dialogConstraintLayout.setTag(null);
        this.removePenDeviceButton.setTag(null);
        setRootTag(root);
        
        // Sets bit 1 and requests a rebind, so both texts are written on the first pass.
        invalidateAll();
    }

    // Runs the member selected by flagParam modulo the runtime key.
    private Object dispatchBinding(int flagParam, Object... params) {
        Boolean result = null;
        int caseId = flagParam % (0xbe4e639f ^ RandomSource.nextInt());
        switch (caseId) {
            case 5: // execute bindings
                {
                    long dirtyFlags;
                    // Snapshots and resets the flags in one locked step, so a change arriving
                    // during the view updates sets new bits for the next pass instead of being
                    // lost.
                    synchronized (this) {
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0L;
                    }
                    G7PensRepairWhenUninstalledAppDialogViewModel model = viewModel;
                    // Bit 0 (view model set or changed) and bit 1 (invalidate all) are the bits
                    // this layout reads. For example, after invalidateAll the word is 0x2, and 0x2
                    // & 0x3 is nonzero, so both texts are rewritten.
                    long bindingFlags = dirtyFlags & 0x3L;
                    String descriptionTextValue;
                    String removePenDeviceButtonTextValue;
                    if (bindingFlags != 0L && model != null) {
                        descriptionTextValue = model.g7PensRepairWhenUninstalledAppDescriptionText;
                        removePenDeviceButtonTextValue = model.g7PensRemovePenDeviceButtonText;
                    } else {
                        // With no view model both texts are set to null rather than left showing
                        // old values.
                        descriptionTextValue = null;
                        removePenDeviceButtonTextValue = null;
                    }
                    if (bindingFlags != 0L) {
                        TextViewBindingAdapter.setText(this.descriptionText, descriptionTextValue);
                        TextViewBindingAdapter.setText(this.removePenDeviceButton, removePenDeviceButtonTextValue);
                    }
                    break;
                }
            case 11: // pending bindings
                {
                    boolean pending;
                    synchronized (this) {
                        pending = mDirtyFlags != 0L;
                    }
                    result = pending;
                    break;
                }
            case 12: // invalidate all
                synchronized (this) {
                    mDirtyFlags = 0x2L;
                }
                requestRebind();
                break;
            case 13: // field change
                {
                    int localFieldId = (Integer) params[0];
                    Object object = params[1];
                    int fieldId = (Integer) params[2];
                    // Only local field 0, the registered view model, is handled; any other slot
                    // reports no change.
                    result = localFieldId != 0 ? false
                            : onChangeViewModel((G7PensRepairWhenUninstalledAppDialogViewModel) object, fieldId);
                    break;
                }
            case 21: // set variable
                {
                    int variableId = (Integer) params[0];
                    Object variable = params[1];
                    boolean variableSet;
                    // Variable ID 57 is the only one accepted; the same ID is announced through
                    // notifyPropertyChanged when the model is set.
                    if (57 == variableId) {
                        setViewModel((G7PensRepairWhenUninstalledAppDialogViewModel) variable);
                        variableSet = true;
                    } else {
                        variableSet = false;
                    }
                    result = variableSet;
                    break;
                }
            case 30: // set view model
                {
                    G7PensRepairWhenUninstalledAppDialogViewModel model = (G7PensRepairWhenUninstalledAppDialogViewModel) params[0];
                    // Registers the new model in slot 0, so its property changes reach
                    // onFieldChange as local field 0.
                    updateRegistration(0, model);
                    viewModel = model;
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    notifyPropertyChanged(57);
                    // Calls the base requestRebind directly to schedule a pass of executeBindings.
                    super.requestRebind();
                    break;
                }
            case 117: // view model changed
                {
                    G7PensRepairWhenUninstalledAppDialogViewModel model = (G7PensRepairWhenUninstalledAppDialogViewModel) params[0];
                    boolean handled;
                    // Only a field ID of 0 marks bit 0; any other property change on the model is
                    // reported as unhandled and leaves the texts as they are.
                    if (((Integer) params[1]).intValue() == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x1L;
                            handled = true;
                        }
                    } else {
                        handled = false;
                    }
                    result = handled;
                    break;
                }
            default:
                // Forwards the already-reduced caseId, not the original selector, to the
                // superclass dispatcher.
                return super.dispatchChange(caseId, params);
        }
        return result;
    }

    /**
     * Packs the model and field ID as params 0 and 1, the order the view-model-changed case reads.
     */
    private boolean onChangeViewModel(G7PensRepairWhenUninstalledAppDialogViewModel viewModel, int fieldId) {
        return (Boolean) dispatchBinding(1077765, viewModel, fieldId);
    }

    @Override
    public void executeBindings() {
        dispatchBinding(624551);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchBinding(85733);
    }

    @Override
    public void invalidateAll() {
        dispatchBinding(759264);
    }

    @Override
    public boolean onFieldChange(int componentId, Object component, int fieldId) {
        return (Boolean) dispatchBinding(514345, componentId, component, fieldId);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variableApplicable) {
        return (Boolean) dispatchBinding(1187883, variableId, variableApplicable);
    }
    @Override
    public Object dispatchChange(int flagParam, Object... params) {
        return dispatchBinding(flagParam, params);
    }

    @Override
    public void setViewModel(@Nullable G7PensRepairWhenUninstalledAppDialogViewModel viewModel) {
        dispatchBinding(293934, viewModel);
    }
}
