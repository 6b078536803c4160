/*
 * Binds a battery-optimization screen's view model to its title and description text and to the
 * visibility of two buttons and an icon. Every public binding entry point calls dispatch with an
 * operation code, and the remainder of that code picks one case. The long dirtyFlags field is
 * shared by all cases: bits 0 to 3 mark the four LiveData fields, bit 4 marks a new view model,
 * and bit 5 marks a full invalidation. Change callbacks and setters set bits and ask for a rebind,
 * and the rebinding pass later reads and clears the bits and updates only the affected views.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.batteryoptimization.BatteryOptimizationViewModel;

public class BatteryOptimizationBindingImpl extends BatteryOptimizationBinding2  {
    // Operation codes are reduced by a runtime key; unknown codes go to the superclass.
    private Object dispatch(int code, Object... params) {
        Object result = null;
        // The remainder of the code modulo a value built from a constant XOR
        // RandomSource.nextInt3() selects the case, so every caller depends on that divisor
        // staying the same as the codes it was paired with.
        int reduced = code % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (reduced) {
            case 0x5:
                {
                    long dirtyFlags;
                    // Snapshot and clear under the lock, so a change that lands while this pass
                    // runs sets its bit again and is handled by the next pass instead of being
                    // lost.
                    synchronized (this) {
                        dirtyFlags = this.dirtyFlags;
                        this.dirtyFlags = 0L;
                    }
                    BatteryOptimizationViewModel viewModel = this.viewModel;
                    String viewModelTitleGetValue = null;
                    String viewModelDescriptionGetValue = null;
                    int viewModelIsButtonEnabledGetValue = 0;
                    int viewModelIsButtonNextEnabledGetValue = 0;
                    LiveData<String> viewModelTitle = null;
                    LiveData<Integer> viewModelIsButtonNextEnabled = null;
                    LiveData<String> viewModelDescription = null;
                    LiveData<Integer> viewModelIsButtonEnabled = null;

                    // The value 63 covers all six flag bits. Each mask below is one field bit plus
                    // bits 4 and 5. For example, 49 is 32+16+1, so the title is refreshed when it
                    // changed itself, when the view model was replaced, or on a full invalidation.
                    if ((dirtyFlags & 63L) != 0) {
                        if ((dirtyFlags & 49) != 0) {
                            if (viewModel != null) {
                                viewModelTitle = viewModel.title;
                            }
                            // Registers the title LiveData under local field id 0, which is the id
                            // the field-change case routes back to the title handler. A null here,
                            // for example with no view model, drops any earlier registration for
                            // that id.
                            updateLiveDataRegistration(0, viewModelTitle);
                            if (viewModelTitle != null) {
                                viewModelTitleGetValue = viewModelTitle.getValue();
                            }
                        }
                        if ((dirtyFlags & 50) != 0) {
                            if (viewModel != null) {
                                viewModelDescription = viewModel.description;
                            }
                            updateLiveDataRegistration(1, viewModelDescription);
                            if (viewModelDescription != null) {
                                viewModelDescriptionGetValue = viewModelDescription.getValue();
                            }
                        }
                        if ((dirtyFlags & 52) != 0) {
                            if (viewModel != null) {
                                viewModelIsButtonEnabled = viewModel.isButtonEnabled;
                            }
                            updateLiveDataRegistration(2, viewModelIsButtonEnabled);
                            // safeUnbox turns a missing LiveData or a null value into 0, which
                            // equals View.VISIBLE, so the views are shown until a value arrives.
                            viewModelIsButtonEnabledGetValue = ViewDataBinding.safeUnbox(
                                    viewModelIsButtonEnabled != null ? viewModelIsButtonEnabled.getValue() : null);
                        }
                        if ((dirtyFlags & 56) != 0) {
                            if (viewModel != null) {
                                viewModelIsButtonNextEnabled = viewModel.isButtonNextEnabled;
                            }
                            updateLiveDataRegistration(3, viewModelIsButtonNextEnabled);
                            viewModelIsButtonNextEnabledGetValue = ViewDataBinding.safeUnbox(
                                    viewModelIsButtonNextEnabled != null ? viewModelIsButtonNextEnabled.getValue() : null);
                        }
                    }
                    // View updates are done after all values have been read, using the same masks,
                    // so a view is touched only when its own bit, the view model bit or the
                    // invalidate bit was set.
                    if ((dirtyFlags & 52) != 0) {
                        // The stored Integer is passed straight to setVisibility, so it must hold
                        // a View visibility constant. The primary button and the icon always share
                        // one value.
                        this.primaryButton.setVisibility(viewModelIsButtonEnabledGetValue);
                        this.iconView.setVisibility(viewModelIsButtonEnabledGetValue);
                    }
                    if ((dirtyFlags & 50) != 0) {
                        TextViewBindingAdapter.setText(this.descriptionView, viewModelDescriptionGetValue);
                    }
                    if ((dirtyFlags & 49) != 0) {
                        TextViewBindingAdapter.setText(this.titleView, viewModelTitleGetValue);
                    }
                    if ((dirtyFlags & 56) != 0) {
                        this.secondaryButton.setVisibility(viewModelIsButtonNextEnabledGetValue);
                    }
                }
                break;
            case 0xB:
                {
                    boolean r;
                    synchronized (this) {
                        // Pending work means at least one dirty bit is set, whether from a change,
                        // a new view model or an invalidation.
                        if (dirtyFlags != 0) {
                            r = true;
                        } else {r = false;}}
                    result = r;
                }
                break;
            case 0xC:
                synchronized (this) {
                    // This replaces the flags with bit 5 alone instead of OR-ing it in. That is
                    // enough because bit 5 is inside every mask of the rebinding pass.
                    dirtyFlags = 0x20L;
                }
                requestRebind();
                break;
            case 0xD:
                {
                    int localFieldId = (Integer) params[0];
                    Object object = params[1];
                    int fieldId = (Integer) params[2];
                    // Local field ids 0 to 3 match the indices passed to
                    // updateLiveDataRegistration in the rebinding pass. Any other id reports no
                    // change.
                    switch (localFieldId) {
                        case 0 :
                            result = onChangeViewModelTitle((LiveData<String>) object, fieldId);
                            break;
                        case 1 :
                            result = onChangeViewModelDescription((LiveData<String>) object, fieldId);
                            break;
                        case 2 :
                            result = onChangeViewModelIsButtonEnabled((LiveData<Integer>) object, fieldId);
                            break;
                        case 3 :
                            result = onChangeViewModelIsButtonNextEnabled((LiveData<Integer>) object, fieldId);
                            break;
                        default :
                            result = false;
                            break;
                    }
                }
                break;
            case 0x15:
                {
                    int variableId = (Integer) params[0];
                    Object variable = params[1];
                    boolean variableSet;
                    // Only variable id 56 is accepted, and any other id returns false so the
                    // caller knows the variable does not belong to this layout.
                    if (56 == variableId) {
                        setViewModel((BatteryOptimizationViewModel) variable);
                        variableSet = true;
                    } else {
                        variableSet = false;
                    }
                    result = variableSet;
                }
                break;
            case 0x1E:
                // Stores the model, sets bit 4 so every mask matches on the next pass, notifies
                // observers of property 56, and asks for a rebind.
                viewModel = (BatteryOptimizationViewModel) params[0];
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                notifyPropertyChanged(56);
                super.requestRebind();
                break;
            case 0x75:
                {
                    LiveData<?> liveData = (LiveData<?>) params[0];
                    boolean changed;
                    // Each of these four cases reacts only when the field id is 0. It sets one
                    // field bit (2, 4, 8 or 1) and reports true, and any other id leaves the flags
                    // alone and reports false.
                    if ((Integer) params[1] == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x2L;
                            changed = true;
                        }
                    } else {
                        changed = false;
                    }
                    result = changed;
                }
                break;
            case 0x76:
                {
                    LiveData<?> liveData = (LiveData<?>) params[0];
                    boolean changed;
                    if ((Integer) params[1] == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x4L;
                            changed = true;
                        }
                    } else {
                        changed = false;
                    }
                    result = changed;
                }
                break;
            case 0x77:
                {
                    LiveData<?> liveData = (LiveData<?>) params[0];
                    boolean changed;
                    if ((Integer) params[1] == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x8L;
                            changed = true;
                        }
                    } else {
                        changed = false;
                    }
                    result = changed;
                }
                break;
            case 0x78:
                {
                    LiveData<?> liveData = (LiveData<?>) params[0];
                    boolean changed;
                    if ((Integer) params[1] == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x1L;
                            changed = true;
                        }
                    } else {
                        changed = false;
                    }
                    result = changed;
                }
                break;
            default:
                // Codes with no case here are handed to the superclass with the already reduced
                // value, not the original code.
                return super.invoke(reduced, params);
        }
        return result;
    }
    @Override
    public Object invoke(int operationId, Object... params) { return dispatch(operationId, params); }
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.top_guideline, 7);
        sViewsWithIds.put(R.id.bottom_guideline, 8);
        sViewsWithIds.put(R.id.icon_view, 9);
    }
    /**
     * The value -1 sets every bit, so the first rebinding pass refreshes all views even before
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;
    public BatteryOptimizationBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Asks mapBindings for ten slots. Slot 0 holds the root, slots 1 to 5 hold the views found
        // by layout tags, and slots 6 to 9 hold the views found by the ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() { dispatch(0xDA40B); }
    @NonNull
    public final CoordinatorLayout rootLayout;
    @Override
    public boolean hasPendingBindings() { return (Boolean) dispatch(0x11F0F); }

    @Override
    public void invalidateAll() { dispatch(0xF5298); }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return (Boolean) dispatch(0x5FACD, localFieldId, object, fieldId);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return (Boolean) dispatch(0x6BA2D, variableId, variable);
    }
    public BatteryOptimizationBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // The value 4 is the local field count, one for each LiveData registered in the rebinding
        // pass.
        super(component, view, 4
                , (androidx.constraintlayout.widget.Guideline) objects[8]
                , (com.google.android.material.button.MaterialButton) objects[3]
                , (TextView) objects[2]
                , (ImageView) objects[9]
                , (TextView) objects[1]
                , (TextView) objects[4]
                , (com.google.android.material.button.MaterialButton) objects[5]
                , (androidx.appcompat.widget.Toolbar) objects[6]
                , (androidx.constraintlayout.widget.Guideline) objects[7]
        );
        // Clears the tags that mapBindings used to find these views, so those tags do not stay on
        // them.
        this.primaryButton.setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Schedules the first full binding pass once all view fields and the root tag are set. The
        // fields are final, so this call has to come last.
        invalidateAll();
    }
    private boolean onChangeViewModelIsButtonEnabled(LiveData<Integer> liveData, int fieldId)     {
        return (Boolean) dispatch(0x74A10, liveData, fieldId);
    }
    private boolean onChangeViewModelIsButtonNextEnabled(LiveData<Integer> liveData, int fieldId)     {
        return (Boolean) dispatch(0x4DC33, liveData, fieldId);
    }
    private boolean onChangeViewModelTitle(LiveData<String> liveData, int fieldId) {
        return (Boolean) dispatch(0xD74A8, liveData, fieldId);
    }

    private boolean onChangeViewModelDescription(LiveData<String> liveData, int fieldId) {
        return (Boolean) dispatch(0xBC61F, liveData, fieldId);
    }

    @Override
    public void setViewModel(@Nullable BatteryOptimizationViewModel viewModel)    {
        dispatch(0x8C868, viewModel);
    }
}
