/*
 * Binds the Bluetooth permissions screen, linking a view model's four LiveData values (next and
 * enable-nearby button visibility, title, description) and two click handlers to its views. A long
 * of dirty bits records what changed. Change callbacks set bits, and the binding pass takes a
 * snapshot, clears the bits, and writes only the views whose bits were set. Each public override
 * forwards a fixed number to dispatchLocal, where the reduced selector picks the work, and
 * selectors outside its cases go to the superclass dispatch. The view model field is shared by the
 * binding pass and the click handling.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.nearbydevices.EnableBluetoothPermissionsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public class EnableBluetoothPermissionsBinding4 extends EnableBluetoothPermissionsBinding
        implements ViewBinder {
    /**
     * Null means this layout has no included layouts to map as nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the bindings array for views that mapBindings finds by id; it is
     * filled in the static block below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final CoordinatorLayout coordinator;
    /**
     * Click listener with position 1, attached to continueButton during a full refresh.
     */
    @Nullable
    public final View.OnClickListener nextClickListener;
    /**
     * Click listener with position 2, attached to cancelButton during a full refresh.
     */
    @Nullable
    public final View.OnClickListener enableNearbyClickListener;
    /**
     * Pending-update bits, guarded by this. Bit 1 feeds the continue button's visibility, 2 the
     * cancel button's visibility, 4 the title, 8 the description, 16 means a new view model and 32
     * a full refresh. Starting at -1 sets every bit.
     */
    public long dirtyFlags = -1L;

    static {
        // The app bar, toolbar, scroll view and image go to slots 5 to 8, which the next
        // constructor casts by these same indices.
        sViewsWithIds.put(ResourceIds35.appBarId, 5);
        sViewsWithIds.put(ResourceIds35.toolbarId, 6);
        sViewsWithIds.put(ResourceIds35.scrollViewId, 7);
        sViewsWithIds.put(ResourceIds35.imageViewId, 8);
    }

    public EnableBluetoothPermissionsBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the size of the bindings array: slots 0 to 4 come from the layout's tagged views
        // and slots 5 to 8 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }

    public EnableBluetoothPermissionsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to the superclass is the number of observable slots: 0 to 3 for LiveData
        // registrations and 4 for the view model.
        super(bindingComponent, root, 5, (TextView) bindings[2], (ImageView) bindings[8], (TextView) bindings[1], (MaterialButton) bindings[4], (NestedScrollView) bindings[7], (MaterialButton) bindings[3], (AppBarLayout) bindings[5], (Toolbar) bindings[6]);
        // Tags are cleared once mapping is done, so these views hold no leftover binding tags.
        this.descriptionView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.cancelButton.setTag((Object) null);
        this.continueButton.setTag((Object) null);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag((Object) null);
        // Links the root view to this binding so the binding can be found from the view.
        this.setRootTag(root);
        this.enableNearbyClickListener = new PositionClickListener(this, 2);
        this.nextClickListener = new PositionClickListener(this, 1);
        // Requests a full rebind before first use, so the views and listeners get their first
        // values.
        this.invalidateAll();
    }

    // The selector is reduced by a runtime key before picking the operation.
    private Object dispatchLocal(int i, Object... xs) {
        Object result = null;
        int selector = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            case 5: {
                long flags;
                // Take a snapshot of the bits and clear them under the lock, so a change that
                // arrives during this pass sets new bits for a later pass instead of being lost.
                synchronized (this) {
                    flags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                // These defaults apply when the view model or a LiveData is null: visibilities
                // stay 0, which is View.VISIBLE, and texts stay null.
                int viewModelNextButtonVisibility = 0;
                int viewModelEnableNearbyDevicesButtonVisibility = 0;
                String titleValue = null;
                String descriptionValue = null;
                EnableBluetoothPermissionsViewModel viewModel = this.viewModel;
                // 63 covers all six bits. Each inner mask is one value bit plus 16 and 32, so a
                // new view model or a full refresh re-reads every value. For example, flags 16
                // passes all four tests, while flags 4 reads only the title.
                if ((flags & 63L) != 0L) {
                    if ((flags & 49L) != 0L) {
                        LiveData<Integer> nextButtonVisibility = null;
                        if (viewModel != null) {
                            nextButtonVisibility = viewModel.nextButtonVisibility;
                        }

                        // Moves the slot 0 observer to the current LiveData; with a null LiveData,
                        // slot 0 observes nothing.
                        this.updateLiveDataRegistration(0, nextButtonVisibility);
                        // safeUnbox turns a missing value into 0.
                        viewModelNextButtonVisibility = ViewDataBinding.safeUnbox(nextButtonVisibility != null ? nextButtonVisibility.getValue() : null);
                    }

                    if ((flags & 50L) != 0L) {
                        LiveData<Integer> enableNearbyDevicesButtonVisibility = null;
                        if (viewModel != null) {
                            enableNearbyDevicesButtonVisibility = viewModel.enableNearbyDevicesButtonVisibility;
                        }

                        this.updateLiveDataRegistration(1, enableNearbyDevicesButtonVisibility);
                        viewModelEnableNearbyDevicesButtonVisibility = ViewDataBinding.safeUnbox(enableNearbyDevicesButtonVisibility != null ? enableNearbyDevicesButtonVisibility.getValue() : null);
                    }

                    if ((flags & 52L) != 0L) {
                        LiveData<String> titleData = null;
                        if (viewModel != null) {
                            titleData = viewModel.title;
                        }

                        this.updateLiveDataRegistration(2, titleData);
                        if (titleData != null) {
                            titleValue = titleData.getValue();
                        }
                    }

                    if ((flags & 56L) != 0L) {
                        LiveData<String> descriptionData = null;
                        if (viewModel != null) {
                            descriptionData = viewModel.description;
                        }

                        this.updateLiveDataRegistration(3, descriptionData);
                        if (descriptionData != null) {
                            descriptionValue = descriptionData.getValue();
                        }
                    }
                }

                // The view writes use the same masks, so a bit that caused a read also causes the
                // matching write.
                if ((flags & 56L) != 0L) {
                    TextViewBindingAdapter.setText(this.descriptionView, descriptionValue);
                }

                if ((flags & 52L) != 0L) {
                    TextViewBindingAdapter.setText(this.titleView, titleValue);
                }

                // The listeners are final and never change, so they are attached only when bit 32
                // is set, not on every value change.
                if ((flags & 32L) != 0L) {
                    this.cancelButton.setOnClickListener(this.enableNearbyClickListener);
                    this.continueButton.setOnClickListener(this.nextClickListener);
                }

                if ((flags & 50L) != 0L) {
                    // cancelButton follows the enable-nearby visibility value, and continueButton
                    // below follows the next-button value.
                    this.cancelButton.setVisibility(viewModelEnableNearbyDevicesButtonVisibility);
                }

                if ((flags & 49L) != 0L) {
                    this.continueButton.setVisibility(viewModelNextButtonVisibility);
                }
                break;
            }
            case 11:
                synchronized (this) {
                    // Any set bit means a binding pass is still owed.
                    return this.dirtyFlags != 0L;
                }
            case 12:
                synchronized (this) {
                    // Setting bit 32 alone is enough, because every mask in the binding pass
                    // includes it and so every view is rewritten.
                    this.dirtyFlags = 32L;
                }

                this.requestRebind();
                break;
            case 13: {
                int localFieldId = (Integer) xs[0];
                Object object = xs[1];
                int fieldId = (Integer) xs[2];
                // Slot numbers match the registration indices used above. An unknown slot returns
                // false, so nothing is marked dirty.
                switch (localFieldId) {
                    case 0:
                        return onEnableNearbyVisibilityChanged((LiveData) object, fieldId);
                    case 1:
                        return onNextButtonVisibilityChanged((LiveData) object, fieldId);
                    case 2:
                        return onTitleChanged((LiveData) object, fieldId);
                    case 3:
                        return onDescriptionChanged((LiveData) object, fieldId);
                    case 4:
                        return onViewModelChanged((EnableBluetoothPermissionsViewModel) object, fieldId);
                    default:
                        return false;
                }
            }
            case 21: {
                int variableId = (Integer) xs[0];
                Object object = xs[1];
                // 55 is the binding id of the view model variable
                if (55 == variableId) {
                    this.setViewModel((EnableBluetoothPermissionsViewModel) object);
                    return true;
                }
                return false;
            }
            case 30: {
                EnableBluetoothPermissionsViewModel model = (EnableBluetoothPermissionsViewModel) xs[0];
                // The new model is observed in slot 4 before it is stored, so its property changes
                // reach onFieldChange.
                this.updateRegistration(4, model);
                this.viewModel = model;
                synchronized (this) {
                    // Bit 16 makes the next pass re-read all four LiveData values from the new
                    // model.
                    this.dirtyFlags |= 16L;
                }

                // Observers of variable 55 are notified first, then the binding pass is scheduled.
                this.notifyPropertyChanged(55);
                super.requestRebind();
                break;
            }
            case 117: {
                EnableBluetoothPermissionsViewModel viewModel = (EnableBluetoothPermissionsViewModel) xs[0];
                int fieldId = (Integer) xs[1];
                // Only field id 0 marks the binding dirty; any other id reports the change as
                // unhandled.
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags |= 16L;
                    return true;
                }
            }
            // Each LiveData handler sets one bit and accepts only field id 0. This case sets 8
            // (description), and the next three set 2 (cancel visibility), 1 (continue visibility)
            // and 4 (title).
            case 118: {
                LiveData data4 = (LiveData) xs[0];
                int fieldId4 = (Integer) xs[1];
                if (fieldId4 != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags |= 8L;
                    return true;
                }
            }
            case 119: {
                LiveData data3 = (LiveData) xs[0];
                int fieldId3 = (Integer) xs[1];
                if (fieldId3 != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    return true;
                }
            }
            case 120: {
                LiveData data2 = (LiveData) xs[0];
                int fieldId2 = (Integer) xs[1];
                if (fieldId2 != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
            case 121: {
                LiveData data1 = (LiveData) xs[0];
                int fieldId1 = (Integer) xs[1];
                if (fieldId1 != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags |= 4L;
                    return true;
                }
            }
            case 11664: {
                int position = (Integer) xs[0];
                View view = (View) xs[1];
                // Positions match the listeners made in the constructor: 1 calls onNextClicked and
                // 2 calls enableNearByDevices. A click while no view model is set does nothing.
                switch (position) {
                    case 1: {
                        EnableBluetoothPermissionsViewModel viewModel = this.viewModel;
                        if (viewModel != null) {
                            viewModel.onNextClicked(view);
                        }
                        break;
                    }
                    case 2: {
                        EnableBluetoothPermissionsViewModel viewModel = this.viewModel;
                        if (viewModel != null) {
                            viewModel.enableNearByDevices(view);
                        }
                        break;
                    }
                }
                break;
            }
            default:
                // Any selector not handled here goes to the superclass together with the already
                // reduced value.
                return super.dispatch(selector, xs);
        }

        // Cases that break return null here; hasPendingBindings, onFieldChange, setVariable and
        // the change handlers unbox a Boolean, so they need cases that return one.
        return result;
    }

    @Override
    public void executeBindings() {
        this.dispatchLocal(5);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) this.dispatchLocal(293915);
    }

    @Override
    public void invalidateAll() {
        this.dispatchLocal(600066);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) this.dispatchLocal(820495, localFieldId, object, fieldId);
    }

    private boolean onNextButtonVisibilityChanged(LiveData<Integer> data, int integer) {
        return (Boolean) this.dispatchLocal(245039, data, integer);
    }

    private boolean onEnableNearbyVisibilityChanged(LiveData<Integer> data, int integer) {
        return (Boolean) this.dispatchLocal(245040, data, integer);
    }

    private boolean onTitleChanged(LiveData<String> data, int integer) {
        return (Boolean) this.dispatchLocal(1175737, data, integer);
    }

    private boolean onViewModelChanged(EnableBluetoothPermissionsViewModel model, int integer) {
        return (Boolean) this.dispatchLocal(122577, model, integer);
    }

    private boolean onDescriptionChanged(LiveData<String> data, int integer) {
        return (Boolean) this.dispatchLocal(992044, data, integer);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return (Boolean) this.dispatchLocal(575583, variableId, object);
    }

    @Override
    public void setViewModel(@Nullable EnableBluetoothPermissionsViewModel model) {
        this.dispatchLocal(477624, model);
    }

    @Override
    public Object dispatch(int i, Object... xs) {
        return this.dispatchLocal(i, xs);
    }

    @Override
    public final void handleClick(int i, View view) {
        // Passes the listener's position and the clicked view on to the click case.
        this.dispatchLocal(1199526, i, view);
    }
}
