/*
 * Binds a pen brand-details screen to its view model. The constructor maps eleven view slots from
 * the root, with five extra views registered in sViewsWithIds, clears view tags and calls
 * invalidateAll. The dispatcher's cases do the binding work. Storing a view model registers it as
 * observable slot 0, sets dirty bit 0x1 and requests a rebind. A binding pass reads the model's
 * strings and toolbar title and writes them into the buttons, text views and toolbar. mDirtyFlags
 * is shared by these cases and is read or written only under the instance lock. Opcodes whose
 * remainder matches no case are forwarded to the base class's dispatchCall.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensBrandDetailsViewModel;

public class G7PensBrandDetailsBinding extends PensBrandDetailsBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(ResourceIds35.resourceId9, 6);
        sViewsWithIds.put(ResourceIds35.resourceId10, 7);
        sViewsWithIds.put(ResourceIds35.resourceId11, 8);
        sViewsWithIds.put(ResourceIds35.resourceId12, 9);
        sViewsWithIds.put(ResourceIds35.resourceId13, 10);
    }

    /**
     * Starts with all bits set, so the first binding pass treats everything as dirty. The cases
     * below set 0x1 for a view-model change and 0x2 for a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public G7PensBrandDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array from the view tree. The next constructor casts slots
        // 0 to 10 to concrete view types, so the layout must keep those positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public G7PensBrandDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (com.google.android.material.button.MaterialButton) bindings[3],
                (android.widget.TextView) bindings[5],
                (com.fendaria.appco.dexpolarisui.widget.cells.CellSummaryView) bindings[9],
                (com.fendaria.appco.dexpolarisui.widget.cells.CellSummaryView) bindings[8],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[2],
                (com.google.android.material.button.MaterialButton) bindings[4],
                (android.widget.TextView) bindings[10],
                (androidx.appcompat.widget.Toolbar) bindings[1],
                (com.google.android.material.appbar.AppBarLayout) bindings[6],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]);
        this.primaryButton.setTag(null);
        this.bottomDescription.setTag(null);
        this.seeProductInstructions.setTag(null);
        this.removeManufacturerText.setTag(null);
        this.toolbar.setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Makes sure the first pass writes every view-model value, even before any model is set.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable G7PensBrandDetailsViewModel viewModel) {
        dispatch(1065432, viewModel);
    }


    // Runs the binding operation selected by the opcode; unknown opcodes go to the base class.
    private Object dispatch(int w, Object... args) {
        Boolean ret = null;
        // The remainder is computed once, so the default branch forwards the reduced op to the
        // superclass rather than the raw opcode.
        int op = w % (0xbe4e639f ^ RandomSource.nextInt3());

        switch (op) {
            case 5:
                java.lang.String viewModelSeeProductInstructionsPenText = null;
                java.lang.String viewModelAddNewDeviceAddManufacturerText = null;
                java.lang.String viewModelAddNewDeviceRemoveManufacturerText = null;
                int viewModelAddNewDeviceToolbarTitle = 0;
                java.lang.String viewModelAddNewDeviceBottomDescription = null;
                long dirtyFlags;
                // Flags are copied and cleared in one locked step. A change that arrives while
                // views are being written sets fresh bits, and the next pass picks it up.
                synchronized(this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }
                G7PensBrandDetailsViewModel viewModel = mViewModel;
                // Mask 0x3 covers both the view-model bit and the invalidate bit, so either one
                // makes this pass read the model. With a null model every text stays null and the
                // title id stays 0.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addNewDeviceAddManufacturerText
                        viewModelAddNewDeviceAddManufacturerText = viewModel.getAddNewDeviceAddManufacturerText();
                        // read viewModel.addNewDeviceRemoveManufacturerText
                        viewModelAddNewDeviceRemoveManufacturerText = viewModel.getAddNewDeviceRemoveManufacturerText();
                        // read viewModel.addNewDeviceToolbarTitle
                        viewModelAddNewDeviceToolbarTitle = viewModel.getAddNewDeviceToolbarTitle();
                        // read viewModel.seeProductInstructionsPenText
                        viewModelSeeProductInstructionsPenText = viewModel.seeProductInstructionsPenText;
                        // read viewModel.addNewDeviceBottomDescription
                        viewModelAddNewDeviceBottomDescription = viewModel.getAddNewDeviceBottomDescription();
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    this.primaryButton.setText(viewModelAddNewDeviceAddManufacturerText);
                    TextViewBindingAdapter.setText(this.bottomDescription, viewModelAddNewDeviceBottomDescription);
                    TextViewBindingAdapter.setText(this.seeProductInstructions, viewModelSeeProductInstructionsPenText);
                    TextViewBindingAdapter.setText(this.removeManufacturerText, viewModelAddNewDeviceRemoveManufacturerText);
                    this.toolbar.setTitle(viewModelAddNewDeviceToolbarTitle);
                }
                break;

            case 11:
                synchronized(this) {
                    // Any nonzero bit, including the initial all-ones value, counts as pending.
                    ret = mDirtyFlags != 0;
                }
                break;

            case 12:
                synchronized(this) {
                    // The flags are overwritten rather than combined, leaving only 0x2. That bit
                    // still falls inside the 0x3 mask checked when bindings run, so the next pass
                    // rewrites every view.
                    mDirtyFlags = 0x2L;
                }
                requestRebind();
                break;

            case 13:
                boolean wasRequestHandled = false;
                int localFieldId = (int) args[0];
                Object object = args[1];
                int fieldId = (int) args[2];
                // Only local field 0, the registered view model, is handled. Any other id reports
                // false.
                switch (localFieldId) {
                    case 0 :
                        wasRequestHandled = checkModelField((G7PensBrandDetailsViewModel) object, fieldId);
                        break;
                }
                ret = wasRequestHandled;
                break;

            case 21:
                boolean variableSet = true;
                int variableId = (int) args[0];
                Object variable = args[1];
                switch (variableId) {
                    // Variable id 57 is the only one accepted, and it is also the id announced
                    // through notifyPropertyChanged when the model is replaced.
                    case 57 :
                        setViewModel((G7PensBrandDetailsViewModel) variable);
                        break;

                    default:
                        variableSet = false;
                }
                ret = variableSet;
                break;

            case 30:
                G7PensBrandDetailsViewModel model = (G7PensBrandDetailsViewModel) args[0];

                // Registering the model in slot 0 first means its later property changes come back
                // as field changes with local id 0.
                updateRegistration(0, model);
                this.mViewModel = model;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(57);
                super.requestRebind();
                break;

            case 117:
                G7PensBrandDetailsViewModel observable = (G7PensBrandDetailsViewModel) args[0];
                int propertyId = (int) args[1];

                // Only property id 0 marks the model dirty. This case sets the flag but requests
                // no rebind itself.
                if (propertyId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    ret = true;
                    break;
                }
                ret = false;
                break;

            default:
                return super.dispatchCall(op, args);

        }
        return ret;
    }

    /**
     * @param observable The observed object
     * @param fieldId  The id of the property that changed
     * @return A boolean value indicating if bits were set or not.
     */
    private boolean checkModelField(G7PensBrandDetailsViewModel observable, int fieldId) {
        // The cast to primitive boolean would throw NullPointerException if the reached case left
        // the result null.
        return (boolean) dispatch(673647, observable, fieldId);
    }

    @Override
    public void executeBindings() {
        dispatch(649043);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatch(636803);
    }

    @Override
    public void invalidateAll() {
        dispatch(1089906);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatch(649051, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int w, @Nullable Object variable) {
        return (Boolean) dispatch(49005, w, variable);
    }

    @Override
    public Object dispatchCall(int w, Object... args) {
        return dispatch(w, args);
    }

}
