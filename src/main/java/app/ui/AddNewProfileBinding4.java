/*
 * Binds an AddNewProfileViewModel to a profile layout by writing the profile name, passed through
 * a format string resource, into the second text view. The constructor chain takes the views from
 * the array built by mapBindings and hands them to the parent class. A dirty-flag bit set, guarded
 * by synchronizing on the binding, records what changed. setProfile and the field-change callbacks
 * set bits and request a rebind, and executeBindings takes and clears the bits and then rewrites
 * the text.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendaria.phoenix.ui.screens.settings.alerts.profile.AddNewProfileViewModel;

/**
 * Data binding implementation of {@link AddNewProfileBinding2}.
 */
public class AddNewProfileBinding4 extends AddNewProfileBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Values are slots in the bindings array. Slots 0 and 1, which hold the root scroll view and
     * the second text view, are not listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.headerText, 3);
        sViewsWithIds.put(R.id.saveButton, 4);
    }
    // views
    @NonNull
    public final NestedScrollView scrollRoot;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4. The
     * flag mapping at the end of the class gives each bit's meaning.
     */
    public long dirtyFlags = -1L;

    public AddNewProfileBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, one slot for each index 0 to 4 used in the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }
    public AddNewProfileBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which matches local field id 0, used for the
        // profile in updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (Button) bindings[4]
            );
        this.secondText.setTag(null);
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass fills the text even if no profile has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 2 set, which still falls inside the
                // 0x7 mask that executeBindings checks.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 is the same id that setProfile raises through notifyPropertyChanged. Any other id
        // leaves state unchanged and returns false.
        if (57 == variableId) {
            setProfile((AddNewProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable AddNewProfileViewModel Profile) {
        // Registers under local id 0, so later changes on the view model reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Profile);
        this.profile = Profile;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProfileChanged((AddNewProfileViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onProfileChanged(AddNewProfileViewModel Profile, int fieldId) {
        // fieldId 0 is a change of the whole object and is marked like a new profile, and 29 is
        // the profileName property. Both return true so a rebind is scheduled; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddNewProfileViewModel profile = this.profile;
        long dirtyFlagsGroup = dirtyFlags & 0x7L;
        boolean profileNameJavaLangObjectNull = false;

        profileNameJavaLangObjectNull = (profile) != (null);
        java.lang.String profileProfileName = null;
        java.lang.String profileNameMboundFormat0JavaLangStringFormate = null;

        // Any of the three bits triggers a full recompute. With a null profile the name stays null
        // and String.format renders it as text, for example "null" for a %s placeholder.
        if (dirtyFlagsGroup != 0) {
            if (profileNameJavaLangObjectNull) {
                profileProfileName = profile.getProfileName();
            }
            profileNameMboundFormat0JavaLangStringFormate = String.format(secondText.getResources().getString(R.string.profileNameFormat), profileProfileName);
        }
        if (dirtyFlagsGroup != 0) {
            TextViewBindingAdapter.setText(this.secondText, profileNameMboundFormat0JavaLangStringFormate);
        }
    }
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): profile.profileName
        flag 2 (0x4L): null
    flag mapping end*/
}
