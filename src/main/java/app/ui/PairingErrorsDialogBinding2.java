/*
 * Binds a pairing-error dialog layout to a G7PensPairingErrorsDialogViewModel. Setting the view
 * model registers it as observed local field 0, sets dirty bit 1 and requests a rebind; a change
 * with field id 0 on that model also sets bit 1. Executing bindings snapshots and clears the
 * flags, then copies the model's try-again text and its location-off title and description
 * resource ids into the button and two text views. Each override routes through dispatchLocal,
 * whose selector derives from the code and RandomSource.nextInt3(). Selectors without a case fall
 * through to the superclass dispatch.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPairingErrorsDialogViewModel;
import com.google.android.material.button.MaterialButton;

public class PairingErrorsDialogBinding2 extends PensPairingErrorsDialogBinding3 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the view model or its properties changed, bit 2 means everything was
     * invalidated, and -1 at construction marks all bits.
     */
    public long mDirtyFlags;

    public PairingErrorsDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PairingErrorsDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the view model; slots 1 to 3 hold the title,
        // description and button, while slots 4 and 5 are the views found through sViewsWithIds.
        super(bindingComponent, root, 1, (MaterialButton) bindings[3], (TextView) bindings[2], (FrameLayout) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[1], (LinearLayout) bindings[5]);
        this.mDirtyFlags = -1;
        // These four views carry layout tags, which are cleared now that the views are held in
        // fields.
        this.tryAgainButton.setTag((Object) null);
        this.descriptionView.setTag((Object) null);
        this.contentFrame.setTag((Object) null);
        this.titleView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatchLocal(661296);
    }

    private Object dispatchLocal(int code, Object... args) {
        int selector = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch(selector) {
            case 5:
                {
                    long dirtyFlags;
                    synchronized (this) {
                        // The flags are copied and cleared under the lock, so changes that arrive
                        // during the view update set fresh bits for the next pass instead of being
                        // lost.
                        dirtyFlags = this.mDirtyFlags;
                        this.mDirtyFlags = 0L;
                    }
                    G7PensPairingErrorsDialogViewModel viewModel = this.viewModel;
                    // These zeros are the values that reach the views when the view model is null.
                    int viewModelButtonTryAgainText = 0;
                    int viewModelPhoneLocationOffTitle = 0;
                    int viewModelPhoneLocationOffDesc = 0;
                    // Mask 3 covers both bits; for example, flags of 2 after invalidateAll still
                    // read the model and refresh all three views.
                    if ((dirtyFlags & 3) != 0 && viewModel != null) {
                        viewModelButtonTryAgainText = viewModel.getButtonTryAgainText();
                        viewModelPhoneLocationOffTitle = viewModel.phoneLocationOffTitle;
                        viewModelPhoneLocationOffDesc = viewModel.phoneLocationOffDesc;
                    }
                    if ((dirtyFlags & 3) != 0) {
                        this.tryAgainButton.setText(viewModelButtonTryAgainText);
                        this.descriptionView.setText(viewModelPhoneLocationOffDesc);
                        this.titleView.setText(viewModelPhoneLocationOffTitle);
                    }
                    return null;
                }
            case 11:
                synchronized (this) {
                    return this.mDirtyFlags != 0;
                }
            case 12:
                synchronized (this) {
                    this.mDirtyFlags = 2;
                }
                requestRebind();
                return null;
            case 13:
                {
                    int localizedfieldId = ((Integer) args[0]).intValue();
                    Object localizedobj = (Object) args[1];
                    int fieldId = ((Integer) args[2]).intValue();
                    // Only local field 0, the view model, is registered, so changes on any other
                    // slot are reported as not handled.
                    if (localizedfieldId != 0) {
                        return false;
                    }
                    return onModelFieldChanged((G7PensPairingErrorsDialogViewModel) localizedobj, fieldId);
                }
            case 21:
                {
                    int variableId = ((Integer) args[0]).intValue();
                    Object variable = (Object) args[1];
                    // Only variable id 57 is accepted; any other id returns false and leaves the
                    // current view model in place.
                    if (57 != variableId) {
                        return false;
                    }
                    setViewModel((G7PensPairingErrorsDialogViewModel) variable);
                    return true;
                }
            case 30:
                {
                    G7PensPairingErrorsDialogViewModel viewModel = (G7PensPairingErrorsDialogViewModel) args[0];
                    // Replaces whatever object was observed at local field 0 with the new view
                    // model before storing it.
                    updateRegistration(0, viewModel);
                    this.viewModel = viewModel;
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    // Listeners on this binding are told that variable 57 changed, and a rebind is
                    // then requested so the new model's values reach the views.
                    notifyPropertyChanged(57);
                    super.requestRebind();
                    return null;
                }
            case 117:
                {
                    G7PensPairingErrorsDialogViewModel viewModel = (G7PensPairingErrorsDialogViewModel) args[0];
                    int fieldId = ((Integer) args[1]).intValue();
                    // Only field id 0 marks the model dirty; any other field id returns false and
                    // leaves the flags untouched.
                    if (fieldId != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
            default:
                // Selectors this class does not handle are passed unchanged to the superclass.
                return super.dispatch(selector, args);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) dispatchLocal(771509);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (boolean) dispatchLocal(1151145, variableId, variable);
    }

    @Override
    public void executeBindings() {
        dispatchLocal(575567);
    }

    @Override
    public void setViewModel(@Nullable G7PensPairingErrorsDialogViewModel ViewModel) {
        dispatchLocal(1028694, ViewModel);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (boolean) dispatchLocal(12259, localFieldId, object, fieldId);
    }

    private boolean onModelFieldChanged(G7PensPairingErrorsDialogViewModel PensPairingErrorsDialogViewModel, int fieldId) {
        return (boolean) dispatchLocal(514449, PensPairingErrorsDialogViewModel, fieldId);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchLocal(code, args);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the content frame and the linear layout are located by id; the other views are
        // found through their tags.
        sViewsWithIds.put(ResourceIds35.contentFrameId, 4);
        sViewsWithIds.put(ResourceIds35.linearLayoutId, 5);
    }
}
