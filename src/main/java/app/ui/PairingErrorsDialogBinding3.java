/*
 * Binds a dialog layout to a G7PensPairingErrorsDialogViewModel, writing a description, a title
 * and a try-again button text from it. Each public override sends a fixed id and its arguments to
 * handle, which picks a case by id modulo a divisor from RandomSource.nextInt3() and sends
 * unmatched ids to BindingBase.dispatch. Pending work lives as bits in dirtyFlags, always read and
 * written under synchronized(this). Storing a view model or a change of field 0 ORs in bit 1. The
 * reset case sets the flags to 2. The binding case takes and clears the flags before it writes the
 * views.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPairingErrorsDialogViewModel;
import com.google.android.material.button.MaterialButton;

public class PairingErrorsDialogBinding3 extends BindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Starts with every bit set (-1), so a binding pass run before any reset still finds work
     * pending.
     */
    public long dirtyFlags = -1L;

    static {
        // Places the frame and linear layouts in slots 4 and 5 of the array that mapBindings
        // fills.
        PairingErrorsDialogBinding3.sViewIds.put(ResourceIds35.frameLayoutId, 4);
        PairingErrorsDialogBinding3.sViewIds.put(ResourceIds35.linearLayoutId, 5);
    }

    public PairingErrorsDialogBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The array size 6 covers slots 0 to 5, which the next constructor casts to their view
        // types.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, PairingErrorsDialogBinding3.sIncludes, PairingErrorsDialogBinding3.sViewIds));
    }

    public PairingErrorsDialogBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast fixes the view type expected in that slot. A layout with a different view
        // there fails with ClassCastException.
        super(dataBindingComponent, view, 1, (TextView) bindings[2], (FrameLayout) bindings[4], (ConstraintLayout) bindings[0],
                (TextView) bindings[1], (LinearLayout) bindings[5], (MaterialButton) bindings[3]);
        // Clears each bound view's tag. setRootTag then attaches this binding to the root view.
        this.descriptionView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.tryAgainButton.setTag(null);
        this.setRootTag(view);
        // Requests a full invalidation, so a first binding pass is scheduled.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        this.handle(1077653);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) this.handle(306161);
    }

    @Override
    public void invalidateAll() {
        this.handle(832740);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (boolean) this.handle(893971, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (boolean) this.handle(967455, variableId, variable);
    }

    @Override
    public void setViewModel(@Nullable G7PensPairingErrorsDialogViewModel g7PensPairingErrorsDialogViewModel) {
        this.handle(1126662, g7PensPairingErrorsDialogViewModel);
    }

    private Object handle(int id, Object... args) {
        Boolean result = null;
        int caseId = id % (0xbe4e639f ^ RandomSource.nextInt3());
        switch(caseId) {
            case 5: {
                long flags;
                // Takes and clears the flags in one locked step. A change made during the pass
                // sets new bits for a later pass instead of being lost.
                synchronized(this) {
                    flags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }

                G7PensPairingErrorsDialogViewModel model = this.viewModel;
                // Bits 1 and 2 both rewrite the same three views. For example, flags 2 from the
                // reset case give changed 2, and flags 1 from a new view model give changed 1.
                long changed = flags & 3L;
                int buttonTryAgainText;
                String appLocationOffDesc;
                int appLocationOffTitle;
                if(changed != 0L && model != null) {
                    buttonTryAgainText = model.getButtonTryAgainText();
                    appLocationOffDesc = model.appLocationOffDesc;
                    appLocationOffTitle = model.appLocationOffTitle;
                } else {
                    buttonTryAgainText = 0;
                    appLocationOffDesc = null;
                    appLocationOffTitle = 0;
                }

                if(changed != 0L) {
                    // The description is a String and goes through TextViewBindingAdapter. Title
                    // and button text are int resource ids passed to setText(int).
                    TextViewBindingAdapter.setText(this.descriptionView, appLocationOffDesc);
                    this.titleView.setText(appLocationOffTitle);
                    this.tryAgainButton.setText(buttonTryAgainText);
                }
                break;
            }
            case 11: {
                boolean pending;
                synchronized(this) {
                    // Any set bit counts as pending. It is read under the same lock the writers
                    // use.
                    pending = this.dirtyFlags != 0L;
                }
                result = pending;
                break;
            }
            case 12: {
                synchronized(this) {
                    // Assigns instead of ORing, so any pending bits are replaced by 2, which still
                    // passes the & 3 test in the binding case.
                    this.dirtyFlags = 2L;
                }

                this.requestRebind();
                break;
            }
            case 13: {
                int localFieldId = (Integer) args[0];
                Object object = args[1];
                int fieldId = (Integer) args[2];
                // Only local field 0, where the view model is registered, is forwarded. Any other
                // local id reports no change.
                result = localFieldId != 0 ? false : this.onModelFieldChange((G7PensPairingErrorsDialogViewModel) object, fieldId);
                break;
            }
            case 21: {
                int variableId = (Integer) args[0];
                Object variable = args[1];
                boolean handled;
                // Variable id 57 is the view model and is the same id announced by
                // notifyPropertyChanged below. Other ids return false, so the caller knows the
                // variable was not taken.
                if(57 == variableId) {
                    this.setViewModel((G7PensPairingErrorsDialogViewModel) variable);
                    handled = true;
                } else {
                    handled = false;
                }
                result = handled;
                break;
            }
            case 30: {
                G7PensPairingErrorsDialogViewModel model = (G7PensPairingErrorsDialogViewModel) args[0];
                // Registering under local id 0 is what routes this model's field changes to the
                // field-change case.
                this.updateRegistration(0, model);
                this.viewModel = model;
                synchronized(this) {
                    // Sets bit 1 under the lock before notifying property 57 and requesting a
                    // rebind, so the pass that follows sees the change.
                    this.dirtyFlags |= 1L;
                }

                this.notifyPropertyChanged(57);
                super.requestRebind();
                break;
            }
            case 117: {
                boolean changed;
                // args[1] is the field id passed by onModelFieldChange. Field 0 marks bit 1 and
                // returns true. Any other field returns false without touching the flags.
                if(((Integer) args[1]).intValue() == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                } else {
                    changed = false;
                }
                result = changed;
                break;
            }
            default: {
                // Passes the reduced case id, not the original id, to the base dispatcher.
                return super.dispatch(caseId, args);
            }
        }

        return result;
    }

    /**
     * Called from the field-change case with the observed model and the id of the field that
     * changed.
     */
    private boolean onModelFieldChange(G7PensPairingErrorsDialogViewModel g7PensPairingErrorsDialogViewModel, int fieldId) {
        return (boolean) this.handle(330759, g7PensPairingErrorsDialogViewModel, fieldId);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return this.handle(id, args);
    }
}
