/*
 * Data-binding class for the graph height settings layout. It ties a GraphHeightSettingsViewModel
 * to two radio buttons, their group and an image, and sends button clicks back to the view model.
 * Changes are tracked as bits in mDirtyFlags: 1 for the selected-button LiveData, 2 for the view
 * model, 4 for the graph image LiveData and 8 for a full rebind. Observers and setters only set
 * bits and request a rebind. executeBindings later reads and clears the bits under a lock and
 * updates only the views whose masks match. Every overridden method goes through dispatchInternal.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.settings.glucosetab.GraphHeightSettingsViewModel;

public class GraphHeightSettingsBindingImpl extends GraphHeightSettingsBinding implements ViewBinder {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.graphHeightTitle, 6);
    }

    // local fields
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public final View.OnClickListener firstClickListener;

    @Nullable
    public final View.OnClickListener secondClickListener;

    public GraphHeightSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven views are collected: slots 0 to 4 come from layout tags, and slots 5 and 6 come
        // from sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public GraphHeightSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields. It matches slots 0, 1 and 2, which are
        // used by the registration calls and by onFieldChange.
        super(bindingComponent, root, 3,
                (Toolbar) bindings[5],
                (RadioButton) bindings[3],
                (RadioButton) bindings[2],
                (RadioGroup) bindings[1],
                (TextView) bindings[6],
                (ImageView) bindings[4]);
        // Clears the tags that mapBindings used to find these views.
        this.graphHeightHighRadioButton.setTag(null);
        this.graphHeightLowRadioButton.setTag(null);
        this.highLowRadioGroup.setTag(null);
        this.troubleshootingLearnMoreImageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.firstClickListener = new PositionClickListener(this, 2);
        this.secondClickListener = new PositionClickListener(this, 1);
        // Sets bit 8 and requests a rebind, so the first executeBindings fills every view.
        invalidateAll();
    }

    private boolean onSelectedButtonChanged(LiveData<Integer> radioButtonSelected, int fieldId) {
        return (boolean) dispatchInternal(1175735, radioButtonSelected, fieldId);
    }

    private boolean onViewModelChanged(GraphHeightSettingsViewModel viewModel, int fieldId) {
        return (boolean) dispatchInternal(1151241, viewModel, fieldId);
    }

    private boolean onGraphHeightImageChanged(LiveData<Integer> highLowSignValue, int fieldId) {
        return (boolean) dispatchInternal(514450, highLowSignValue, fieldId);
    }

    @Override
    public void executeBindings() {
        dispatchInternal(906209);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) dispatchInternal(942953);
    }

    @Override
    public void invalidateAll() {
        dispatchInternal(673542);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return (boolean) dispatchInternal(612313, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (boolean) dispatchInternal(538845, variableId, variable);
    }

    @Override
    public void setViewModel(@Nullable GraphHeightSettingsViewModel ViewModel) {
        dispatchInternal(49014, ViewModel);
    }

    @Override
    public Object dispatch(int __op, Object... __args) {
        return dispatchInternal(__op, __args);
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        dispatchInternal(1028082, sourceId, view);
    }

    // Operation ids are reduced by a runtime modulus before they select a branch
    private Object dispatchInternal(int __op, Object... __args) {
        Boolean result = null;
        int op = __op % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (op) {
            case 5: {
                long dirtyFlags;
                synchronized (this) {
                    // Taking the snapshot and zeroing it under the lock means a change arriving
                    // during the update sets new bits for the next pass instead of being lost.
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0L;
                }
                GraphHeightSettingsViewModel VM = viewModel;
                int buttonSelected = 0;
                int GraphHeightImageGetValue = 0;
                String GraphHeightHighTextGet = null;
                String GraphHeightLowTextGet = null;

                // Mask 0xf covers all four bits. If none is set, the reads are skipped and the
                // defaults stay in place.
                if ((dirtyFlags & 0xfL) != 0L) {
                    // 0xb is bits 1, 2 and 8: the selection is read again when its LiveData
                    // changed, the view model changed or a full rebind is due.
                    if ((dirtyFlags & 0xbL) != 0L) {
                        LiveData<Integer> radioButtonSelected = (VM != null) ? VM.selectedButtonViewId : null;
                        // Registering again on slot 0 moves the observer to the current view
                        // model's LiveData, or drops it when the view model is null.
                        updateLiveDataRegistration(0, radioButtonSelected);

                        // safeUnbox turns a missing view model or a null value into 0.
                        buttonSelected = ViewDataBinding.safeUnbox((radioButtonSelected != null) ? radioButtonSelected.getValue() : null);
                    }

                    // 0xa is bits 2 and 8. The labels are plain fields, so only a new view model
                    // or a full rebind refreshes them.
                    if ((dirtyFlags & 0xaL) != 0L && VM != null) {
                        GraphHeightHighTextGet = VM.graphHeightHighText;
                        GraphHeightLowTextGet = VM.graphHeightLowText;
                    }

                    // 0xe is bits 2, 4 and 8. For example, a new view model sets bit 2, so 0xb,
                    // 0xa and 0xe all match and every bound view except the click listeners is
                    // refreshed.
                    if ((dirtyFlags & 0xeL) != 0L) {
                        LiveData<Integer> highLowSignValue = (VM != null) ? VM.graphHeightImage : null;
                        updateLiveDataRegistration(2, highLowSignValue);

                        GraphHeightImageGetValue = ViewDataBinding.safeUnbox((highLowSignValue != null) ? highLowSignValue.getValue() : null);
                    }
                }
                // batch finished

                if ((dirtyFlags & 0x8L) != 0L) {
                    // Listeners only need attaching on a full rebind (bit 8). The high button's
                    // listener carries id 2, which the click branch maps to
                    // onGraphHeightChange(false). The low button's listener carries id 1, which
                    // maps to onGraphHeightChange(true).
                    this.graphHeightHighRadioButton.setOnClickListener(firstClickListener);
                    this.graphHeightLowRadioButton.setOnClickListener(secondClickListener);
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    TextViewBindingAdapter.setText(this.graphHeightHighRadioButton, GraphHeightHighTextGet);
                    TextViewBindingAdapter.setText(this.graphHeightLowRadioButton, GraphHeightLowTextGet);
                }
                if ((dirtyFlags & 0xbL) != 0L) {
                    // For example, a change to the selection LiveData alone sets bit 1, which only
                    // 0xb contains, so just the checked button is updated.
                    RadioGroupBindingAdapter.setCheckedButton(this.highLowRadioGroup, buttonSelected);
                }
                if ((dirtyFlags & 0xeL) != 0L) {
                    ViewBindingAdapters.setViewBackgroundResource(this.troubleshootingLearnMoreImageView, GraphHeightImageGetValue);
                }
                break;
            }
            case 11: {
                boolean pending;
                synchronized (this) {
                    // Any bit still set means some views are out of date.
                    pending = mDirtyFlags != 0L;
                }
                result = pending;
                break;
            }
            case 12: {
                synchronized (this) {
                    // Assigns rather than ORs, so pending bits are replaced by the full-rebind bit
                    // 8, which every mask used in the update contains.
                    this.mDirtyFlags = 8L;
                }
                requestRebind();
                break;
            }
            case 13: {
                // sourceId is the local field slot given at registration: 0 for the selection
                // LiveData, 1 for the view model and 2 for the graph image LiveData. Unknown slots
                // report no change.
                int sourceId = (Integer) __args[0];
                Object observable = __args[1];
                int fieldId = (Integer) __args[2];
                switch (sourceId) {
                    case 0:
                        result = onSelectedButtonChanged((LiveData<Integer>) observable, fieldId);
                        break;
                    case 1:
                        result = onViewModelChanged((GraphHeightSettingsViewModel) observable, fieldId);
                        break;
                    case 2:
                        result = onGraphHeightImageChanged((LiveData<Integer>) observable, fieldId);
                        break;
                    default:
                        result = false;
                        break;
                }
                break;
            }
            case 21: {
                boolean variableSet = false;
                int variableId = (Integer) __args[0];
                Object variable = __args[1];
                // Only variable id 57 is accepted. Any other id returns false, so the caller knows
                // it was not handled.
                if (57 == variableId) {
                    setViewModel((GraphHeightSettingsViewModel) variable);
                    variableSet = true;
                }
                result = variableSet;
                break;
            }
            case 30: {
                GraphHeightSettingsViewModel ViewModel = (GraphHeightSettingsViewModel) __args[0];
                // Registering on slot 1 lets property changes of the view model reach
                // onFieldChange with sourceId 1.
                updateRegistration(1, ViewModel);
                this.viewModel = ViewModel;
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                notifyPropertyChanged(57);
                super.requestRebind();
                break;
            }
            case 117: {
                boolean viewModelInvalidated = false;
                // Only fieldId 0, a change of the whole object, marks the view model dirty. Other
                // field ids return false and cause no rebind.
                if ((Integer) __args[1] == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    viewModelInvalidated = true;
                }
                result = viewModelInvalidated;
                break;
            }
            case 118: {
                boolean imageInvalidated = false;
                // Same rule for the graph image LiveData, marking bit 4.
                if ((Integer) __args[1] == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    imageInvalidated = true;
                }
                result = imageInvalidated;
                break;
            }
            case 119: {
                boolean selectionInvalidated = false;
                // Same rule for the selection LiveData, marking bit 1.
                if ((Integer) __args[1] == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    selectionInvalidated = true;
                }
                result = selectionInvalidated;
                break;
            }
            case 11664: {
                int id = (Integer) __args[0];
                switch (id) {
                    case 1: {
                        GraphHeightSettingsViewModel VM = viewModel;
                        // A click that arrives while no view model is bound is ignored.
                        if (VM != null) {
                            VM.onGraphHeightChange(true);
                        }
                        break;
                    }
                    case 2: {
                        GraphHeightSettingsViewModel VM = viewModel;
                        if (VM != null) {
                            VM.onGraphHeightChange(false);
                        }
                        break;
                    }
                }
                break;
            }
            // Ids without a branch here go to the superclass dispatch with the already reduced id.
            default: return super.dispatch(op, __args);
        }

        return result;
    }
}
