/*
 * Binds one view model's instruction text into a dialog layout through the data binding framework.
 * The constructor maps eight views from the root, passes most of them to the superclass, clears
 * their tags and calls invalidateAll, which sets the dirty mask and requests a rebind.
 * executeBindings then copies and clears the mask under the lock and writes the text when either
 * low bit is set. setViewModel registers the model as local field 0, so a change reported for
 * field 0 marks it dirty again. Each overridden method routes through handleOp with its own
 * opcode.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensNotFlashingGreenLillyTempoDialogViewModel;

public class G7PensNotFlashingGreenTempoDialogBinding extends G7PensTempoDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view IDs to binding slots 2 through 7. Slots 0 and 1 are not listed here, yet
     * the constructor still reads slot 0 as the scroll view and slot 1 as the instruction text
     * view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds35.constraintLayoutId, 2);
        sViewsWithIds.put(ResourceIds35.frameLayoutId, 3);
        sViewsWithIds.put(ResourceIds35.imageViewId, 4);
        sViewsWithIds.put(ResourceIds35.firstTextId, 5);
        sViewsWithIds.put(ResourceIds35.secondTextId, 6);
        sViewsWithIds.put(ResourceIds35.thirdTextId, 7);
    }

    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Bit 0 means the view model changed and bit 1 means a full invalidate. Starting at -1 marks
     * every bit dirty until invalidateAll or executeBindings overwrites it.
     */
    public long mDirtyFlags = -1;

    public G7PensNotFlashingGreenTempoDialogBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Eight is the number of binding slots the other constructor reads, indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModel(G7PensNotFlashingGreenLillyTempoDialogViewModel model, int fieldId) {
        return (Boolean) handleOp(857337, model, fieldId);
    }

    @Override
    public void executeBindings() {
        handleOp(930701);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) handleOp(991937);
    }

    @Override
    public void invalidateAll() {
        handleOp(257178);
    }

    /**
     * The 1 passed to super is the count of observed local fields; the view model takes local
     * field 0 in setViewModel.
     */
    public G7PensNotFlashingGreenTempoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                1,
                (ConstraintLayout) bindings[2],
                (TextView) bindings[1],
                (FrameLayout) bindings[3],
                (TextView) bindings[6],
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[7]
        );
        // Clears the tags on the text view and the scroll view, then setRootTag ties the root back
        // to this binding.
        this.seeProductInstructionsPenView.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the mask to the invalidate bit, so the first executeBindings writes the text, which
        // is null when no view model is set yet.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object observedObject, int cause) {
        return (Boolean) handleOp(110227, fieldId, observedObject, cause);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return (Boolean) handleOp(930717, variableId, obj);
    }

    @Override
    public void setViewModel(@Nullable G7PensNotFlashingGreenLillyTempoDialogViewModel viewModel) {
        handleOp(747036, viewModel);
    }

    @Override
    public Object dispatchOp(int opcode, Object... args) {
        return handleOp(opcode, args);
    }

    // The opcode is reduced by the runtime key before it selects an operation.
    private Object handleOp(int opcode, Object... args) {
        Boolean result = null;
        // Cases not handled here go to the superclass dispatcher with the reduced value, not the
        // original opcode.
        int op = opcode % (0xbe4e639f ^ RandomSource.getFlagValue());
        switch (op) {
            case 5: {
                long dirtyFlags;
                // Reading and clearing the mask in one locked step keeps a change flagged during
                // the binding pass: it stays set and is applied on the next pass.
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }
                G7PensNotFlashingGreenLillyTempoDialogViewModel model = viewModel;
                String viewModelSeeProductInstructionsPenText = null;
                // Mask 0x3 covers both the model bit and the invalidate bit, so either one reloads
                // the text. A null model leaves the text null, and null is what gets written.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (model != null) {
                        viewModelSeeProductInstructionsPenText = model.seeProductInstructionsPenText;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    TextViewBindingAdapter.setText(this.seeProductInstructionsPenView, viewModelSeeProductInstructionsPenText);
                }
                break;
            }
            case 11: {
                boolean pending;
                synchronized (this) {
                    // Pending work is reported while any dirty bit remains, including the initial
                    // -1.
                    pending = mDirtyFlags != 0;
                }
                result = pending;
                break;
            }
            case 12:
                synchronized (this) {
                    // This assigns rather than ORs, so the invalidate bit replaces any earlier
                    // bits. 0x2 still passes the 0x3 test in executeBindings.
                    mDirtyFlags = 0x2L;
                }
                requestRebind();
                break;
            case 13: {
                int localFieldId = (Integer) args[0];
                Object object = (Object) args[1];
                int fieldId = (Integer) args[2];
                // Only local field 0, the registered view model, is handled. Any other ID returns
                // false without marking anything dirty.
                result = localFieldId != 0 ? false : onChangeViewModel((G7PensNotFlashingGreenLillyTempoDialogViewModel) object, fieldId);
                break;
            }
            case 21: {
                int variableId = (Integer) args[0];
                Object variable = (Object) args[1];
                // 57 is the only variable ID this binding accepts. It is routed through
                // setViewModel, and any other ID returns false.
                if (57 == variableId) {
                    setViewModel((G7PensNotFlashingGreenLillyTempoDialogViewModel) variable);
                    result = true;
                } else {
                    result = false;
                }
                break;
            }
            case 30: {
                G7PensNotFlashingGreenLillyTempoDialogViewModel viewModel = (G7PensNotFlashingGreenLillyTempoDialogViewModel) args[0];
                // The model is registered as local field 0 before it is stored, so its change
                // notifications reach onFieldChange under that ID.
                updateRegistration(0, viewModel);
                this.viewModel = viewModel;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                // The same ID 57 is announced as a changed property before the rebind is
                // requested.
                notifyPropertyChanged(57);
                super.requestRebind();
                break;
            }
            case 117: {
                G7PensNotFlashingGreenLillyTempoDialogViewModel viewModel2 = (G7PensNotFlashingGreenLillyTempoDialogViewModel) args[0];
                int field = (Integer) args[1];
                // Only field ID 0 sets bit 0 and returns true. Any other field ID returns false
                // and marks nothing dirty.
                if (field == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    result = true;
                } else {
                    result = false;
                }
                break;
            }
            default:
                return super.dispatchOp(op, args);
        }
        return result;
    }
}
