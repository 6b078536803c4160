/*
 * Binds an edit-device-name layout to a G7PensEditDeviceNameViewModel, copying its title,
 * description, description visibility and hint resource values into four views. Every public
 * override passes a fixed key and its arguments to route. The remainder of that key by a divisor
 * mixed with RandomSource.nextInt3() picks a case, and keys with no case go to the superclass
 * dispatch. The cases share dirtyFlags, with bit 1 marking a view-model change. Setters raise bits
 * and request a rebind, and the rebind case takes and clears the flags under the lock before
 * reading the model.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.editdevicename.G7PensEditDeviceNameViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public class DeviceNameEditBinding extends G7PensEditDeviceNameBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * -1 sets every bit, so until the first rebind clears it a pending-bindings check sees work to
     * do.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 4 to 16 are views with
        // no bound value. Slots 0 to 3 hold the root and the views the constructor untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds35.appBar, 4);
        sViewsWithIds.put(ResourceIds35.toolbar, 5);
        sViewsWithIds.put(ResourceIds35.divider, 6);
        sViewsWithIds.put(ResourceIds35.penContainer, 7);
        sViewsWithIds.put(ResourceIds35.labelView, 8);
        sViewsWithIds.put(ResourceIds35.iconPrimary, 9);
        sViewsWithIds.put(ResourceIds35.iconSecondary, 10);
        sViewsWithIds.put(ResourceIds35.titleText, 11);
        sViewsWithIds.put(ResourceIds35.descriptionText, 12);
        sViewsWithIds.put(ResourceIds35.inputLabel, 13);
        sViewsWithIds.put(ResourceIds35.hintLabel, 14);
        sViewsWithIds.put(ResourceIds35.errorText, 15);
        sViewsWithIds.put(ResourceIds35.saveButton, 16);
    }

    public DeviceNameEditBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 17 is the slot count, one for each index 0 to 16 that the second constructor reads.
        this(dataBindingComponent, view, DeviceNameEditBinding.mapBindings(dataBindingComponent, view, 17, sIncludes, sViewsWithIds));
    }
    public DeviceNameEditBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        // 1 is the number of observed fields, matching the single view-model registration at index
        // 0. Each slot is cast to the view type the superclass takes in that position.
        super(dataBindingComponent, view, 1, (AppBarLayout) objectArray[4], (ImageView) objectArray[10], (ImageView) objectArray[9], (ConstraintLayout) objectArray[7], (EditText) objectArray[3], (TextView) objectArray[8], (MaterialButton) objectArray[16], (TextView) objectArray[2], (View) objectArray[6], (TextView) objectArray[13], (ConstraintLayout) objectArray[0], (TextView) objectArray[11], (TextView) objectArray[12], (TextView) objectArray[1], (Toolbar) objectArray[5], (TextView) objectArray[15], (TextView) objectArray[14]);
        // mapBindings has already used the tags on the four views that receive values, so they are
        // cleared, and the root gets this binding's tag.
        this.hintText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.counterText.setTag(null);
        this.setRootTag(view);
        // Invalidating last, after the views are assigned, lets the first rebind fill them.
        this.invalidateAll();
    }

    /**
     * Returns route's result unboxed, so the case reached must return a Boolean.
     */
    private boolean onViewModelChanged(G7PensEditDeviceNameViewModel g7PensEditDeviceNameViewModel, int n) {
        return (Boolean) this.route(122577, g7PensEditDeviceNameViewModel, n);
    }

    private Object route(int n, Object ... objectArray) {
        // Which case a key reaches depends on RandomSource.nextInt3(). All keys passed here are
        // positive, so the remainder is never negative, because Java's % takes the sign of the
        // dividend.
        int key = n % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 12: {
                synchronized (this) {
                    // Replaces dirtyFlags with exactly 2, dropping bits already pending. The
                    // rebind request is made outside the lock.
                    this.dirtyFlags = 2L;
                }
                this.requestRebind();
                return null;
            }
            case 30: {
                G7PensEditDeviceNameViewModel g7PensEditDeviceNameViewModel = (G7PensEditDeviceNameViewModel) objectArray[0];
                // Registering at field index 0 routes the model's change events to the
                // field-change case, which accepts only index 0.
                this.updateRegistration(0, g7PensEditDeviceNameViewModel);
                this.viewModel = g7PensEditDeviceNameViewModel;
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                // 57 is the same variable id the setVariable case accepts, so listeners hear the
                // id that setVariable checks.
                this.notifyPropertyChanged(57);
                super.requestRebind();
                return null;
            }
            case 13: {
                int n2 = (Integer) objectArray[0];
                Object object = objectArray[1];
                int n3 = (Integer) objectArray[2];
                // Only field index 0, the view model, is observed; any other index reports no
                // change.
                return n2 != 0 ? false : this.onViewModelChanged((G7PensEditDeviceNameViewModel) object, n3);
            }
            case 11: {
                synchronized (this) {
                    // Read under the same monitor that the setters and the rebind case use when
                    // they write the flags.
                    return this.dirtyFlags != 0L;
                }
            }
            case 21: {
                int n3 = (Integer) objectArray[0];
                Object object = (Object) objectArray[1];
                boolean bl = false;
                // Any id other than 57 is refused and returns false, leaving the model unchanged.
                if (57 == n3) {
                    this.setViewModel((G7PensEditDeviceNameViewModel) object);
                    bl = true;
                }
                return bl;
            }
            case 117: {
                G7PensEditDeviceNameViewModel g7PensEditDeviceNameViewModel = (G7PensEditDeviceNameViewModel) objectArray[0];
                // Property id 0 sets bit 1 and returns true; every other id returns false without
                // marking anything.
                if ((Integer) objectArray[1] == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                long flags;
                synchronized (this) {
                    // Taking and clearing the flags in one locked step means a change that arrives
                    // while the views update sets a bit for the next rebind instead of being lost.
                    flags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                G7PensEditDeviceNameViewModel g7PensEditDeviceNameViewModel = this.viewModel;
                // bits of the view model and its own changes
                long viewModelFlags = flags & 3L;
                int editDeviceNameTitle;
                int editDeviceNameDescription;
                int editDeviceNameDescriptionVisibility;
                int penNameHint;
                // With a null model the four values fall back to 0 and are still written while the
                // model bits are set. For example, after setViewModel(null) the flags are 1,
                // viewModelFlags is 1, and the hint, text and visibility calls all receive 0.
                if (viewModelFlags != 0L && g7PensEditDeviceNameViewModel != null) {
                    editDeviceNameTitle = g7PensEditDeviceNameViewModel.editDeviceNameTitle;
                    editDeviceNameDescription = g7PensEditDeviceNameViewModel.editDeviceNameDescription;
                    editDeviceNameDescriptionVisibility = g7PensEditDeviceNameViewModel.editDeviceNameDescriptionVisibility;
                    penNameHint = g7PensEditDeviceNameViewModel.penNameHint;
                } else {
                    editDeviceNameTitle = 0;
                    editDeviceNameDescription = 0;
                    editDeviceNameDescriptionVisibility = 0;
                    penNameHint = 0;
                }
                // With neither low bit set, the views keep their current values.
                if (viewModelFlags != 0L) {
                    this.hintText.setHint(penNameHint);
                    this.subtitleText.setText(editDeviceNameDescription);
                    this.subtitleText.setVisibility(editDeviceNameDescriptionVisibility);
                    this.counterText.setText(editDeviceNameTitle);
                }
                return null;
            }
        }
        // Keys matching no case here go to the superclass dispatch.
        return super.dispatch(key, objectArray);
    }

    @Override
    public void executeBindings() {
        this.route(918455);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) this.route(416375);
    }

    @Override
    public void invalidateAll() {
        this.route(379638);
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return (Boolean) this.route(220441, n, object, n2);
    }

    @Override
    public boolean setVariable(int n, @Nullable Object object) {
        return (boolean) this.route(991947, n, object);
    }

    /**
     * dispatch and route are one entry point, so a holder of the binding reaches any case by key.
     */
    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.route(n, objectArray);
    }

    @Override
    public void setViewModel(@Nullable G7PensEditDeviceNameViewModel g7PensEditDeviceNameViewModel) {
        this.route(293934, g7PensEditDeviceNameViewModel);
    }
}
