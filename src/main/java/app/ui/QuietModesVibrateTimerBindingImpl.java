/*
 * Binds a timer screen to QuietModesVibrateTimerViewModel: a label cell, a slider cell, and save
 * and dismiss buttons. Every public override funnels into one private dispatch whose case comes
 * from the call id modulo a run-time divisor. Changes are tracked as bits in mDirtyFlags. Setting
 * a view model and LiveData change callbacks set those bits, and invalidating replaces them with
 * the all bit 0x80. A rebinding pass then clears the flags under a lock, reads the dirty values
 * from the view model and pushes them to the views. Button clicks come back through
 * dispatchOnClick and reach the view model.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView;
import com.fendaria.appco.dexpolarisui.widget.cells.CellSliderView;
import com.fendaria.phoenix.ui.screens.glucose.QuietModesVibrateTimerViewModel;

public class QuietModesVibrateTimerBindingImpl extends QuietModesVibrateTimerBinding implements ViewBinder  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids that have no binding expressions to slots 5, 6 and 7 of the bindings
     * array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the first pass treats everything as dirty, and invalidating
     * later resets it to 0x80. Reads and writes happen inside synchronized blocks.
     */
    public long mDirtyFlags = -1L;
    /**
     * Built with source id 1 and attached to dismissButton, and the click case treats id 1 as a
     * dismissal.
     */
    @Nullable
    public final View.OnClickListener mOnClickListener10;
    /**
     * Built with source id 2 and attached to saveButton, and the click case treats id 2 as
     * activation.
     */
    @Nullable
    public final View.OnClickListener mOnClickListener11;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds35.timerRoot, 5);
        sViewsWithIds.put(ResourceIds35.timerLabel, 6);
        sViewsWithIds.put(ResourceIds35.timerSave, 7);
    }

    public QuietModesVibrateTimerBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 view slots from the root, and the next constructor reads
        // it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public QuietModesVibrateTimerBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the slot layout: index 0 is the root ConstraintLayout, 1 to 4
        // are the bound views and 5 to 7 come from sViewsWithIds. The 6 is the number of observed
        // fields, matching local field ids 0 to 5.
        super(bindingComponent, root, 6, (View) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[7], (CellSingleView) bindings[3], (CellSliderView) bindings[4], (TextView) bindings[6]);
        this.timerLabelView.setTag(null);
        this.saveButton.setTag(null);
        this.dismissButton.setTag(null);
        this.singleCell.setTag(null);
        this.sliderCell.setTag(null);
        setRootTag(root);
        mOnClickListener10 = new PositionClickListener(this, 1);
        mOnClickListener11 = new PositionClickListener(this, 2);
        // The listeners are created before this call because invalidating sets the 0x80 bit, and
        // the pass that follows attaches those listeners to the buttons.
        invalidateAll();
    }

    /**
     * Each onChange helper routes through dispatch to a case that sets one dirty bit and returns
     * whether the change was handled.
     */
    private boolean onChangeTimerLabelText(LiveData<String> timerLabelText, int fieldId) {
        return (Boolean) dispatch(600173, timerLabelText, fieldId);
    }

    private boolean onChangeTimerSaveColor(LiveData<Integer> timerSaveColor, int fieldId) {
        return (Boolean) dispatch(159318, timerSaveColor, fieldId);
    }

    private boolean onChangeTimerSaveText(LiveData<String> timerSaveText, int fieldId) {
        return (Boolean) dispatch(208303, timerSaveText, fieldId);
    }

    private boolean onChangeTimerText(LiveData<String> timerText, int fieldId) {
        return (Boolean) dispatch(61352, timerText, fieldId);
    }

    private boolean onChangeViewModel(QuietModesVibrateTimerViewModel viewModel, int fieldId) {
        return (Boolean) dispatch(49101, viewModel, fieldId);
    }

    private boolean onChangeTimerExpirationText(LiveData<String> timerExpirationText, int fieldId) {
        return (Boolean) dispatch(906322, timerExpirationText, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still set.
        return (Boolean) dispatch(844985);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 57 is accepted, as the view model, and any other id returns false
        // without effect.
        return (Boolean) dispatch(991947, variableId, variable);
    }

    @Override
    public void invalidateAll() {
        dispatch(257178);
    }

    @Override
    public void executeBindings() {
        dispatch(661289);
    }

    @Override
    public final void dispatchOnClick(int sourceId, View callbackArg_0) {
        dispatch(721932, sourceId, callbackArg_0);
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatch(722527, localFieldId, object, fieldId);
    }

    @Override
    public void setViewModel(@Nullable QuietModesVibrateTimerViewModel viewModel) {
        dispatch(367410, viewModel);
    }

    @Override
    public Object dispatchFromSuper(final int callId, Object... args) {
        return dispatch(callId, args);
    }

    // Calls are routed by key; the divisor is only known at run time.
    private Object dispatch(int callId, Object... args) {
        Boolean result = null;
        int callKey = callId % (0xbe4e639f ^ DispatchKey.value());
        switch (callKey) {
            // The rebinding pass. It computes values only for dirty bits and then applies each one
            // to its view under the same mask.
            case 5: {
                // flag mapping
                //  0x1L: viewModel
                //  0x2L: viewModel.timerSaveText
                //  0x4L: viewModel.timerSaveColor
                //  0x8L: viewModel.timerText
                //  0x10L: viewModel.timerLabelText
                //  0x20L: viewModel.timerExpirationText
                //  0x40L: viewModel.timerProgress
                //  0x80L: all
                long dirtyFlags;
                // The flags are copied and cleared together under the lock, so a change that
                // arrives during the pass sets a new bit that is kept for a later pass instead of
                // being lost.
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0L;
                }
                QuietModesVibrateTimerViewModel viewModel = mViewModel;
                boolean timerLabelTextIsNull = false;
                boolean timerExpirationTextIsNull = false;
                String timerDetail = null;
                int timerSaveColorValue = 0;
                int timerProgress = 0;
                String timerExpirationTextValue = null;
                String timerSaveTextValue = null;
                String timerTextString = null;
                String timerLabelTextValue = null;
                // 0xff covers the view model bit, the six value bits and the all bit, and when
                // none are set nothing is read.
                if ((dirtyFlags & 0xffL) != 0L) {
                    // Each mask includes 0x1 and 0x80, so a new view model or a full invalidation
                    // rereads every value. For example, 0x83 is the save text bit 0x2 plus those
                    // two.
                    if ((dirtyFlags & 0x83L) != 0L) {
                        LiveData<String> timerSaveText = viewModel != null ? viewModel.getTimerSaveText() : null;
                        // Registers the current LiveData under local field id 1, so later changes
                        // to it reach the field-change case with that id.
                        updateLiveDataRegistration(1, timerSaveText);
                        if (timerSaveText != null) {
                            timerSaveTextValue = timerSaveText.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x85L) != 0L) {
                        LiveData<Integer> timerSaveColor = viewModel != null ? viewModel.getTimerSaveColor() : null;
                        updateLiveDataRegistration(2, timerSaveColor);
                        // safeUnbox turns a null Integer into 0, so a missing color is applied as
                        // 0.
                        timerSaveColorValue = ViewDataBinding.safeUnbox(timerSaveColor != null ? timerSaveColor.getValue() : null);
                    }
                    if ((dirtyFlags & 0x89L) != 0L) {
                        LiveData<String> timerText = viewModel != null ? viewModel.timerText : null;
                        updateLiveDataRegistration(3, timerText);
                        timerTextString = String.valueOf(timerText != null ? (String) timerText.getValue() : null);
                    }
                    // The progress value comes from a plain getter, not LiveData, so it is not
                    // registered and refreshes only when bit 0x40 or 0x1 is set.
                    if ((dirtyFlags & 0xc1L) != 0L && viewModel != null) {
                        timerProgress = viewModel.getTimerProgress();
                    }
                    if ((dirtyFlags & 0x91L) != 0L) {
                        LiveData<String> timerLabelText = viewModel != null ? viewModel.getTimerLabelText() : null;
                        updateLiveDataRegistration(4, timerLabelText);
                        if (timerLabelText != null) {
                            timerLabelTextValue = timerLabelText.getValue();
                        }
                        timerLabelTextIsNull = timerLabelTextValue == null;
                        // The extra bits 0x200 and 0x100 record whether the label was null. They
                        // lie above 0xff and are added only to the local copy, so they affect this
                        // pass alone.
                        dirtyFlags |= timerLabelTextIsNull ? 0x200L : 0x100L;
                    }
                    if ((dirtyFlags & 0xa1L) != 0L) {
                        LiveData<String> timerExpirationText = viewModel != null ? viewModel.timerExpirationText : null;
                        updateLiveDataRegistration(5, timerExpirationText);
                        if (timerExpirationText != null) {
                            timerExpirationTextValue = timerExpirationText.getValue();
                        }
                        timerExpirationTextIsNull = timerExpirationTextValue == null;
                        dirtyFlags |= timerExpirationTextIsNull ? 0x800L : 0x400L;
                    }
                }
                // A dirty null label becomes an empty string. When the label is not dirty the
                // value is reset to null and never applied.
                if ((dirtyFlags & 0x91L) != 0L) {
                    if (timerLabelTextIsNull) {
                        timerLabelTextValue = "";
                    }
                } else {
                    timerLabelTextValue = null;
                }
                if ((dirtyFlags & 0xa1L) != 0L) {
                    timerDetail = timerExpirationTextIsNull ? "" : timerExpirationTextValue;
                }
                // Listeners are attached only when the all bit is set, which is the first pass
                // after invalidation.
                if ((dirtyFlags & 0x80L) != 0L) {
                    this.saveButton.setOnClickListener(this.mOnClickListener11);
                    this.dismissButton.setOnClickListener(this.mOnClickListener10);
                }
                if ((dirtyFlags & 0x83L) != 0L) {
                    TextViewBindingAdapter.setText(this.saveButton, timerSaveTextValue);
                }
                if ((dirtyFlags & 0x85L) != 0L) {
                    this.saveButton.setTextColor(timerSaveColorValue);
                }
                if ((dirtyFlags & 0xa1L) != 0L) {
                    this.singleCell.setDetail(timerDetail);
                }
                if ((dirtyFlags & 0x91L) != 0L) {
                    this.singleCell.setTitle(timerLabelTextValue);
                }
                if ((dirtyFlags & 0x89L) != 0L) {
                    this.sliderCell.setSliderText(timerTextString);
                }
                if ((dirtyFlags & 0xc1L) != 0L) {
                    this.sliderCell.setValue(timerProgress);
                }
                break;
            }
            case 11:
                synchronized (this) {
                    result = mDirtyFlags != 0L;
                }
                break;
            case 12:
                // The flags are overwritten with the all bit rather than or-ed, and then a rebind
                // is scheduled.
                synchronized (this) {
                    mDirtyFlags = 0x80L;
                }
                requestRebind();
                break;
            // Local field ids match the registration slots: 0 view model, 1 save text, 2 save
            // color, 3 timer text, 4 label, 5 expiration. An unknown id returns false.
            case 13: {
                int localFieldId = (Integer) args[0];
                Object object = args[1];
                int fieldId = (Integer) args[2];
                switch (localFieldId) {
                    case 0:
                        result = onChangeViewModel((QuietModesVibrateTimerViewModel) object, fieldId);
                        break;
                    case 1:
                        result = onChangeTimerSaveText((LiveData) object, fieldId);
                        break;
                    case 2:
                        result = onChangeTimerSaveColor((LiveData) object, fieldId);
                        break;
                    case 3:
                        result = onChangeTimerText((LiveData) object, fieldId);
                        break;
                    case 4:
                        result = onChangeTimerLabelText((LiveData) object, fieldId);
                        break;
                    case 5:
                        result = onChangeTimerExpirationText((LiveData) object, fieldId);
                        break;
                    default:
                        result = false;
                        break;
                }
                break;
            }
            case 21: {
                int variableId = (Integer) args[0];
                // 57 is the only variable id this binding handles.
                if (57 == variableId) {
                    setViewModel((QuietModesVibrateTimerViewModel) args[1]);
                    result = true;
                } else {
                    result = false;
                }
                break;
            }
            // Registers the new view model under field 0 before storing it, then sets bit 0x1 so
            // the next pass rereads every value, and notifies observers of property 57.
            case 30: {
                QuietModesVibrateTimerViewModel viewModel = (QuietModesVibrateTimerViewModel) args[0];
                updateRegistration(0, viewModel);
                mViewModel = viewModel;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(57);
                super.requestRebind();
                break;
            }
            // View model property changes: fieldId 0 (the whole object) sets 0x1, fieldId 52 sets
            // only the progress bit 0x40, and any other id is ignored.
            case 117: {
                int fieldId = (Integer) args[1];
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    result = true;
                } else if (fieldId == 52) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    result = true;
                } else {
                    result = false;
                }
                break;
            }
            // The LiveData change cases 118 to 122 each set one value bit when fieldId is 0 and
            // return false otherwise: 0x20 expiration, 0x10 label, 0x4 save color, 0x2 save text,
            // 0x8 timer text.
            case 118:
                if ((Integer) args[1] == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    result = true;
                } else {
                    result = false;
                }
                break;
            case 119:
                if ((Integer) args[1] == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    result = true;
                } else {
                    result = false;
                }
                break;
            case 120:
                if ((Integer) args[1] == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    result = true;
                } else {
                    result = false;
                }
                break;
            case 121:
                if ((Integer) args[1] == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    result = true;
                } else {
                    result = false;
                }
                break;
            case 122:
                if ((Integer) args[1] == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    result = true;
                } else {
                    result = false;
                }
                break;
            // Source id 1 posts true to the view model's dismissal LiveData, and id 2 calls
            // onActivateClicked through the ActivateClickHandler type. A null view model or any
            // other id makes the click do nothing.
            case 11664: {
                int sourceId = (Integer) args[0];
                if (sourceId == 1) {
                    QuietModesVibrateTimerViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel._dialogDismissed.postValue(Boolean.TRUE);
                    }
                } else if (sourceId == 2) {
                    ActivateClickHandler handler = mViewModel;
                    if (handler != null) {
                        handler.onActivateClicked();
                    }
                }
                break;
            }
            // Unknown keys go to the superclass with the reduced key, not the original callId.
            default:
                return super.dispatchFromSuper(callKey, args);
        }
        // Cases that only perform work leave result null.
        return result;
    }
}
