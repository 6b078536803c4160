/*
 * Keeps a delay-index NumberPicker and a saving label in step with a
 * BriefSensorIssueDelayViewModel. Change callbacks and setters only set bits in dirtyFlags under
 * the object lock and ask for a rebind. The rebind pass snapshots and clears those bits, then
 * updates only the views whose bits are set. The view model is observed in registration slot 0 and
 * its saveSettingsInProgress LiveData in slot 1. The picker writes back through
 * delayIndexListener, which is attached only on a full rebind, and each public entry point
 * forwards a fixed code to handle, which reduces it and picks the matching case.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.NumberPickerBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fendaria.dexcomone.ui.screens.settings.alerts.system.BriefSensorIssueDelayViewModel;

public class BriefSensorIssueDelayBinding extends BriefSensorIssueDelayBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps ids of views that take no binding expression to their slots in the array built by
     * mapBindings; the static block below fills it.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    public BriefSensorIssueDelayBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings gathers five views: slot 0 is the root layout, slots 1 and 2 the picker and
        // progress bar, and slots 3 and 4 the views registered in viewIdIndexes.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, includedLayouts, viewIdIndexes));
    }

    public BriefSensorIssueDelayBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindingObjects) {
        // The 2 is the number of observed registration slots: the view model and its LiveData.
        super(bindingComponent, root, 2, (NumberPicker) bindingObjects[1],
                (ProgressBar) bindingObjects[2], (TextView) bindingObjects[4],
                (TextView) bindingObjects[3]);

        // Clears the binding tags that mapBindings leaves on the views this class drives.
        this.delayIndexPicker.setTag(null);
        this.savingLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindingObjects[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);

        // Starts from a dirty state so the first executeBindings pass sets every view.
        this.invalidateAll();
    }

    static {
        viewIdIndexes.put(ResourceIds35.delayPicker, 3);
        viewIdIndexes.put(ResourceIds35.savingLabel, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Reports picker value changes back for two-way binding; it is set on the picker only in a
     * pass that carries bit 8.
     */
    public InverseBindingListener delayIndexListener =
            new DelayIndexBindingListener(this);
    // Dirty bits: 1 view model, 2 save-in-progress LiveData, 4 delay index, 8 full rebind.
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() { handle(1053168); }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) handle(24505, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) handle(342909, variableId, variable);
    }

    @Override
    public void setViewModel(@Nullable BriefSensorIssueDelayViewModel viewModel) {
    handle(538854, viewModel);
    }

    @Override
    public boolean hasPendingBindings() { return (Boolean) handle(12257); }

    @Override
    public void executeBindings() {
        handle(612305);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    // Routes an operation code to its implementation; unknown codes go to the superclass.
    private Object handle(int code, Object... args) {
        int reduced = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            case 5: {
        // Stays 0 when no view model is set, so in that case the picker is reset to index 0.
        int delayIndexPickerBriefSensorIssueModalSelected = 0;
        int displayInSaving;
        // One local reference keeps the whole pass on the same view model, even if a new one is
        // set meanwhile.
        BriefSensorIssueDelayViewModel viewModel = this.viewModel;
        long currentFlags;
        // Taking and clearing the bits in one locked step keeps bits that callbacks set during
        // this pass for the next pass instead of losing them.
        synchronized (this) {
          currentFlags = this.dirtyFlags;
          this.dirtyFlags = 0L;
        }
        // 0xf covers all four bits; with none set, nothing is read from the view model.
        if ((currentFlags & 0xfL) != 0L) {
          // 0xb is bits 1, 2 and 8, the ones that affect the saving label.
          long rawDirtyFlags = currentFlags & 0xbL;

          if (rawDirtyFlags != 0L) {
            LiveData<Boolean> viewModelSaveSettingsInProgress;
            if (viewModel != null) {
              viewModelSaveSettingsInProgress = viewModel.saveSettingsInProgress;
            } else {
              viewModelSaveSettingsInProgress = null;
            }

            // Moves slot 1's observation to the current view model's LiveData, so replacing the
            // view model also replaces which LiveData triggers rebinds.
            this.updateLiveDataRegistration(1, viewModelSaveSettingsInProgress);
            // safeUnbox turns a missing LiveData or a null value into false, which hides the
            // label.
            boolean saveSettingsInProgress = ViewDataBinding
                    .safeUnbox(viewModelSaveSettingsInProgress != null
                            ? viewModelSaveSettingsInProgress.getValue() : null);
            if (rawDirtyFlags != 0L) {
              if (saveSettingsInProgress) {
                currentFlags |= 32L;
              } else {
                currentFlags |= 16L;
              }
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the label shows only while a save is in
            // progress.
            if (saveSettingsInProgress) {
              displayInSaving = 0;
            } else {
              displayInSaving = 8;
            }
          } else {
            // Not applied: the label is updated only under the same 0xb mask.
            displayInSaving = 0;
          }

          // 0xd is bits 1, 4 and 8, the ones that affect the picker.
          if ((currentFlags & 0xdL) != 0L && viewModel != null) {
            delayIndexPickerBriefSensorIssueModalSelected = viewModel.getDelayModalIndex();
          }
        } else {
          displayInSaving = 0;
        }

        // Example: after only the LiveData changes, flags are 2; 2 & 0xd is 0, so the picker is
        // left alone and only the label visibility below is rewritten.
        if ((currentFlags & 0xdL) != 0L) {
          NumberPickerBindingAdapter
                  .setValue(this.delayIndexPicker, delayIndexPickerBriefSensorIssueModalSelected);
        }
        if ((8 & currentFlags) != 0L) {
          // Attached only on a full rebind, so the listener is set once rather than on every value
          // change.
          NumberPickerBindingAdapter.setListeners(this.delayIndexPicker, null, delayIndexListener);
        }
        if ((currentFlags & 0xbL) != 0L) {
          savingLabel.setVisibility(displayInSaving);
        }
          return null;
            }
            // Pending means a dirty bit is still set; it is read under the same lock the writers
            // use.
            case 11:
                synchronized (this) {
                    return dirtyFlags != 0L;
                }
            // Replaces all bits with the full-rebind bit before scheduling the pass.
            case 12:
                synchronized (this) {
                    dirtyFlags = 8L;
                }
                requestRebind();
                return null;
            case 13: {
        Object localFieldId = (Object) args[0];
        Object object = (Object) args[1];
        Object fieldId = (Object) args[2];
        // Local field 0 is the view model registration and 1 is its LiveData; any other slot
        // reports no change.
        switch ((int) localFieldId) {
          case 0:
            return onChangeViewModel((BriefSensorIssueDelayViewModel) object, (int) fieldId);
          case 1:
            return onChangeSaveSettingsInProgress((LiveData<Boolean>) object, (int) fieldId);
        }
        return false;
            }
            case 21: {
        boolean variableSet = true;
        Object variableId = (Object) args[0];
        Object variable = (Object) args[1];
        // 57 is the view model's variable id.
        if (57 == (int) variableId) {
          setViewModel((BriefSensorIssueDelayViewModel) variable);
        } else {
          // Returning false tells the caller this binding has no such variable.
          variableSet = false;
        }
        return variableSet;
            }
            case 30: {
        BriefSensorIssueDelayViewModel newViewModel = (BriefSensorIssueDelayViewModel) args[0];
        // Re-registering slot 0 before storing the field stops callbacks from the old view model
        // and starts them for the new one.
        updateRegistration(0, newViewModel);
        this.viewModel = newViewModel;
        synchronized (this) {
          dirtyFlags |= 1L;
        }
        // Notifying id 57 lets observers of this binding see the new view model.
        notifyPropertyChanged(57);
        super.requestRebind();
                return null;
            }
            case 117: {
        Boolean localFieldId0 = false;
        BriefSensorIssueDelayViewModel sender = (BriefSensorIssueDelayViewModel) args[0];
        int localFieldId1 = (Integer) args[1];
        // Field id 0 invalidates every view model property (bit 1), while id 9 marks only the
        // delay index (bit 4), so only the picker is refreshed; other ids return false and cause
        // no rebind.
        if (localFieldId1 == 0) {
          {
            synchronized (this) {
              dirtyFlags |= 1L;
            }
            localFieldId0 = true;
          }
        } else if (localFieldId1 == 9) {
          {
            synchronized (this) {
              dirtyFlags |= 4L;
            }
            localFieldId0 = true;
          }
        }
        return localFieldId0;
            }
            case 118: {
        Boolean localFieldId = false;
        LiveData sender1 = (LiveData) args[0];
        int localFieldId2 = (Integer) args[1];
        // Only field id 0 from the LiveData counts; it marks bit 2, which refreshes just the
        // saving label.
        if (localFieldId2 == 0) {
          {
            synchronized (this) {
              dirtyFlags |= 2L;
            }
            localFieldId = true;
          }
        }
        return localFieldId;
            }
        }
        return super.dispatch(reduced, args);
    }

    /**
     * A true result tells the data binding framework that the change was recorded and a rebind is
     * needed.
     */
    private boolean onChangeViewModel(BriefSensorIssueDelayViewModel sender, int localFieldId) {
        return (Boolean) handle(98085, sender, localFieldId);
    }

    private boolean onChangeSaveSettingsInProgress(LiveData<Boolean> sender, int localFieldId) {
        return (Boolean) handle(1053274, sender, localFieldId);
    }

}
