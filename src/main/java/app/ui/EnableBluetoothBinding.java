/*
 * Binds an enable-Bluetooth screen: it maps the inflated views, observes the view model's title,
 * description and two button LiveData fields, and copies their values into text and visibility.
 * One long bitmask, dirtyFlags, records which inputs changed and is always touched under
 * synchronized(this). Bits 1, 2, 4, 8 and 16 stand for title, next button, description, model and
 * enable button, and bit 32 for full invalidation. Change callbacks set bits, and the binding pass
 * reads and clears them, then updates only the views whose bits were set.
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

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.bluetooth.EnableBluetoothViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public class EnableBluetoothBinding extends EnableBluetoothBinding2 {
    /**
     * Maps four views that have ids but no bound expressions to slots 5–8 of the array that
     * mapBindings returns.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then goes through dispatch.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds.appBarLayout, 5);
        sViewsWithIds.put(ViewIds.toolbar, 6);
        sViewsWithIds.put(ViewIds.scrollView, 7);
        sViewsWithIds.put(ViewIds.imageView, 8);
    }


    public EnableBluetoothBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Requests 9 slots from mapBindings: 0–4 hold the root and the bound views, and 5–8 hold
        // the views listed in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    public EnableBluetoothBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 5 is the number of local observer slots; indexes 0–4 are the ones later passed to
        // updateLiveDataRegistration and updateRegistration.
        super(dataBindingComponent, view, 5, (MaterialButton) objArr[3], (TextView) objArr[2], (ImageView) objArr[8], (TextView) objArr[1], (NestedScrollView) objArr[7], (MaterialButton) objArr[4], (AppBarLayout) objArr[5], (Toolbar) objArr[6]);
        // Clears the binding tags that inflation left on the bound views and on the root.
        this.enableButton.setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        this.skipButton.setTag(null);
        CoordinatorLayout rootLayout = (CoordinatorLayout) objArr[0];
        this.coordinatorLayout = rootLayout;
        rootLayout.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        dispatch(5);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        return ((Boolean) dispatch(159209)).booleanValue();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        dispatch(710280);
    }


    // Routes a keyed call to the member it stands for; unknown keys go to the base class.
    private Object dispatch(int SEED, Object... args) {
        // The key's remainder against a divisor mixed from a constant and RandomSource.nextInt3()
        // picks the case. Any unmatched remainder goes to the base class's invoke.
        int key = SEED % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            // Takes and resets the flags under the lock, so changes that arrive during the pass
            // set fresh bits for the next pass instead of being lost.
            case 5: {
                long flags;
                synchronized (this) {
                    flags = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                EnableBluetoothViewModel enableBluetoothViewModel = this.viewModel;
                String title;
                String description;
                int nextButtonVisibility;
                int enableButtonVisibility;
                // 63 covers all six bits; when none is set, no LiveData is read and every value
                // keeps its default.
                if ((flags & 63L) != 0) {
                    // Each mask pairs one field's bit with 8 (new model) and 32 (invalidate all).
                    // For example, flags 1 gives 1 & 41 = 1, so only the title is reread, while
                    // flags 8 rereads all four fields.
                    if ((flags & 41L) != 0) {
                        LiveData<String> titleData = enableBluetoothViewModel != null ? enableBluetoothViewModel.title : null;
                        // Registering again on each read moves observer slot 0 to the current
                        // LiveData, or detaches it when the model or field is null, so later title
                        // changes reach onFieldChange with index 0.
                        updateLiveDataRegistration(0, titleData);
                        title = titleData != null ? titleData.getValue() : null;
                    } else {
                        title = null;
                    }
                    if ((flags & 42L) != 0) {
                        LiveData<Integer> nextButtonData = enableBluetoothViewModel != null ? enableBluetoothViewModel.nextButtonEnabled : null;
                        updateLiveDataRegistration(1, nextButtonData);
                        // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a
                        // missing value leaves the button shown.
                        nextButtonVisibility = safeUnbox(nextButtonData != null ? nextButtonData.getValue() : null);
                    } else {
                        nextButtonVisibility = 0;
                    }
                    if ((flags & 44L) != 0) {
                        LiveData<String> descriptionData = enableBluetoothViewModel != null ? enableBluetoothViewModel.description : null;
                        updateLiveDataRegistration(2, descriptionData);
                        description = descriptionData != null ? descriptionData.getValue() : null;
                    } else {
                        description = null;
                    }
                    if ((flags & 56L) != 0) {
                        LiveData<Integer> enableButtonData = enableBluetoothViewModel != null ? enableBluetoothViewModel.enableBluetoothButtonEnabled : null;
                        updateLiveDataRegistration(4, enableButtonData);
                        enableButtonVisibility = safeUnbox(enableButtonData != null ? enableButtonData.getValue() : null);
                    } else {
                        enableButtonVisibility = 0;
                    }
                } else {
                    title = null;
                    description = null;
                    nextButtonVisibility = 0;
                    enableButtonVisibility = 0;
                }
                // A view is written only when its own mask matches, so fields that did not change
                // are not reset to null or 0.
                if ((flags & 56L) != 0) {
                    this.enableButton.setVisibility(enableButtonVisibility);
                }
                if ((flags & 44L) != 0) {
                    TextViewBindingAdapter.setText(this.descriptionView, description);
                }
                if ((flags & 41L) != 0) {
                    TextViewBindingAdapter.setText(this.titleView, title);
                }
                if ((flags & 42L) != 0) {
                    // The skip button's visibility comes from nextButtonEnabled.
                    this.skipButton.setVisibility(nextButtonVisibility);
                }
                return null;
            }
            case 11:
                synchronized (this) {
                    // Reports pending work while any dirty bit is still set.
                    if (this.dirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
            case 12:
                synchronized (this) {
                    // Sets only bit 32, which every field mask includes, and then schedules a
                    // rebind.
                    this.dirtyFlags = 32;
                }
                requestRebind();
                return null;
            case 13:
                return Boolean.valueOf(onFieldChange(((Integer) args[0]).intValue(), args[1], ((Integer) args[2]).intValue()));
            case 21:
                // Only variable id 57 is accepted. Any other id returns false, which tells the
                // caller this binding does not hold that variable.
                if (57 == ((Integer) args[0]).intValue()) {
                    setViewModel((EnableBluetoothViewModel) args[1]);
                    return true;
                }
                return false;
            case 30:
                EnableBluetoothViewModel model = (EnableBluetoothViewModel) args[0];
                // Registers the model itself at observer slot 3. Setting bit 8 then forces all
                // four LiveData fields to be reread and registered again against the new model.
                updateRegistration(3, model);
                this.viewModel = model;
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                // Announces the change to variable 57 before scheduling the rebind.
                notifyPropertyChanged(57);
                super.requestRebind();
                return null;
            case 117:
                return Boolean.valueOf(onChangeModel((EnableBluetoothViewModel) args[0], ((Integer) args[1]).intValue()));
            case 118:
                return Boolean.valueOf(onChangeDescription((LiveData) args[0], ((Integer) args[1]).intValue()));
            case 119:
                return Boolean.valueOf(onChangeEnableBluetoothButtonEnabled((LiveData) args[0], ((Integer) args[1]).intValue()));
            case 120:
                return Boolean.valueOf(onChangeNextButtonEnabled((LiveData) args[0], ((Integer) args[1]).intValue()));
            case 121:
                return Boolean.valueOf(onChangeTitle((LiveData) args[0], ((Integer) args[1]).intValue()));
            default:
                return super.invoke(key, args);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int index, @Nullable Object obj) {
        return ((Boolean) dispatch(551091, Integer.valueOf(index), obj)).booleanValue();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int i) {
        // The index is the observer slot used at registration: 0 title, 1 next button, 2
        // description, 3 model, 4 enable button. Each is forwarded through dispatch, and unknown
        // slots report no change.
        switch (index) {
            case 0:
                return ((Boolean) dispatch(269533, obj, Integer.valueOf(i))).booleanValue();
            case 1:
                return ((Boolean) dispatch(1175736, obj, Integer.valueOf(i))).booleanValue();
            case 2:
                return ((Boolean) dispatch(808354, obj, Integer.valueOf(i))).booleanValue();
            case 3:
                return ((Boolean) dispatch(477711, obj, Integer.valueOf(i))).booleanValue();
            case 4:
                return ((Boolean) dispatch(563435, obj, Integer.valueOf(i))).booleanValue();
            default:
                return false;
        }
    }

    private boolean onChangeTitle(LiveData<String> liveData, int i) {
        // Only a change id of 0 sets the bit; any other id is ignored and returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeNextButtonEnabled(LiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeDescription(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 appears in every field mask, so a change to the whole model rereads all four LiveData
     * values on the next pass.
     */
    private boolean onChangeModel(EnableBluetoothViewModel enableBluetoothViewModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeEnableBluetoothButtonEnabled(LiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override // app.ui.EnableBluetoothBinding2
    public void setViewModel(@Nullable EnableBluetoothViewModel enableBluetoothViewModel) {
        // Goes through dispatch by key, as the other public overrides do.
        dispatch(367410, enableBluetoothViewModel);
    }

    @Override
    public Object invoke(int SEED, Object... args) {
        return dispatch(SEED, args);
    }
}
