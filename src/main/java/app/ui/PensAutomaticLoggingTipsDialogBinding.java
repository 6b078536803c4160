/*
 * Binds a G7PensAutomaticLoggingTipsDialogViewModel to a dialog layout through Android data
 * binding. The constructor maps fourteen views, hands thirteen of them to the superclass, clears
 * tags and calls invalidateAll. mDirtyFlags records pending work, and every read or write of it is
 * synchronized on this. Bit 1 means the view model changed and bit 2 means a full refresh. The
 * binding case copies texts from the view model when either bit is set, and re-enables six views
 * only for bit 2. Setting the view model registers it as local field 0, so its change
 * notifications come back through the field-change case and set bit 1.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensAutomaticLoggingTipsDialogViewModel;

public class PensAutomaticLoggingTipsDialogBinding extends G7PensLoggingTipsDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;
    @NonNull
    public final NestedScrollView mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // These layout ids have no binding expressions. mapBindings places their views in slots 9
        // to 13 of the array that the second constructor reads.
        sparseIntArray.put(ViewIds.containerId, 9);
        viewIdMap.put(ViewIds.frame, 10);
        viewIdMap.put(ViewIds.icon, 11);
        viewIdMap.put(ViewIds.body, 12);
        viewIdMap.put(ViewIds.footer, 13);
    }

    public PensAutomaticLoggingTipsDialogBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills a 14-slot array. Slot 0 is the root scroll view, slots 1 to 8 hold
        // text views and slots 9 to 13 come from viewIdMap.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, sIncludes, viewIdMap));
    }

    public PensAutomaticLoggingTipsDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, 1, (ConstraintLayout) views[9], (FrameLayout) views[10], (TextView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6], (TextView) views[7], (TextView) views[1], (TextView) views[8], (TextView) views[13], (ImageView) views[11], (TextView) views[12]);
        // -1 sets every dirty bit, so nothing is skipped before the first bindings pass clears
        // them.
        this.mDirtyFlags = -1;
        // Clears the tags that located these views during mapping, for each bound text view and,
        // below, the root.
        this.bulletFirstText.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.bulletFourthText.setTag(null);
        this.tipOneText.setTag(null);
        this.tipTwoText.setTag(null);
        this.tipThreeText.setTag(null);
        this.dismissText.setTag(null);
        this.mboundView0 = (NestedScrollView) views[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return ((Boolean) dispatch(575575, localFieldId, object, fieldId)).booleanValue();
    }

    private boolean onViewModelChange(G7PensAutomaticLoggingTipsDialogViewModel viewModel, int fieldId) {
        return ((Boolean) dispatch(502203, viewModel, fieldId)).booleanValue();
    }

    @Override
    public void executeBindings() {
        dispatch(146957, new Object[0]);
    }

    @Override
    public void invalidateAll() {
        dispatch(440868, new Object[0]);
    }

    @Override
    public boolean hasPendingBindings() {
        return ((Boolean) dispatch(514343, new Object[0])).booleanValue();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return ((Boolean) dispatch(85743, Integer.valueOf(variableId), variable)).booleanValue();
    }

    @Override
    public void setViewModel(@Nullable G7PensAutomaticLoggingTipsDialogViewModel viewModel) {
        dispatch(722544, viewModel);
    }

    // Routes an encoded call key to its implementation; unknown keys go to the superclass.
    private Object dispatch(int i, Object... args) {
        int index = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 5: {
                long dirtyFlags;
                synchronized (this) {
                    // The flags are read and cleared under the lock. A change that arrives while
                    // the views are updating sets a fresh bit and leads to another pass rather
                    // than being lost.
                    dirtyFlags = this.mDirtyFlags;
                    this.mDirtyFlags = 0;
                }
                G7PensAutomaticLoggingTipsDialogViewModel viewmodel = this.mViewModel;
                // Bit 1 or bit 2 means the texts must be rewritten. Example: flags 2 give 2 & 3 =
                // 2, so the texts are set and the views are enabled as well.
                long viewModelDirty = dirtyFlags & 3;
                int g7pensAutomaticLoggingTipsBulletFifth;
                String g7pensAutomaticLoggingTipsDesc1;
                int g7pensAutomaticLoggingTipsBulletFourth;
                int g7pensAutomaticLoggingTipsBulletFirst;
                int g7pensAutomaticLoggingTipsDesc2;
                if (viewModelDirty != 0 && viewmodel != null) {
                    g7pensAutomaticLoggingTipsBulletFifth = viewmodel.g7pensAutomaticLoggingTipsBulletFifth;
                    g7pensAutomaticLoggingTipsBulletFourth = viewmodel.g7pensAutomaticLoggingTipsBulletFourth;
                    g7pensAutomaticLoggingTipsBulletFirst = viewmodel.g7pensAutomaticLoggingTipsBulletFirst;
                    g7pensAutomaticLoggingTipsDesc2 = viewmodel.g7pensAutomaticLoggingTipsDesc2;
                    g7pensAutomaticLoggingTipsDesc1 = viewmodel.g7pensAutomaticLoggingTipsDesc1;
                } else {
                    // With no view model the int values fall back to 0 and the description to
                    // null. These defaults are still written when the dirty bits call for it.
                    g7pensAutomaticLoggingTipsBulletFifth = 0;
                    g7pensAutomaticLoggingTipsDesc1 = null;
                    g7pensAutomaticLoggingTipsBulletFourth = 0;
                    g7pensAutomaticLoggingTipsBulletFirst = 0;
                    g7pensAutomaticLoggingTipsDesc2 = 0;
                }
                if (viewModelDirty != 0) {
                    this.bulletFirstText.setText(g7pensAutomaticLoggingTipsBulletFirst);
                    this.bulletFourthText.setText(g7pensAutomaticLoggingTipsBulletFourth);
                    // tipOneText receives the fifth bullet and dismissText the second description,
                    // exactly as assigned here.
                    this.tipOneText.setText(g7pensAutomaticLoggingTipsBulletFifth);
                    // The String value goes through TextViewBindingAdapter.setText. The four int
                    // values use TextView.setText(int), which takes a resource id.
                    TextViewBindingAdapter.setText(this.tipThreeText, g7pensAutomaticLoggingTipsDesc1);
                    this.dismissText.setText(g7pensAutomaticLoggingTipsDesc2);
                }
                // Only a full refresh re-enables these six views. A view-model change alone leaves
                // them as they are, and tipThreeText and dismissText are never touched here.
                if ((dirtyFlags & 2) != 0) {
                    CustomBindingAdapters.setViewEnabled(this.bulletFirstText, true);
                    CustomBindingAdapters.setViewEnabled(this.titleText, true);
                    CustomBindingAdapters.setViewEnabled(this.descriptionText, true);
                    CustomBindingAdapters.setViewEnabled(this.bulletFourthText, true);
                    CustomBindingAdapters.setViewEnabled(this.tipOneText, true);
                    CustomBindingAdapters.setViewEnabled(this.tipTwoText, true);
                }
                return null;
            }
            case 11: {
                Boolean bool;
                synchronized (this) {
                    // Pending means any dirty bit is still set.
                    bool = this.mDirtyFlags != 0;
                }
                return bool;
            }
            case 12:
                synchronized (this) {
                    // Assigning 2 discards any other pending bit. Bit 2 alone still passes the
                    // dirtyFlags & 3 test, so the texts are rebound together with the enabled
                    // state.
                    this.mDirtyFlags = 2;
                }
                requestRebind();
                return null;
            case 13: {
                int localFieldId = ((Integer) args[0]).intValue();
                Object obj = args[1];
                int fieldId = ((Integer) args[2]).intValue();
                // Only local field 0, where the view model is registered, is handled. Other fields
                // report no change.
                if (localFieldId != 0) {
                    return false;
                }
                return onViewModelChange((G7PensAutomaticLoggingTipsDialogViewModel) obj, fieldId);
            }
            case 21: {
                int variableId = ((Integer) args[0]).intValue();
                Object variable = args[1];
                // Only variable id 57 is accepted. It is the same id passed to
                // notifyPropertyChanged when the view model is set.
                if (57 != variableId) {
                    return false;
                }
                setViewModel((G7PensAutomaticLoggingTipsDialogViewModel) variable);
                return true;
            }
            case 30: {
                G7PensAutomaticLoggingTipsDialogViewModel viewModel = (G7PensAutomaticLoggingTipsDialogViewModel) args[0];
                // updateRegistration ties the view model to local field 0, so its notifications
                // reach the field-change case. Passing null drops the previous registration.
                updateRegistration(0, viewModel);
                this.mViewModel = viewModel;
                synchronized (this) {
                    // This sets bit 1. If the bit is clear, 1 is added; if it is set, 1 is added
                    // and 1 is subtracted. So 2 becomes 3 and 3 stays 3.
                    this.mDirtyFlags = (this.mDirtyFlags + 1) - (this.mDirtyFlags & 1);
                }
                notifyPropertyChanged(57);
                // The rebind is requested after the flag is set, so the next bindings pass sees
                // bit 1.
                super.requestRebind();
                return null;
            }
            case 117: {
                G7PensAutomaticLoggingTipsDialogViewModel viewModel = (G7PensAutomaticLoggingTipsDialogViewModel) args[0];
                // Only field id 0 marks bit 1. Any other property id returns false and changes no
                // flags.
                if (((Integer) args[1]).intValue() != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags = (this.mDirtyFlags + 1) - (this.mDirtyFlags & 1);
                }
                return true;
            }
            default:
                // Other indexes go to the superclass's invoke with the already reduced index.
                return super.invoke(index, args);
        }
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
