/*
 * Binds an add-profile screen's six views to an AddNewProfileViewModel. Title, description, error
 * message, profile name and a name-valid LiveData flow into the views, and edits in the name field
 * flow back through an inverse listener. Every public binding method forwards to a private
 * id-based dispatch whose cases record changed inputs as bits in mDirtyFlags and later re-read
 * only the affected values. Bit 0x1 marks the view model, 0x2 the name-valid LiveData, 0x4 the
 * profile name, 0x8 the error message and 0x10 a full refresh. Bits are set under the instance
 * lock and taken and cleared together when bindings execute.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.settings.alerts.profile.AddNewProfileViewModel;

public class AddNewProfileBinding6 extends AddNewProfileBinding5 {

    /**
     * Both tables are null, so mapBindings is told of no included layouts and no extra views found
     * by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Built with this binding and attached to nameEditText's text watcher only when bindings run
     * with the 0x10 bit set.
     */
    public InverseBindingListener profileNameListener = new ProfileNameBindingListener(this);
    /**
     * Starts with every bit set, so the binding counts as pending until a dispatch case resets or
     * clears the flags.
     */
    public long mDirtyFlags = -1L;

    public AddNewProfileBinding6(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {

        // mapBindings collects six views into the array that the other constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AddNewProfileBinding6(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {

        // The 2 matches the two registration slots used below: 0 for the view model and 1 for the
        // name-valid LiveData. The view order must match the superclass parameters, with index 0
        // being the root ConstraintLayout.
        super(bindingComponent, root, 2
            , (EditText) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );

        // Clears the tags the layout left on the views before the root is tagged with this
        // binding.
        this.nameEditText.setTag(null);
        this.errorText.setTag(null);
        this.nameLabel.setTag(null);
        this.hintText.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        // Queues the first full binding pass once all fields and views are ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatch(1077660);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatch(1053167);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the variable id accepted in the dispatch case that handles
        // variables.
        return (Boolean) dispatch(955209, variableId, variable);
    }

    @Override
    public void setViewModel(@Nullable AddNewProfileViewModel ViewModel) {
        dispatch(355164, ViewModel);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatch(796003, localFieldId, object, fieldId);
    }

    /**
     * Reached from the field-change case for local slot 0. It marks dirty bits according to which
     * view-model field changed.
     */
    private boolean onChangeViewModel(AddNewProfileViewModel ViewModel, int fieldId) {
        return (Boolean) dispatch(1102257, ViewModel, fieldId);
    }

    /**
     * Reached from the field-change case for local slot 1. Only field id 0 counts as a change.
     */
    private boolean onChangeNameValid(LiveData<Boolean> NameValid, int fieldId) {
        return (Boolean) dispatch(857338, NameValid, fieldId);
    }

    @Override
    public void executeBindings() {
        dispatch(771503);
    }

    // Routes calls by id; ids not handled here go to the superclass.
    private Object dispatch(int i, Object... os) {
        Boolean b = null;
        // The caller's id is reduced modulo a divisor derived from DispatchKey, and the remainder
        // picks the case. Remainders not handled here are passed on as the reduced value, not the
        // original id.
        int i1 = i % (0xbe4e639f ^ DispatchKey.get());
        switch (i1) {
            case 5: {
                long dirtyFlags;
                // Snapshots and clears the flags in one locked step. A change that arrives while
                // views are being updated sets fresh bits for the next pass instead of being lost.
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0L;
                }
                Boolean viewModelIsNameValidGetValue = null;
                String dialogDescription = null;
                String dialogTitle = null;
                LiveData<Boolean> viewModelIsNameValid = null;
                int nameValidInvisibleValidColorValid = 0;
                String _errorMessage = null;
                AddNewProfileViewModel viewModel = mViewModel;
                String viewModelProfileNameGet = null;
                boolean nameValidGetValue = false;
                int nameValidValid = 0;
                int colorValidValidInvalid = 0;

                // 0x1f covers all five input bits. Each inner mask adds the view-model bit 0x1 and
                // the refresh bit 0x10 to its own bit, so replacing the model or refreshing
                // re-reads everything.
                if ((dirtyFlags & 0x1fL) != 0) {

                    if ((dirtyFlags & 0x11L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.dialogDescription
                            dialogDescription = viewModel.dialogDescription;
                            // read viewModel.dialogTitle
                            dialogTitle = viewModel.dialogTitle;
                        }
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel._errorMessage
                            _errorMessage = viewModel._errorMessage;
                        }
                    }
                    if ((dirtyFlags & 0x13L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isNameValid
                            viewModelIsNameValid = viewModel.isNameValid;
                        }

                        // Re-points slot 1 at the current LiveData so that its later changes
                        // arrive here as local field 1.
                        updateLiveDataRegistration(1, viewModelIsNameValid);

                        if (viewModelIsNameValid != null) {
                            // read viewModel.isNameValid.getValue()
                            viewModelIsNameValidGetValue = viewModelIsNameValid.getValue();
                        }

                        // safeUnbox turns a null value into false, so a missing validity value is
                        // shown as invalid.
                        nameValidGetValue = ViewDataBinding.safeUnbox(viewModelIsNameValidGetValue);
                        if ((dirtyFlags & 0x13L) != 0) {
                            if (nameValidGetValue) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                            }
                            else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                            }
                        }

                        // read safeUnbox(viewModel.isNameValid.getValue()) ? valid_text_color : invalid_text_color
                        nameValidValid = ((nameValidGetValue) ? (getColorFromResource(nameEditText, R.color.valid_text_color)) : (getColorFromResource(nameEditText, R.color.invalid_text_color)));
                        // read safeUnbox(viewModel.isNameValid.getValue()) ? valid_text_color : invalid_text_color
                        colorValidValidInvalid = getColorFromResource(nameLabel, nameValidGetValue ? R.color.valid_text_color : R.color.invalid_text_color);
                        // read safeUnbox(viewModel.isNameValid.getValue()) ? View.INVISIBLE : View.VISIBLE
                        nameValidInvisibleValidColorValid = ((nameValidGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
                    }
                    if ((dirtyFlags & 0x15L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.profileName
                            viewModelProfileNameGet = viewModel.getProfileName();
                        }
                    }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    // Background tint lists exist only from API 21, so older devices skip the tint
                    // but still get the visibility and label color.
                    if (getBuildSdkInt() >= 21) {

                        this.nameEditText.setBackgroundTintList(ColorStateList.valueOf(nameValidValid));
                    }

                    this.errorText.setVisibility(nameValidInvisibleValidColorValid);
                    this.nameLabel.setTextColor(colorValidValidInvalid);
                }
                if ((dirtyFlags & 0x15L) != 0) {

                    TextViewBindingAdapter.setText(this.nameEditText, viewModelProfileNameGet);
                }
                // The watcher is installed only on a full refresh, not on every name or validity
                // change.
                if ((dirtyFlags & 0x10L) != 0) {

                    // Any text change in the field notifies profileNameListener, which carries the
                    // edit back toward the view model.
                    TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, profileNameListener);
                }
                if ((dirtyFlags & 0x19L) != 0) {

                    TextViewBindingAdapter.setText(this.errorText, _errorMessage);
                }
                if ((dirtyFlags & 0x11L) != 0) {

                    TextViewBindingAdapter.setText(this.descriptionText, dialogDescription);
                    TextViewBindingAdapter.setText(this.titleText, dialogTitle);
                }
                break;
            }
            // Reports pending work when any dirty bit remains set.
            case 11: {
                boolean pending;
                synchronized (this) {
                    pending = mDirtyFlags != 0L;
                }
                b = pending;
                break;
            }
            // Replaces all flags with the refresh bit instead of adding to them, then asks for a
            // rebind.
            case 12:
                synchronized (this) {
                    mDirtyFlags = 0x10L;
                }
                requestRebind();
                break;
            // Slot 0 is the view model and slot 1 the name-valid LiveData. Any other slot reports
            // no change.
            case 13: {
                int localFieldId = (Integer) os[0];
                Object object = os[1];
                int fieldId = (Integer) os[2];
                switch (localFieldId) {
                    case 0:
                        b = onChangeViewModel((AddNewProfileViewModel) object, fieldId);
                        break;
                    case 1:
                        b = onChangeNameValid((LiveData<Boolean>) object, fieldId);
                        break;
                    default:
                        b = false;
                        break;
                }
                break;
            }
            // Only variable id 57 is accepted, as the view model. Any other id returns false and
            // leaves the state as it was.
            case 21: {
                int variableId = (Integer) os[0];
                Object variable = os[1];
                boolean variableSet = true;
                if (57 == variableId) {
                    setViewModel((AddNewProfileViewModel) variable);
                }
                else {
                    variableSet = false;
                }
                b = variableSet;
                break;
            }
            case 30: {
                AddNewProfileViewModel ViewModel = (AddNewProfileViewModel) os[0];
                // Observes the new view model in slot 0 before storing it, so its field changes
                // reach the field-change case.
                updateRegistration(0, ViewModel);
                this.mViewModel = ViewModel;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(57);
                super.requestRebind();
                break;
            }
            // Field 0 marks the whole model dirty, 29 the profile name (0x4) and 11 the error
            // message (0x8). Any other field returns false.
            case 117: {
                AddNewProfileViewModel ViewModel = (AddNewProfileViewModel) os[0];
                int fieldId = (Integer) os[1];
                boolean changed = true;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                }
                else if (fieldId == 29) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                }
                else if (fieldId == 11) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                }
                else {
                    changed = false;
                }
                b = changed;
                break;
            }
            case 118: {
                LiveData<?> NameValid = (LiveData<?>) os[0];
                boolean changed;
                if ((Integer) os[1] == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                else {
                    changed = false;
                }
                b = changed;
                break;
            }
            default:
                return super.dispatchCall(i1, os);
        }
        return b;
    }

    /**
     * Public entry that exposes the same id routing used by every override above.
     */
    @Override
    public Object dispatchCall(int _internalId, Object... _arr) {
        return dispatch(_internalId, _arr);
    }

}
