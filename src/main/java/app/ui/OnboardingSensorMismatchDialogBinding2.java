/*
 * Data binding for the sensor-mismatch onboarding dialog: it maps the inflated layout's views into
 * the base binding, then copies the view model's label, description and bullet strings into five
 * text views. A long of dirty bits records what must be rebound. setViewModel and observed
 * view-model changes set bit 0, and invalidateAll sets bit 1. executeBindings takes and clears
 * these bits under the instance lock, then applies only the blocks they select.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorMismatchDialogViewModel;
import com.google.android.material.button.MaterialButton;

public class OnboardingSensorMismatchDialogBinding2 extends OnboardingSensorMismatchDialogBinding4 {

    // region Binding Boilerplate

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps layout view ids to their slot in the bindings array; views without a binding expression
     * are found by id and land in slots 6 to 16.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.iconBackgroundHalfStart, 6);
        VIEW_IDS.put(R.id.iconBackgroundHalfEnd, 7);
        VIEW_IDS.put(R.id.iconBackgroundAccent, 8);
        VIEW_IDS.put(R.id.headerLayout, 9);
        VIEW_IDS.put(R.id.jumboCircle, 10);
        VIEW_IDS.put(R.id.footerLayout, 11);
        VIEW_IDS.put(R.id.contentGuideline, 12);
        VIEW_IDS.put(R.id.iconSensor, 13);
        VIEW_IDS.put(R.id.scrollView, 14);
        VIEW_IDS.put(R.id.bodyLayout, 15);
        VIEW_IDS.put(R.id.closeButton, 16);
    }

    public long mDirtyFlags = -1L;

    public OnboardingSensorMismatchDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots: tagged, bound views fill 0 to 5, and the id-mapped views fill 6
        // to 16.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        17,
                        INCLUDES,
                        VIEW_IDS
                )
        );
    }

    public OnboardingSensorMismatchDialogBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 1 is the number of observables this binding tracks, matching the single registration
        // under local id 0 made in setViewModel.
        super(
                bindingComponent,
                root,
                1,
                (View) bindings[9],
                (View) bindings[12],
                (View) bindings[15],
                (ConstraintLayout) bindings[8],
                (TextView) bindings[5],
                (ImageView) bindings[14],
                (ConstraintLayout) bindings[11],
                (TextView) bindings[13],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (NestedScrollView) bindings[0],
                (LinearLayout) bindings[7],
                (MaterialButton) bindings[16],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (ImageView) bindings[10],
                (ConstraintLayout) bindings[6]
        );
        // Clears the binding tags left on the bound views once they are mapped, so they are not
        // taken for binding slots again.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.scrollView.setTag(null);
        this.descriptionText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Starts with a full invalidate, so the first executeBindings applies the texts and the
        // heading flags.
        invalidateAll();
    }

    // endregion Binding Boilerplate

    // region Binding

    /**
     * Executes any pending data bindings for the view.
     */
    @Override
    public void executeBindings() {

        long dirtyFlags;
        String chooseSensorSiteLabelGetterResult = null;
        String sensorTypeDescriptionString = null;
        String sensorTypeBulletBString = null;
        String sensorTypeBulletAString = null;
        String sensorTypeLabelString = null;

        // The flags are read and reset in one locked step, so a change arriving mid-bind sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        OnboardingSensorMismatchDialogViewModel viewModel = this.mViewModel;

        // Mask 0x3 covers bit 0 (view model set or changed) and bit 1 (full invalidate), so either
        // reloads the strings.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null view model leaves all five strings null, and those nulls are passed to the
            // text views.
            if (viewModel != null) {
                sensorTypeDescriptionString = viewModel.sensorTypeDescription;
                chooseSensorSiteLabelGetterResult = viewModel.getChooseSensorSiteLabel();
                sensorTypeBulletBString = viewModel.sensorTypeBulletB;
                sensorTypeBulletAString = viewModel.sensorTypeBulletA;
                sensorTypeLabelString = viewModel.sensorTypeLabel;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, chooseSensorSiteLabelGetterResult);
            TextViewBindingAdapter.setText(this.subtitleText, sensorTypeBulletBString);
            TextViewBindingAdapter.setText(this.footerText, sensorTypeBulletAString);
            TextViewBindingAdapter.setText(this.descriptionText, sensorTypeDescriptionString);
            TextViewBindingAdapter.setText(this.labelText, sensorTypeLabelString);
        }
        // Shift binds tighter than &, so this tests bit 1 only: the constant heading flags are
        // applied on a full invalidate, e.g. flags 2, but not on a view-model change alone, flags
        // 1.
        if ((dirtyFlags & 0x1L << 1) != 0) {

            CustomBindingAdapters.setHasHeading(this.subtitleText, true);
            CustomBindingAdapters.setHasHeading(this.footerText, true);
        }
    }

    /**
     * Checks if any bindings have pending updates.
     *
     * @return {@code true} on pending updates; {@code false} otherwise.
     */
    @Override
    public boolean hasPendingBindings() {

        boolean hasPendingBindings = false;

        synchronized (this) {
            // Only this binding's own flags are checked; no child bindings are consulted.
            hasPendingBindings = mDirtyFlags != 0;
        }

        return hasPendingBindings;
    }

    /**
     * Marks the bindings as dirty and requests a rebind.
     *
     * @see #hasPendingBindings()
     */
    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assignment rather than OR: any pending bit 0 is replaced, which is harmless because
            // bit 1 reloads the strings as well.
            this.mDirtyFlags = 1L << 1;
        }

        this.requestRebind();
    }

    /**
     * Called when a registered observable of this binding reports a change.
     *
     * @param localizedFieldId The local ID under which the observable was registered.
     * @param source           The observable that changed.
     * @param fieldId          The BR value of the changed property.
     * @return {@code true} if the change marks the binding dirty; {@code false} otherwise.
     */
    @Override
    public boolean onFieldChange(
            int localizedFieldId,
            Object source,
            int fieldId
    ) {

        // Local id 0 is the view model registered in setViewModel; changes from any other id are
        // ignored.
        switch (localizedFieldId) {
            case 0:
                return onViewModelChanged(
                        (OnboardingSensorMismatchDialogViewModel) source,
                        fieldId
                );
        }

        return false;
    }

    private boolean onViewModelChanged(
            OnboardingSensorMismatchDialogViewModel source,
            int fieldId
    ) {

        boolean rebindChangeResult = false;

        // Only field id 0, which data binding uses for a change to the whole object, marks bit 0;
        // changes to single properties return false without a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (0x1L << 0);
            }
            rebindChangeResult = true;
        }

        return rebindChangeResult;
    }

    /**
     * Assigns a value to a data-binding variable.
     *
     * @param variableId The BR value for the variable.
     * @param rawValue   The value to assign to the variable identified by {@code variableId}.
     * @return {@code true} if {@code variableId} was handled; {@code false}
     * otherwise.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object rawValue) {

        // Only variable id 55, the same id setViewModel reports through notifyPropertyChanged, is
        // accepted; any other id returns false and leaves the binding unchanged.
        if (55 == variableId) {
            setViewModel((OnboardingSensorMismatchDialogViewModel) rawValue);
        } else {
            return false;
        }

        return true;
    }

    @Override
    public void setViewModel(@Nullable OnboardingSensorMismatchDialogViewModel viewModel) {

        // Moves the change listener from the old model to the new one under local id 0, so its
        // later changes arrive in onFieldChange case 0.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;

        synchronized (this) {
            // Sets only bit 0, so the next pass rebinds the texts but not the heading flags.
            this.mDirtyFlags |= 0x1L << 0;
        }

        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    // Routes an encoded operation code to the matching binding member.
    @Override
    public Object dispatch(int opcode, Object... args) {

        // The remainder is computed once; unmatched codes go to super.dispatch already reduced,
        // not as the original opcode.
        int code = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 5:
                executeBindings();
                return null;
            case 11:
                return hasPendingBindings();
            case 12:
                invalidateAll();
                return null;
            case 13:
                return onFieldChange((Integer) args[0], args[1], (Integer) args[2]);
            case 21:
                return setVariable((Integer) args[0], args[1]);
            case 30:
                setViewModel((OnboardingSensorMismatchDialogViewModel) args[0]);
                return null;
            case 117:
                return onViewModelChanged((OnboardingSensorMismatchDialogViewModel) args[0], (Integer) args[1]);
            default:
                return super.dispatch(code, args);
        }
    }

    // endregion Binding
}
