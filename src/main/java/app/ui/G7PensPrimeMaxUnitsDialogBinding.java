/*
 * Data binding for a priming dialog with cancel and save buttons, driven by a
 * G7PensPrimeMaxUnitsDialogViewModel. dirtyFlags records pending work: bit 1 for the canSave
 * LiveData, bit 2 for the view model and bit 4 for a full refresh. Binding execution takes and
 * clears these bits under the lock, attaches click listeners on a full refresh and enables save
 * from canSave. Two PositionClickListener instances tagged 2 and 1 route clicks back through
 * handle to cancelClicked or saveClicked. Remainders without a branch go to the superclass
 * dispatch.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeMaxUnitsDialogViewModel;

public class G7PensPrimeMaxUnitsDialogBinding extends PrimeMaxUnitsDialogBinding implements ViewBinder {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * Starts with all bits set. In this class it is read and written only inside synchronized
     * blocks.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener callback1;
    @Nullable
    public final View.OnClickListener callback2;

    static {
        // The ids fill slots 3 to 8 of the array mapBindings builds. Slots 0 to 2 are the root
        // layout and the two buttons used by the constructor.
        sparseIntArray.put(R.id.message_text, 3);
        sparseIntArray.put(R.id.title, 4);
        sparseIntArray.put(R.id.divider, 5);
        sparseIntArray.put(R.id.scroll_view, 6);
        sparseIntArray.put(R.id.radio_group, 7);
        sparseIntArray.put(R.id.footer, 8);
    }

    public G7PensPrimeMaxUnitsDialogBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 9 is the slot count, matching indexes 0 to 8 used below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, includedLayouts, sparseIntArray));
    }

    public G7PensPrimeMaxUnitsDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 2, (LinearLayout) objArr[0], (View) objArr[5], (Button) objArr[2], (TextView) objArr[4], (Button) objArr[1], (TextView) objArr[3], (RadioGroup) objArr[7], (ScrollView) objArr[6], (View) objArr[8]);
        this.rootLayout.setTag(null);
        this.cancelButton.setTag(null);
        this.saveButton.setTag(null);
        // After mapping, the root and both buttons have their tags cleared, and the root view is
        // tagged with this binding.
        setRootTag(view);
        this.callback1 = new PositionClickListener(this, 2);
        this.callback2 = new PositionClickListener(this, 1);
        // Schedules the first binding pass so the listeners and save state get applied.
        invalidateAll();
    }

    private boolean onChangeViewModel(G7PensPrimeMaxUnitsDialogViewModel g7PensPrimeMaxUnitsDialogViewModel, int i) {
        return ((Boolean) handle(661401, g7PensPrimeMaxUnitsDialogViewModel, Integer.valueOf(i))).booleanValue();
    }

    private Object handle(int param0, Object... args) {
        Boolean result = null;
        int reduced = param0 % (0xbe4e639f ^ TransportConstants.nextInt());
        switch (reduced) {
            case 5: {
                long dirtyFlags;
                // Reading and zeroing in one locked step keeps any bits set during this pass for
                // the next pass instead of losing them.
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                G7PensPrimeMaxUnitsDialogViewModel model2 = this.viewModel;
                // Masking with 7 keeps bits 1, 2 and 4, so canSave is re-read when the LiveData,
                // the view model or a full refresh is pending.
                long dirtyFlags2 = 7L & dirtyFlags;
                boolean canSave = false;
                if (dirtyFlags2 != 0) {
                    LiveData<Boolean> liveData;
                    if (model2 != null) {
                        liveData = model2.getCanSave();
                    } else {
                        liveData = null;
                    }
                    // Slot 0 ties LiveData changes to localFieldId 0 in the field-change branch.
                    updateLiveDataRegistration(0, liveData);
                    // safeUnbox turns a null Boolean into false, so save stays disabled without a
                    // view model or before the LiveData has a value.
                    canSave = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                }
                // The callbacks never change, so they are attached only on a full refresh (bit 4).
                if ((dirtyFlags & 4L) != 0) {
                    this.cancelButton.setOnClickListener(this.callback1);
                    this.saveButton.setOnClickListener(this.callback2);
                }
                if (dirtyFlags2 != 0) {
                    this.saveButton.setEnabled(canSave);
                }
                break;
            }
            case 11:
                synchronized (this) {
                    result = this.dirtyFlags != 0L;
                }
                break;
            case 12:
                synchronized (this) {
                    // Assignment rather than OR replaces pending bits with 4, which the mask of 7
                    // in the binding pass still covers.
                    this.dirtyFlags = 4L;
                }
                requestRebind();
                break;
            case 13: {
                int localFieldId = ((Integer) args[0]).intValue();
                Object object = args[1];
                int fieldId = ((Integer) args[2]).intValue();
                // Id 0 is the LiveData registered in the binding pass and id 1 is the view model
                // registered when it is set. Any other id reports no change.
                result = localFieldId != 0
                        ? localFieldId != 1 ? false : onChangeViewModel((G7PensPrimeMaxUnitsDialogViewModel) object, fieldId)
                        : onChangeLiveData((LiveData) object, fieldId);
                break;
            }
            case 21: {
                boolean z3 = false;
                // 57 is the same variable id announced with notifyPropertyChanged after the model
                // is set. Other ids return false untouched.
                if (57 == ((Integer) args[0]).intValue()) {
                    setViewModel((G7PensPrimeMaxUnitsDialogViewModel) args[1]);
                    z3 = true;
                }
                result = z3;
                break;
            }
            case 30: {
                G7PensPrimeMaxUnitsDialogViewModel model = (G7PensPrimeMaxUnitsDialogViewModel) args[0];
                // Registering under slot 1 before storing the model makes its changes arrive with
                // localFieldId 1.
                updateRegistration(1, model);
                this.viewModel = model;
                synchronized (this) {
                    // Bit 2 makes the next binding pass re-read canSave from the new model.
                    this.dirtyFlags |= 2L;
                }
                notifyPropertyChanged(57);
                super.requestRebind();
                break;
            }
            case 117: {
                boolean flag = false;
                // Only field id 0 marks the model dirty. Other field ids return false and leave
                // the flags alone.
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        flag = true;
                    }
                }
                result = flag;
                break;
            }
            case 118: {
                boolean flag = false;
                // Same rule for the LiveData, but it sets bit 1.
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        flag = true;
                    }
                }
                result = flag;
                break;
            }
            case 11664:
                // Position 1 is the tag given to the save button's listener and position 2 to
                // cancel's. With no view model, a click does nothing.
                switch (((Integer) args[0]).intValue()) {
                    case 1:
                        G7PensPrimeMaxUnitsDialogViewModel model3 = this.viewModel;
                        if (model3 != null) {
                            model3.saveClicked();
                        }
                        break;
                    case 2:
                        G7PensPrimeMaxUnitsDialogViewModel model4 = this.viewModel;
                        if (model4 != null) {
                            model4.cancelClicked();
                        }
                        break;
                }
                break;
            default:
                return super.dispatch(reduced, args);
        }
        return result;
    }

    private boolean onChangeLiveData(LiveData<Boolean> liveData, int i) {
        return ((Boolean) handle(1090012, liveData, Integer.valueOf(i))).booleanValue();
    }

    @Override
    public void executeBindings() {
        handle(636797, new Object[0]);
    }

    @Override
    public boolean hasPendingBindings() {
        return ((Boolean) handle(208193, new Object[0])).booleanValue();
    }

    @Override
    public void invalidateAll() {
        handle(195948, new Object[0]);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return ((Boolean) handle(930709, Integer.valueOf(i), obj, Integer.valueOf(i2))).booleanValue();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return ((Boolean) handle(661305, Integer.valueOf(i), obj)).booleanValue();
    }

    @Override
    public void setViewModel(@Nullable G7PensPrimeMaxUnitsDialogViewModel g7PensPrimeMaxUnitsDialogViewModel) {
        handle(722544, g7PensPrimeMaxUnitsDialogViewModel);
    }

    @Override
    public Object dispatch(int param0, Object... args) {
        return handle(param0, args);
    }

    @Override
    public final void onClick(int i, View view) {
        handle(954606, Integer.valueOf(i), view);
    }
}
