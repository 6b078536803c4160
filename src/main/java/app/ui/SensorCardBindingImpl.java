/*
 * Data-binding class for a sensor card that fills an image, three text views and a progress bar
 * from LiveData fields of a SensorCardViewModel. Each public binding method forwards to
 * dispatchBinding with an id. Its change cases record what changed as bits in mDirtyFlags,
 * following the flag table at the end. The render case takes a snapshot of those bits and clears
 * them, re-reads only the LiveData whose bits are set, re-registers an observer for each one, and
 * writes only the views affected.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.connections.SensorCardViewModel;

@SuppressWarnings("unchecked")
public class SensorCardBindingImpl extends SensorCardBinding  {

    /**
     * Both are null, so the layout supplies no included layouts and no id-only views for
     * mapBindings to collect.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public SensorCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views from the root into an array, and the second constructor
        // takes them out by index, with index 0 as the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SensorCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching local field ids 0 to 7 used by
        // updateLiveDataRegistration, updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used to locate the views are cleared once each view is held in a field.
        this.sensorImage.setTag(null);
        this.sensorStatus.setTag(null);
        this.progressBar.setTag(null);
        this.sensorText.setTag(null);
        this.warmupTimeLeft.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1L, so every bit is set and the first render pass recomputes and
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatchBinding(1151136);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) dispatchBinding(747017);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (boolean) dispatchBinding(526591, localFieldId, object, fieldId);
    }
    /**
     * Each onChange helper forwards its LiveData or view model and the fieldId to dispatchBinding
     * under a fixed id and unboxes the Boolean it returns.
     */
    private boolean onChangeShowWarmupTime(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelshowWarmupTime, int fieldId) {
        return (boolean) dispatchBinding(12369, ViewModelshowWarmupTime, fieldId);
    }
    private boolean onChangeShowProgressBar(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelshowProgressBar, int fieldId) {
        return (boolean) dispatchBinding(1139000, ViewModelshowProgressBar, fieldId);
    }
    private boolean onChangeViewModel(com.fendaria.phoenix.ui.screens.connections.SensorCardViewModel value, int fieldId) {
        return (boolean) dispatchBinding(967551, value, fieldId);
    }
    private boolean onChangeSensorStatus(androidx.lifecycle.LiveData<ConsentItem> ViewModelsensorStatus, int fieldId) {
        return (boolean) dispatchBinding(857340, ViewModelsensorStatus, fieldId);
    }
    private boolean onChangeProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelprogress, int fieldId) {
        return (boolean) dispatchBinding(1041028, ViewModelprogress, fieldId);
    }
    private boolean onChangeSensorImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelsensorImage, int fieldId) {
        return (boolean) dispatchBinding(428729, ViewModelsensorImage, fieldId);
    }
    private boolean onChangeSensorText(androidx.lifecycle.LiveData<java.lang.String> ViewModelsensorText, int fieldId) {
        return (boolean) dispatchBinding(587929, ViewModelsensorText, fieldId);
    }
    private boolean onChangeWarmupTimeLeft(androidx.lifecycle.LiveData<java.lang.String> ViewModelwarmupTimeLeft, int fieldId) {
        return (boolean) dispatchBinding(245044, ViewModelwarmupTimeLeft, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return (boolean) dispatchBinding(416385, variableId, variable);
    }

    @Override
    public void setViewModel(@Nullable com.fendaria.phoenix.ui.screens.connections.SensorCardViewModel ViewModel) {
        dispatchBinding(220458, ViewModel);
    }

    @Override
    public Object dispatch(int bid, Object... args) {
        return dispatchBinding(bid, args);
    }

    @Override
    public void executeBindings() {
        dispatchBinding(477599);
    }
    /**
     * xx is reduced modulo a divisor built from RandomSource.nextInt3(), and the remainder picks
     * the case. Query cases store their boolean answer in result, while cases that only update
     * flags or views leave it null.
     */
    private Object dispatchBinding(int xx, Object... args) {
        Boolean result = null;
        int bid = xx % (0xbe4e639f ^ app.ui.RandomSource.nextInt3());
        switch (bid) {
        // Render pass: the dirty bits are copied and cleared under the lock, so a change recorded
        // while this pass runs sets fresh bits and is picked up by a later pass.
        case 5: {
            long dirtyFlags;
            synchronized (this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }
            // The view model is read once. If it is null, every LiveData below is treated as null
            // and each view gets the default value for its type.
            SensorCardViewModel viewModel = this.mViewModel;
            // Starts as VISIBLE (0) and becomes GONE only when showWarmupTime is re-read as false.
            int warmupTimeLeftVisibility = 0;
            int progressBarVisibility;
            int sensorImageResource;
            int progressBarProgress;
            String sensorStatusText;
            String sensorTextText;
            String warmupTimeLeftText;
            // 0x1ff covers bits 0 to 8: the seven LiveData fields, the view model itself and the
            // full-invalidate bit. If none of them is set, the else branch supplies defaults.
            if ((dirtyFlags & 0x1ffL) != 0L) {
                // 0x105 combines bit 0 (showWarmupTime), bit 2 (view model) and bit 8 (full
                // invalidate). For example, a new view model sets 0x4, and 0x4 & 0x105 = 0x4, so
                // the value is re-read.
                long showWarmupTimeDirty = dirtyFlags & 0x105L;
                // Visibility starts as GONE and changes to VISIBLE only if showProgressBar reads
                // true.
                progressBarVisibility = View.GONE;
                if (showWarmupTimeDirty != 0L) {
                    LiveData<Boolean> viewModelShowWarmupTime;
                    if (viewModel != null) {
                        // read viewModel.showWarmupTime
                        viewModelShowWarmupTime = viewModel.showWarmupTime;
                    } else {
                        viewModelShowWarmupTime = null;
                    }
                    // Registering slot 0 against the current LiveData makes later changes to it
                    // arrive at onFieldChange with local field id 0.
                    updateLiveDataRegistration(0, viewModelShowWarmupTime);
                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // unset value hides the warmup text.
                    boolean showWarmupTimeValue = ViewDataBinding.safeUnbox(viewModelShowWarmupTime != null
                            ? viewModelShowWarmupTime.getValue() : null);
                    if (showWarmupTimeDirty != 0L) {
                        // Bits 9 to 12 only record which branch was taken. They lie outside every
                        // view mask below and stay in this local copy, so they never change which
                        // views are written.
                        dirtyFlags |= showWarmupTimeValue ? 0x400L : 0x200L;
                    }
                    if (!showWarmupTimeValue) {
                        warmupTimeLeftVisibility = View.GONE;
                    }
                }
                // 0x106 combines bit 1 (showProgressBar), bit 2 and bit 8.
                long showProgressBarDirty = dirtyFlags & 0x106L;
                if (showProgressBarDirty != 0L) {
                    LiveData<Boolean> viewModelShowProgressBar;
                    if (viewModel != null) {
                        // read viewModel.showProgressBar
                        viewModelShowProgressBar = viewModel.showProgressBar;
                    } else {
                        viewModelShowProgressBar = null;
                    }
                    updateLiveDataRegistration(1, viewModelShowProgressBar);
                    boolean showProgressBarValue = ViewDataBinding.safeUnbox(viewModelShowProgressBar != null
                            ? viewModelShowProgressBar.getValue() : null);
                    if (showProgressBarDirty != 0L) {
                        dirtyFlags |= showProgressBarValue ? 0x1000L : 0x800L;
                    }
                    if (showProgressBarValue) {
                        progressBarVisibility = View.VISIBLE;
                    }
                } else {
                    // This 0 is never applied, because the progress bar's visibility is written
                    // only under the same 0x106 mask, which is zero on this path.
                    progressBarVisibility = 0;
                }
                // 0x10c combines bit 3 (sensorStatus), bit 2 and bit 8.
                if ((dirtyFlags & 0x10cL) != 0L) {
                    LiveData<ConsentItem> viewModelSensorStatus;
                    if (viewModel != null) {
                        // read viewModel.sensorStatus
                        viewModelSensorStatus = viewModel.sensorStatus;
                    } else {
                        viewModelSensorStatus = null;
                    }
                    updateLiveDataRegistration(3, viewModelSensorStatus);
                    ConsentItem viewModelSensorStatusGetValue;
                    if (viewModelSensorStatus != null) {
                        viewModelSensorStatusGetValue = viewModelSensorStatus.getValue();
                    } else {
                        viewModelSensorStatusGetValue = null;
                    }
                    if (viewModelSensorStatusGetValue != null) {
                        // The status text shown is the count field of the ConsentItem. A null
                        // LiveData or a null value leaves the text null.
                        sensorStatusText = viewModelSensorStatusGetValue.count;
                    } else {
                        sensorStatusText = null;
                    }
                } else {
                    sensorStatusText = null;
                }
                // 0x114 combines bit 4 (progress), bit 2 and bit 8. A null Integer unboxes to 0.
                if ((dirtyFlags & 0x114L) != 0L) {
                    LiveData<Integer> viewModelProgress;
                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.progress;
                    } else {
                        viewModelProgress = null;
                    }
                    updateLiveDataRegistration(4, viewModelProgress);
                    progressBarProgress = ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.getValue() : null);
                } else {
                    progressBarProgress = 0;
                }
                // 0x124 combines bit 5 (sensorImage), bit 2 and bit 8. A null value unboxes to 0,
                // which is then passed on as the resource id.
                if ((dirtyFlags & 0x124L) != 0L) {
                    LiveData<Integer> viewModelSensorImage;
                    if (viewModel != null) {
                        // read viewModel.sensorImage
                        viewModelSensorImage = viewModel.sensorImage;
                    } else {
                        viewModelSensorImage = null;
                    }
                    updateLiveDataRegistration(5, viewModelSensorImage);
                    sensorImageResource = ViewDataBinding.safeUnbox(viewModelSensorImage != null ? viewModelSensorImage.getValue() : null);
                } else {
                    sensorImageResource = 0;
                }
                // 0x144 combines bit 6 (sensorText), bit 2 and bit 8.
                if ((dirtyFlags & 0x144L) != 0L) {
                    LiveData<String> viewModelSensorText;
                    if (viewModel != null) {
                        // read viewModel.sensorText
                        viewModelSensorText = viewModel.sensorText;
                    } else {
                        viewModelSensorText = null;
                    }
                    updateLiveDataRegistration(6, viewModelSensorText);
                    if (viewModelSensorText != null) {
                        sensorTextText = viewModelSensorText.getValue();
                    } else {
                        sensorTextText = null;
                    }
                } else {
                    sensorTextText = null;
                }
                // 0x184 combines bit 7 (warmupTimeLeft), bit 2 and bit 8.
                if ((dirtyFlags & 0x184L) != 0L) {
                    LiveData<String> viewModelWarmupTimeLeft;
                    if (viewModel != null) {
                        // read viewModel.warmupTimeLeft
                        viewModelWarmupTimeLeft = viewModel.warmupTimeLeft;
                    } else {
                        viewModelWarmupTimeLeft = null;
                    }
                    updateLiveDataRegistration(7, viewModelWarmupTimeLeft);
                    if (viewModelWarmupTimeLeft != null) {
                        warmupTimeLeftText = viewModelWarmupTimeLeft.getValue();
                    } else {
                        warmupTimeLeftText = null;
                    }
                } else {
                    warmupTimeLeftText = null;
                }
            } else {
                // These defaults are never written to a view, because every view mask below is
                // part of 0x1ff, which is zero on this path.
                progressBarVisibility = 0;
                warmupTimeLeftVisibility = 0;
                sensorImageResource = 0;
                progressBarProgress = 0;
                sensorStatusText = null;
                sensorTextText = null;
                warmupTimeLeftText = null;
            }
            // batch finished
            if ((dirtyFlags & 0x124L) != 0L) {
                ImageBindings.setImageResource(this.sensorImage, sensorImageResource);
            }
            if ((dirtyFlags & 0x10cL) != 0L) {
                TextViewBindingAdapter.setText(this.sensorStatus, sensorStatusText);
            }
            if ((dirtyFlags & 0x114L) != 0L) {
                this.progressBar.setProgress(progressBarProgress);
            }
            // Progress and visibility of the same ProgressBar use separate masks. For example, a
            // progress change alone sets 0x10, and 0x10 & 0x106 = 0, so the visibility is not
            // touched.
            if ((dirtyFlags & 0x106L) != 0L) {
                this.progressBar.setVisibility(progressBarVisibility);
            }
            if ((dirtyFlags & 0x144L) != 0L) {
                TextViewBindingAdapter.setText(this.sensorText, sensorTextText);
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                TextViewBindingAdapter.setText(this.warmupTimeLeft, warmupTimeLeftText);
            }
            if ((dirtyFlags & 0x105L) != 0L) {
                this.warmupTimeLeft.setVisibility(warmupTimeLeftVisibility);
            }
            break;
        }
        // Reports whether any dirty bit is set. The bits are read under the same lock the render
        // pass uses to clear them.
        case 11: {
            boolean pending;
            synchronized (this) {
                pending = mDirtyFlags != 0L;
            }
            result = pending;
            break;
        }
        // Setting only bit 8 marks everything for recomputing, because 0x100 is part of every view
        // mask. requestRebind then schedules a render pass.
        case 12: {
            synchronized (this) {
                mDirtyFlags = 256L;
            }
            requestRebind();
            break;
        }
        // Sends a change notice to the onChange helper for its local field id. Slots 0, 1 and 3 to
        // 7 are the LiveData registered in the render pass, and slot 2 is the view model; any
        // other id reports no change.
        case 13: {
            int localFieldId = (Integer) args[0];
            Object object = args[1];
            int fieldId = (Integer) args[2];
            boolean changed;
            switch (localFieldId) {
                case 0:
                    changed = onChangeShowWarmupTime((LiveData) object, fieldId);
                    break;
                case 1:
                    changed = onChangeShowProgressBar((LiveData) object, fieldId);
                    break;
                case 2:
                    changed = onChangeViewModel((SensorCardViewModel) object, fieldId);
                    break;
                case 3:
                    changed = onChangeSensorStatus((LiveData) object, fieldId);
                    break;
                case 4:
                    changed = onChangeProgress((LiveData) object, fieldId);
                    break;
                case 5:
                    changed = onChangeSensorImage((LiveData) object, fieldId);
                    break;
                case 6:
                    changed = onChangeSensorText((LiveData) object, fieldId);
                    break;
                case 7:
                    changed = onChangeWarmupTimeLeft((LiveData) object, fieldId);
                    break;
                default:
                    changed = false;
                    break;
            }
            result = changed;
            break;
        }
        // Only variable id 57 is accepted, and its value must be a SensorCardViewModel or null, or
        // the cast fails. Any other id is ignored and returns false.
        case 21: {
            int variableId = (Integer) args[0];
            Object variable = args[1];
            boolean handled;
            if (57 == variableId) {
                setViewModel((SensorCardViewModel) variable);
                handled = true;
            } else {
                handled = false;
            }
            result = handled;
            break;
        }
        // The new view model is registered in slot 2 before it is stored. Bit 2 then forces every
        // field to be re-read, because 0x4 is part of every view mask, and property 57 is
        // announced before a rebind is requested.
        case 30: {
            SensorCardViewModel viewModel = (SensorCardViewModel) args[0];
            updateRegistration(2, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(57);
            super.requestRebind();
            break;
        }
        // Only fieldId 0 counts as a change. For example, (viewModel, 0) sets bit 0x4 and returns
        // true, while any other fieldId leaves the flags alone and returns false.
        case 117: {
            SensorCardViewModel viewModel = (SensorCardViewModel) args[0];
            boolean changed;
            if ((Integer) args[1] == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                    changed = true;
                }
            } else {
                changed = false;
            }
            result = changed;
            break;
        }
        // Same rule as above, marking bit 4 (0x10), the progress flag.
        case 118: {
            LiveData data = (LiveData) args[0];
            boolean changed;
            if ((Integer) args[1] == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                    changed = true;
                }
            } else {
                changed = false;
            }
            result = changed;
            break;
        }
        // Marks bit 5 (0x20), the sensorImage flag, on fieldId 0.
        case 119: {
            LiveData data = (LiveData) args[0];
            boolean changed;
            if ((Integer) args[1] == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                    changed = true;
                }
            } else {
                changed = false;
            }
            result = changed;
            break;
        }
        // Marks bit 3 (0x8), the sensorStatus flag, on fieldId 0.
        case 120: {
            LiveData data = (LiveData) args[0];
            boolean changed;
            if ((Integer) args[1] == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                    changed = true;
                }
            } else {
                changed = false;
            }
            result = changed;
            break;
        }
        // Marks bit 6 (0x40), the sensorText flag, on fieldId 0.
        case 121: {
            LiveData data = (LiveData) args[0];
            boolean changed;
            if ((Integer) args[1] == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                    changed = true;
                }
            } else {
                changed = false;
            }
            result = changed;
            break;
        }
        // Marks bit 1 (0x2), the showProgressBar flag, on fieldId 0.
        case 122: {
            LiveData data = (LiveData) args[0];
            boolean changed;
            if ((Integer) args[1] == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            } else {
                changed = false;
            }
            result = changed;
            break;
        }
        // Marks bit 0 (0x1), the showWarmupTime flag, on fieldId 0.
        case 123: {
            LiveData data = (LiveData) args[0];
            boolean changed;
            if ((Integer) args[1] == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
                }
            } else {
                changed = false;
            }
            result = changed;
            break;
        }
        // Marks bit 7 (0x80), the warmupTimeLeft flag, on fieldId 0.
        case 124: {
            LiveData data = (LiveData) args[0];
            boolean changed;
            if ((Integer) args[1] == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                    changed = true;
                }
            } else {
                changed = false;
            }
            result = changed;
            break;
        }
        // Ids that reduce to none of these cases go to the superclass dispatch, and its value is
        // returned directly.
        default:
            return super.dispatch(bid, args);
        }
        return result;
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.showWarmupTime
        flag 1 (0x2L): viewModel.showProgressBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.sensorStatus
        flag 4 (0x10L): viewModel.progress
        flag 5 (0x20L): viewModel.sensorImage
        flag 6 (0x40L): viewModel.sensorText
        flag 7 (0x80L): viewModel.warmupTimeLeft
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.showWarmupTime.getValue() is false
        flag 10 (0x400L): viewModel.showWarmupTime.getValue() is true
        flag 11 (0x800L): viewModel.showProgressBar.getValue() is false
        flag 12 (0x1000L): viewModel.showProgressBar.getValue() is true
    flag mapping end*/
}
