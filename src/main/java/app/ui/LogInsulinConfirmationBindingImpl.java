/*
 * Data binding for a log-insulin confirmation screen that writes the view model's date, event
 * type, dose type or brand, units and time into five cells. Setting a new view model, or a field-0
 * change it reports, sets dirty bit 1 and asks for a rebind. The binding pass then takes and
 * clears the flags under the lock, reads the view model once and fills the cells. Every public
 * override passes a fixed id to dispatch, which picks a case by the id modulo the dispatch key and
 * passes unmatched keys to the superclass.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView;
import com.fendaria.phoenix.ui.screens.events.addevent.InsulinEventData;
import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinConfirmationViewModel;
import com.google.android.material.button.MaterialButton;

public class LogInsulinConfirmationBindingImpl extends LogInsulinConfirmationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds35.resourceIdToolbar, 6);
        viewsWithIds.put(ResourceIds35.resourceIdDivider, 7);
        viewsWithIds.put(ResourceIds35.resourceIdDateText, 8);
        viewsWithIds.put(ResourceIds35.resourceIdSpacer, 9);
        viewsWithIds.put(ResourceIds35.resourceIdButton, 10);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Value 1 marks a view model change and value 2 a full invalidation. Starting at -1 sets every
     * bit, so the first pass binds everything.
     */
    public long dirtyFlags = -1L;

    public LogInsulinConfirmationBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 11 slots: the root at 0, the five cells at 1 to 5 and the id-only views at 6 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    public LogInsulinConfirmationBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 tells the superclass how many local fields are observed; only the view model,
        // registered as field 0, is tracked.
        super(bindingComponent, root, 1
                , (TextView) bindings[8]
                , (CellSingleView) bindings[4]
                , (View) bindings[7]
                , (View) bindings[9]
                , (MaterialButton) bindings[10]
                , (CellSingleView) bindings[3]
                , (CellSingleView) bindings[1]
                , (CellSingleView) bindings[2]
                , (CellSingleView) bindings[5]
                , (Toolbar) bindings[6]
                );
        // Clears the tags that the layout set for binding lookup, since these views are now
        // mapped.
        this.firstCell.setTag(null);
        this.secondCell.setTag(null);
        this.thirdCell.setTag(null);
        this.fourthCell.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fifthCell.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) dispatch(12257, new Object[]{});
    }

    // Routes each call by its id modulo the dispatch key.
    private Object dispatch(int id, Object... args) {
        Boolean returnValue = null;
        int key = id % (0xbe4e639f ^ DispatchKey.mask());
        switch (key) {
            case 5:
                {
                    long dirtyFlagsLocal;
                    // Taking the flags and zeroing them under the lock means changes that arrive
                    // during this pass set fresh bits and cause another pass, so none are lost.
                    synchronized (this) {
                        dirtyFlagsLocal = dirtyFlags;
                        dirtyFlags = 0L;
                    }
                    // Read once into a local so the model cannot change partway through the pass.
                    LogInsulinConfirmationViewModel viewModelLocal = viewModel;
                    // dirtyFlagsLocal & 3
                    long viewModelDirty = -1L - (-1L - dirtyFlagsLocal | -1L - 3L);
                    int visibility = 0;
                    String internalDateValue = null;
                    InsulinEventData data = null;
                    String eventTypeText;
                    String internalDoseTypeOrBrandValue;
                    String internalUnitsValue;
                    String tempoDoseTypeOrBrandTitle;
                    String tempoTime;
                    if (viewModelDirty != 0L) {
                        // A null view model leaves every text null, so the cells are cleared
                        // rather than keeping old values.
                        if (viewModelLocal != null) {
                            internalDateValue = viewModelLocal.dateValue;
                            internalDoseTypeOrBrandValue = viewModelLocal.actionTypeOrBrandValue;
                            internalUnitsValue = viewModelLocal.insulinUnitsValue;
                            data = viewModelLocal.getEventData();
                            tempoTime = viewModelLocal.timeValue;
                            tempoDoseTypeOrBrandTitle = viewModelLocal.actionTypeOrBrandTitle;
                        } else {
                            internalDateValue = null;
                            internalDoseTypeOrBrandValue = null;
                            internalUnitsValue = null;
                            tempoDoseTypeOrBrandTitle = null;
                            tempoTime = null;
                        }
                        boolean prime;
                        boolean manualEvent;
                        // Without event data, prime and manualEvent are both false, which selects
                        // the dose label and keeps the second cell visible.
                        if (data != null) {
                            manualEvent = data.isManualEvent();
                            prime = data.isPrime();
                        } else {
                            prime = false;
                            manualEvent = false;
                        }
                        if (viewModelDirty != 0L) {
                            // dirtyFlagsLocal | (manualEvent ? 32 : 16)
                            dirtyFlagsLocal = -1L - (-1L - dirtyFlagsLocal & -1L - (manualEvent ? 32L : 16L));
                        }
                        if ((dirtyFlagsLocal & 3L) != 0L) {
                            // dirtyFlagsLocal | (prime ? 8 : 4)
                            dirtyFlagsLocal = -1L - (-1L - dirtyFlagsLocal & -1L - (prime ? 8L : 4L));
                        }
                        // 8 is View.GONE, so a manual event hides the second cell; otherwise
                        // visibility stays 0, View.VISIBLE.
                        if (manualEvent) {
                            visibility = 8;
                        }
                        // The label is looked up through the second cell's resources: prime picks
                        // the prime label, otherwise the dose label.
                        eventTypeText = secondCell.getResources()
                                .getString(prime ? StringIds.labelPrime : StringIds.labelDose);
                    } else {
                        eventTypeText = null;
                        internalDoseTypeOrBrandValue = null;
                        internalUnitsValue = null;
                        tempoDoseTypeOrBrandTitle = null;
                        tempoTime = null;
                    }
                    // The cells are written only when bit 1 or 2 was set; a pass without either
                    // leaves the views as they are.
                    if (-1L - (-1L - dirtyFlagsLocal | -1L - 3L) != 0L) {
                        firstCell.setDetail(internalDateValue);
                        secondCell.setVisibility(visibility);
                        secondCell.setDetail(eventTypeText);
                        thirdCell.setTitle(tempoDoseTypeOrBrandTitle);
                        thirdCell.setDetail(internalDoseTypeOrBrandValue);
                        fourthCell.setDetail(internalUnitsValue);
                        fifthCell.setDetail(tempoTime);
                    }
                    break;
                }
            case 11:
                {
                    // Reports pending bindings when any dirty bit is set, reading under the same
                    // lock the writers use.
                    boolean invalidate = true;
                    synchronized(this) {
                        if (dirtyFlags == 0L) {
                            invalidate = false;
                        }
                    }
                    return invalidate;
                }
            case 12:
                synchronized (this) {
                    // Assigning 2 replaces any pending bits instead of adding to them; 2 alone
                    // still passes the & 3 test, so the next pass rewrites every cell.
                    dirtyFlags = 2L;
                }
                requestRebind();
                break;
            case 13:
                {
                    int localFieldId = (Integer) args[0];
                    Object localFieldObj = args[1];
                    int fieldId = (Integer) args[2];
                    // Only local field 0, the view model, is observed; any other local field id
                    // reports no change.
                    returnValue = localFieldId != 0
                            ? false
                            : onViewModelChanged((LogInsulinConfirmationViewModel) localFieldObj, fieldId);
                    break;
                }
            case 21:
                {
                    int variableId = (Integer) args[0];
                    Object variable = args[1];
                    boolean handled;
                    // 57 is the variable id this binding accepts for its view model, the same id
                    // passed to notifyPropertyChanged when the model is set.
                    if (57 == variableId) {
                        setViewModel((LogInsulinConfirmationViewModel) variable);
                        handled = true;
                    } else {
                        handled = false;
                    }
                    returnValue = handled;
                    break;
                }
            case 30:
                {
                    LogInsulinConfirmationViewModel viewModel = (LogInsulinConfirmationViewModel) args[0];
                    // Registering slot 0 stops listening to the old view model and listens to the
                    // new one, so its change reports come back through onFieldChange.
                    updateRegistration(0, viewModel);
                    this.viewModel = viewModel;
                    synchronized(this) {
                        // dirtyFlags | 1
                        dirtyFlags = -1L - (-1L - dirtyFlags & -1L - 1L);
                    }
                    notifyPropertyChanged(57);
                    super.requestRebind();
                    break;
                }
            case 117:
                {
                    LogInsulinConfirmationViewModel changedViewModel = (LogInsulinConfirmationViewModel) args[0];
                    boolean changed;
                    // Only field id 0 marks bit 1 and returns true; any other field id returns
                    // false without touching the flags.
                    if (((Integer) args[1]).intValue() == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                            changed = true;
                        }
                    } else {
                        changed = false;
                    }
                    returnValue = changed;
                    break;
                }
            default:
                // Unmatched cases go to the superclass with the reduced key, not the original id.
                return super.invokeDispatch(key, args);
        }
        return returnValue;
    }

    @Override
    public void invalidateAll() {
        dispatch(24504,
                new Object[]{ });
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return (boolean) dispatch(404131,
                new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)});
    }

    private boolean onViewModelChanged(LogInsulinConfirmationViewModel ViewModel, int fieldId) {
        return (boolean) dispatch(117,
                new Object[]{ViewModel, Integer.valueOf(fieldId)});
    }

    @Override
    public void setViewModel(@Nullable final LogInsulinConfirmationViewModel viewModel) {
        dispatch(1077678,
                new Object[]{viewModel});
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (boolean) dispatch(183711,
                new Object[]{Integer.valueOf(variableId),variable});
    }

    @Override
    public void executeBindings() {
        dispatch(747011,
                new Object[]{ });
    }

    @Override
    public Object invokeDispatch(int id, Object... args) {
        return dispatch(id, args);
    }
}
