/*
 * Data-binding class for a get-started dialog that shows a title, description and icon taken from
 * its view model. Setting the view model records a dirty bit, announces property 57 and requests a
 * rebind. Executing the bindings takes and clears the dirty flags under the object's lock, then
 * pushes the view model's three resource ids into the text and image views if either of the low
 * two bits was set. The lock guards mDirtyFlags, which the pending-bindings check and the
 * invalidation step also touch.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensGetStartedDialogViewModel;
import com.google.android.material.button.MaterialButton;

public class G7PensGetStartedDialogBindingImpl extends G7PensGetStartedDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts with every bit set, so the bindings pass, which tests only the low two bits, finds
     * work to do.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        dispatchInternal(649043);
    }

    static {
        // Slots 4, 5 and 6 of the seven-entry bindings array are filled by looking up these layout
        // ids.
        viewIdToIndex.put(R.id.frameLayout, 4);
        viewIdToIndex.put(R.id.linearLayout, 5);
        viewIdToIndex.put(R.id.button, 6);
    }

    public G7PensGetStartedDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the slot count, matching indices 0 to 6 read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdToIndex));
    }

    // Operations are selected by their code modulo the dispatch key.
    private Object dispatchInternal(int i10, Object... objArr) {
        boolean zA;
        int code = i10 % (0xbe4e639f ^ DispatchKey.value());
        switch (code) {
            case 5: {
                long j;
                // Reading and clearing under one lock keeps a change that is flagged during the
                // pass for the next pass, so it is not lost.
                synchronized (this) {
                    j = this.mDirtyFlags;
                    this.mDirtyFlags = 0L;
                }
                G7PensGetStartedDialogViewModel g7PensGetStartedDialogViewModel = this.viewModel;
                // Only bits 0 and 1 matter. For example, flags 1 gives dirty 1 and flags 2 gives
                // dirty 2, and both trigger the update.
                long dirty = j & 3L;
                int title;
                int description;
                int icon;
                // With no view model the three ids fall back to 0, and they are still written if
                // the flags are dirty.
                if (dirty != 0 && g7PensGetStartedDialogViewModel != null) {
                    title = g7PensGetStartedDialogViewModel.title;
                    description = g7PensGetStartedDialogViewModel.description;
                    icon = g7PensGetStartedDialogViewModel.icon;
                } else {
                    title = 0;
                    description = 0;
                    icon = 0;
                }
                if (dirty != 0) {
                    this.descriptionText.setText(description);
                    ViewBindings2.setViewBackgroundResource(this.iconImage, icon);
                    this.titleText.setText(title);
                }
                return null;
            }
            // Reports pending work whenever any flag bit remains set.
            case 11:
                synchronized (this) {
                    if (this.mDirtyFlags != 0) {
                        zA = true;
                    } else {
                        zA = false;
                    }
                }
                return Boolean.valueOf(zA);
            // Replaces all flags with bit 1 and requests a rebind. The next pass treats this as
            // dirty because 2 & 3 is nonzero.
            case 12:
                synchronized (this) {
                    this.mDirtyFlags = 2L;
                }
                requestRebind();
                return null;
            // No observable fields are tracked, so every field change is reported as unhandled.
            case 13:
                ((Integer) objArr[0]).intValue();
                Object obj2 = objArr[1];
                ((Integer) objArr[2]).intValue();
                return Boolean.FALSE;
            case 21:
                int iIntValue = ((Integer) objArr[0]).intValue();
                Object obj = objArr[1];
                // Only variable id 57, the same id announced on property change, is accepted. Any
                // other id returns false.
                if (57 == iIntValue) {
                    setViewModel((G7PensGetStartedDialogViewModel) obj);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 30:
                // The field is assigned before the flag is raised, so the next bindings pass reads
                // the new view model.
                this.viewModel = (G7PensGetStartedDialogViewModel) objArr[0];
                synchronized (this) {
                    long j6 = this.mDirtyFlags;
                    this.mDirtyFlags = j6 | 1L;
                }
                notifyPropertyChanged(57);
                super.requestRebind();
                return null;
            default:
                return super.dispatch(code, objArr);
        }
    }

    public G7PensGetStartedDialogBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (MaterialButton) bindings[6]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[2]
                , (FrameLayout) bindings[4]
                , (ConstraintLayout) bindings[0]
        );
        // Clearing these tags removes the layout markers that mapBindings used to find the views.
        this.descriptionText.setTag((Object) null);
        this.iconImage.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.linearLayout.setTag((Object) null);
        setRootTag(root);
        // Marks the bindings dirty so the views are populated on the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return ((Boolean) dispatchInternal(1016429)).booleanValue();
    }

    @Override
    public void setViewModel(@Nullable G7PensGetStartedDialogViewModel viewModel) {
        dispatchInternal(61260, viewModel);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return ((Boolean) dispatchInternal(1138891, Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId))).booleanValue();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return ((Boolean) dispatchInternal(330663, Integer.valueOf(variableId), variable)).booleanValue();
    }

    @Override
    public void invalidateAll() {
        dispatchInternal(857232);
    }

    @Override
    public Object dispatch(int i10, Object... objArr) {
        return dispatchInternal(i10, objArr);
    }
}
