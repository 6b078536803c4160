/*
 * Data-binding implementation that copies fields of an OnboardingSensorMismatchDialogViewModel
 * onto the dialog's text and image views. Each public binding method forwards to dispatch with a
 * fixed id. dispatch reduces that id modulo a DispatchKey-derived value, runs the matching case,
 * and hands unmatched ids to the superclass. The cases share the dirtyFlags bit set: bit 0 marks a
 * model change, one case resets the flags to 2, and the bind case clears every bit and updates the
 * views only when bit 0 or 1 was set.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorMismatchDialogViewModel;

public class OnboardingSensorMismatchDialogBindingImpl extends OnboardingSensorMismatchDialogBinding {
    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), so bindings count as pending until the first bind; every read
     * and write happens under synchronized (this).
     */
    public long dirtyFlags = -1L;

    static {
        // These static views get fixed slots 7 to 10 in the array that mapBindings returns, which
        // the second constructor casts to the frame, image, constraint and scroll views.
        VIEW_ID_MAP.put(ResourceIds35.ID_NESTED_SCROLL, 7);
        VIEW_ID_MAP.put(ResourceIds35.ID_CONSTRAINT_LAYOUT, 8);
        VIEW_ID_MAP.put(ResourceIds35.ID_FRAME_LAYOUT, 9);
        VIEW_ID_MAP.put(ResourceIds35.ID_IMAGE_VIEW, 10);
    }

    public OnboardingSensorMismatchDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size mapBindings must produce, matching indexes 0 to 10 read by the
        // other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_ID_MAP));
    }

    public OnboardingSensorMismatchDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only local field 0, the view model, is
        // ever registered or handled.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
        // Clears the tags of the seven views that receive bound values; setRootTag then attaches
        // this binding to the root view.
        this.age24Months6YearsTextView.setTag(null);
        this.ageDescriptionTextView.setTag(null);
        this.ageDescriptionImageView.setTag(null);
        this.age24Months6YearsImageView.setTag(null);
        this.messageView.setTag(null);
        this.footerView.setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Like the other overrides below, invalidateAll is routed through dispatch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatch(281670);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatch(85733);
    }

    private boolean onModelChanged(OnboardingSensorMismatchDialogViewModel model, int fieldId) {
        return (Boolean) dispatch(636909, model, fieldId);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatch(416377, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatch(367401, variableId, variable);
    }

    @Override
    public void executeBindings() {
        dispatch(857225);
    }

    private Object dispatch(int _methodId, Object... _params) {
        Boolean result = null;
        // Unmatched ids reach the superclass dispatchCall as caseId, the already reduced value,
        // not the raw id.
        int caseId = _methodId % (0xbe4e639f ^ DispatchKey.get());
        switch (caseId) {
            case 0x5: {
                long localFieldsDirty;
                // The flags are snapshotted and cleared under the lock, so a change arriving
                // during the bind sets fresh bits for the next pass instead of being lost.
                synchronized (this) {
                    localFieldsDirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                OnboardingSensorMismatchDialogViewModel viewModel = this.viewModel;
                // -1L - x equals ~x, so this is ~(~flags | ~3), i.e. flags & 3. For example, flags
                // 2 gives 2, while flags 4 gives 0 and skips all view updates.
                long dirtyFlagsAnd3 = -1L - (-1L - localFieldsDirty | -1L - 3L);
                String chooseSensorSiteLabel;
                int age24Months6YearsText;
                int ageDescriptionText;
                int ageDescriptionImage;
                int age24Months6YearsImage;
                int minorsInfoVisibility;
                String sensorDescriptionText;
                // With no view model, the resource ids fall back to 0 and the strings to null, and
                // the views are still written with those values.
                if (dirtyFlagsAnd3 != 0L && viewModel != null) {
                    age24Months6YearsText = viewModel.age24Months6YearsText;
                    ageDescriptionText = viewModel.ageDescriptionText;
                    ageDescriptionImage = viewModel.ageDescriptionImage;
                    chooseSensorSiteLabel = viewModel.getChooseSensorSiteLabel();
                    minorsInfoVisibility = viewModel.minorsInfoVisibility;
                    sensorDescriptionText = viewModel.sensorDescriptionText;
                    age24Months6YearsImage = viewModel.age24Months6YearsImage;
                } else {
                    chooseSensorSiteLabel = null;
                    age24Months6YearsText = 0;
                    ageDescriptionText = 0;
                    ageDescriptionImage = 0;
                    age24Months6YearsImage = 0;
                    minorsInfoVisibility = 0;
                    sensorDescriptionText = null;
                }
                if (dirtyFlagsAnd3 != 0L) {
                    this.age24Months6YearsTextView.setText(age24Months6YearsText);
                    // One minorsInfoVisibility value drives both the age text and its image, so
                    // they show or hide together.
                    this.age24Months6YearsTextView.setVisibility(minorsInfoVisibility);
                    this.ageDescriptionTextView.setText(ageDescriptionText);
                    ViewBindings2.setViewBackgroundResource(this.ageDescriptionImageView, ageDescriptionImage);
                    ViewBindings2.setViewBackgroundResource(this.age24Months6YearsImageView, age24Months6YearsImage);
                    this.age24Months6YearsImageView.setVisibility(minorsInfoVisibility);
                    TextViewBindingAdapter.setText(this.messageView, chooseSensorSiteLabel);
                    TextViewBindingAdapter.setText(this.footerView, sensorDescriptionText);
                }
                break;
            }
            case 0xb: {
                boolean pending;
                synchronized (this) {
                    // Any set bit counts as pending, including the initial -1.
                    pending = this.dirtyFlags != 0L;
                }
                result = pending;
                break;
            }
            case 0xc: {
                synchronized (this) {
                    // This assigns rather than ORs, so a pending bit 0 is dropped; bit 1 alone
                    // still passes the & 3 test in the bind case.
                    this.dirtyFlags = 2L;
                }
                requestRebind();
                break;
            }
            case 0xd: {
                int localFieldId = (Integer) _params[0];
                Object object = _params[1];
                int fieldId = (Integer) _params[2];
                // Only local field 0, registered for the view model, is forwarded; any other id
                // reports no change.
                result = localFieldId != 0 ? false : onModelChanged((OnboardingSensorMismatchDialogViewModel) object, fieldId);
                break;
            }
            case 0x15: {
                int variableId = (Integer) _params[0];
                Object variable = _params[1];
                boolean variableSet;
                // 55 is the only variable id accepted, and the same id is notified as the changed
                // property when the model is set; other ids return false.
                if (55 == variableId) {
                    setViewModel((OnboardingSensorMismatchDialogViewModel) variable);
                    variableSet = true;
                } else {
                    variableSet = false;
                }
                result = variableSet;
                break;
            }
            case 0x1e: {
                OnboardingSensorMismatchDialogViewModel model = (OnboardingSensorMismatchDialogViewModel) _params[0];
                // The new model is registered as local field 0 before it is stored, so its change
                // callbacks reach onFieldChange.
                updateRegistration(0, model);
                this.viewModel = model;
                synchronized (this) {
                    // Operator precedence makes this -1L - (~flags & ~1), which equals flags | 1:
                    // bit 0 is set and other pending bits are kept.
                    dirtyFlags = -1L - (-1L - dirtyFlags & -1L - 1L);
                }
                notifyPropertyChanged(55);
                super.requestRebind();
                break;
            }
            case 0x75: {
                boolean handled;
                // Only field id 0 counts as a model change; any other field id returns false and
                // leaves the flags untouched.
                if ((Integer) _params[1] == 0) {
                    synchronized (this) {
                        long flags = this.dirtyFlags;
                        // flags + 1 - (flags & 1) equals flags | 1: for example, 4 becomes 5 and 5
                        // stays 5.
                        this.dirtyFlags = flags + 1L - (flags & 1L);
                        handled = true;
                    }
                } else {
                    handled = false;
                }
                result = handled;
                break;
            }
            default:
                return super.dispatchCall(caseId, _params);
        }
        return result;
    }

    @Override
    public Object dispatchCall(int methodId, Object... params) {
        return dispatch(methodId, params);
    }

    @Override
    public void setViewModel(@Nullable OnboardingSensorMismatchDialogViewModel ViewModel) {
        dispatch(159228, ViewModel);
    }
}
