/*
 * Binds a pen-pairing troubleshooting view model to a layout of tip cards. The constructor maps 29
 * views, clears their tags and marks everything dirty. Every public binding method then passes a
 * constant to handleDataBindingEvent, which takes it modulo a divisor built from
 * RandomSource.nextInt3() and switches on the remainder. Setting the view model stores it, sets
 * bit 1 of dirtyFlags and requests a rebind; the next executeBindings pass copies the model's
 * image resources and texts into the views. dirtyFlags is read and written only under the instance
 * lock.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingTroubleshootingPairingTipsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public class G7PensTroubleshootingPairingTipsBinding extends G7PairingTipsTroubleshootingBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Starts at -1, so every bit reads dirty until the first bind. The bind pass swaps it to 0,
     * invalidateAll sets it to 2, and a new view model ORs in 1.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // With the divisor given in PcgRandom's note (12,246), 208193 leaves remainder 11. That is
        // the branch that reports whether any dirty bit is still set.
        return ((Boolean) handleDataBindingEvent(208193)).booleanValue();
    }

    public G7PensTroubleshootingPairingTipsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 29 sizes the view array; each view listed in sViewsWithIds lands at its mapped
        // index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 29, includedLayouts, sViewsWithIds));
    }

    public G7PensTroubleshootingPairingTipsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each array entry is cast to the type the base class expects at that parameter position,
        // so an index paired with the wrong view type fails here with ClassCastException.
        super(dataBindingComponent, view, 0, (AppBarLayout) objArr[11], (MaterialButton) objArr[28], (CoordinatorLayout) objArr[0], (CardView) objArr[16], (ConstraintLayout) objArr[17], (ImageView) objArr[2], (TextView) objArr[18], (TextView) objArr[1], (CardView) objArr[19], (ConstraintLayout) objArr[20], (ImageView) objArr[3], (TextView) objArr[21], (TextView) objArr[22], (NestedScrollView) objArr[13], (TextView) objArr[10], (CardView) objArr[23], (ConstraintLayout) objArr[24], (ImageView) objArr[6], (TextView) objArr[25], (TextView) objArr[4], (TextView) objArr[5], (TextView) objArr[15], (TextView) objArr[14], (Toolbar) objArr[12], (CardView) objArr[26], (ConstraintLayout) objArr[27], (ImageView) objArr[9], (TextView) objArr[7], (TextView) objArr[8]);
        // Each view written in the bind pass, plus the root coordinator layout, has its layout tag
        // cleared once it is mapped; setRootTag then links the root view to this binding.
        this.coordinatorLayout.setTag(null);
        this.keepPhoneCloseImage.setTag(null);
        this.keepPhoneCloseText.setTag(null);
        this.moveFromOtherDeviceImage.setTag(null);
        this.bodyText.setTag(null);
        this.checkAttachmentImage.setTag(null);
        this.checkAttachmentText.setTag(null);
        this.checkAttachmentDescText.setTag(null);
        this.verifyDeviceNameImage.setTag(null);
        this.verifyDeviceNameText.setTag(null);
        this.verifyDeviceNameDescText.setTag(null);
        setRootTag(view);
        // Forces an initial bind. invalidateAll sets dirtyFlags to 2 and requests a rebind, so the
        // views are written even before a view model is set.
        invalidateAll();
    }

    private Object handleDataBindingEvent(int viewKey, Object... args) {
        Boolean result = null;
        // The cases compare remainders, so each public method's constant has to land on its case.
        // The default branch hands the reduced code, not the original one, to the base class
        // dispatch.
        int switchKey = viewKey % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (switchKey) {
            case 5: {
                long dirty;
                // Snapshot and reset happen together under the lock. A change flagged after this
                // point raises dirtyFlags again and is picked up by the next pass instead of being
                // lost.
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                G7PensOnBoardingTroubleshootingPairingTipsViewModel model = this.viewModel;
                // Computes dirty & 3 as dirty + 3 - (dirty | 3). For dirty 2 this is 2 + 3 - 3 =
                // 2, so the views update. For dirty 4 it is 4 + 3 - 7 = 0, so nothing is written.
                long changed = dirty + 3L - (dirty | 3L);
                int checkAttachmentPenImage;
                int moveFromOtherDevicePen;
                int verifyDeviceNamePenImage;
                String seeProductInstructionsPenText;
                int keepPhoneClosePenText;
                int checkAttachmentPenDescText;
                int verifyDeviceNamePenDescText;
                int keepPhoneClosePenImage;
                int verifyDeviceNamePenText;
                int checkAttachmentPenText;
                // Without a model the values fall back to 0 and null, and they are still written
                // to the views whenever a low dirty bit is set.
                if (changed != 0L && model != null) {
                    checkAttachmentPenImage = model.checkAttachmentPenImage;
                    moveFromOtherDevicePen = model.moveFromOtherDevicePen;
                    verifyDeviceNamePenImage = model.verifyDeviceNamePenImage;
                    seeProductInstructionsPenText = model.seeProductInstructionsPenText;
                    keepPhoneClosePenText = model.keepPhoneClosePenText;
                    checkAttachmentPenDescText = model.checkAttachmentPenDescText;
                    verifyDeviceNamePenDescText = model.verifyDeviceNamePenDescText;
                    keepPhoneClosePenImage = model.keepPhoneClosePenImage;
                    verifyDeviceNamePenText = model.verifyDeviceNamePenText;
                    checkAttachmentPenText = model.checkAttachmentPenText;
                } else {
                    checkAttachmentPenImage = 0;
                    seeProductInstructionsPenText = null;
                    moveFromOtherDevicePen = 0;
                    verifyDeviceNamePenImage = 0;
                    checkAttachmentPenText = 0;
                    keepPhoneClosePenText = 0;
                    checkAttachmentPenDescText = 0;
                    verifyDeviceNamePenDescText = 0;
                    keepPhoneClosePenImage = 0;
                    verifyDeviceNamePenText = 0;
                }
                // Images are applied as background resources through ViewBindings2 and most texts
                // as resource ids. bodyText is the exception: it takes the model's String through
                // TextViewBindingAdapter.
                if (changed != 0L) {
                    ViewBindings2.setViewBackgroundResource(this.keepPhoneCloseImage, keepPhoneClosePenImage);
                    this.keepPhoneCloseText.setText(keepPhoneClosePenText);
                    ViewBindings2.setViewBackgroundResource(this.moveFromOtherDeviceImage, moveFromOtherDevicePen);
                    TextViewBindingAdapter.setText(this.bodyText, seeProductInstructionsPenText);
                    ViewBindings2.setViewBackgroundResource(this.checkAttachmentImage, checkAttachmentPenImage);
                    this.checkAttachmentText.setText(checkAttachmentPenText);
                    this.checkAttachmentDescText.setText(checkAttachmentPenDescText);
                    ViewBindings2.setViewBackgroundResource(this.verifyDeviceNameImage, verifyDeviceNamePenImage);
                    this.verifyDeviceNameText.setText(verifyDeviceNamePenText);
                    this.verifyDeviceNameDescText.setText(verifyDeviceNamePenDescText);
                }
                break;
            }
            case 11:
                synchronized (this) {
                    // Boxed so hasPendingBindings can unbox it. Branches 5, 12 and 30 return null,
                    // and they are reached only from executeBindings, invalidateAll and
                    // setViewModel, which ignore the result.
                    result = this.dirtyFlags != 0L;
                }
                break;
            case 12:
                synchronized (this) {
                    // Overwrites rather than ORs, so the bits become exactly 2, which still passes
                    // the dirty & 3 test in the bind pass.
                    this.dirtyFlags = 2L;
                }
                requestRebind();
                break;
            case 13:
                // No observable fields are tracked, so field-change callbacks never ask for a
                // rebind.
                result = false;
                break;
            case 21: {
                int variableId = (Integer) args[0];
                Object variable = args[1];
                // Variable id 57 is the only one accepted; any other id returns false. A value of
                // another type makes the cast throw ClassCastException.
                if (57 == variableId) {
                    setViewModel((G7PensOnBoardingTroubleshootingPairingTipsViewModel) variable);
                    result = true;
                } else {
                    result = false;
                }
                break;
            }
            case 30:
                // The model is stored before the dirty bit is set, so a bind pass that sees bit 1
                // reads the new model. notifyPropertyChanged(57) then informs observers of that
                // variable.
                this.viewModel = (G7PensOnBoardingTroubleshootingPairingTipsViewModel) args[0];
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                notifyPropertyChanged(57);
                super.requestRebind();
                break;
            default:
                return super.dispatch(switchKey, args);
        }
        return result;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // 759257 leaves remainder 5, the pass that copies the model into the views.
        handleDataBindingEvent(759257);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // 404130 leaves remainder 12, which sets the flags to 2 and requests a rebind.
        handleDataBindingEvent(404130);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // 12259 leaves remainder 13, so field changes always answer false.
        return ((Boolean) handleDataBindingEvent(12259, Integer.valueOf(i), obj, Integer.valueOf(i2))).booleanValue();
    }

    @Override // app.ui.G7PairingTipsTroubleshootingBinding
    public void setViewModel(@Nullable G7PensOnBoardingTroubleshootingPairingTipsViewModel g7PensOnBoardingTroubleshootingPairingTipsViewModel) {
        // 857250 leaves remainder 30, which stores the model, flags bit 1 and requests a rebind.
        handleDataBindingEvent(857250, g7PensOnBoardingTroubleshootingPairingTipsViewModel);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // 661305 leaves remainder 21, which routes id 57 back through setViewModel.
        return ((Boolean) handleDataBindingEvent(661305, Integer.valueOf(i), obj)).booleanValue();
    }

    static {
        sViewsWithIds.put(R.id.appBar, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.subtitle_text, 14);
        sViewsWithIds.put(R.id.body_text, 15);
        sViewsWithIds.put(R.id.keep_phone_card, 16);
        sViewsWithIds.put(R.id.keep_phone_layout, 17);
        sViewsWithIds.put(R.id.keep_phone_text, 18);
        sViewsWithIds.put(R.id.move_from_other_device_card, 19);
        sViewsWithIds.put(R.id.move_from_other_device_layout, 20);
        sViewsWithIds.put(R.id.move_from_other_device_text, 21);
        sViewsWithIds.put(R.id.check_attachment_text, 22);
        sViewsWithIds.put(R.id.check_attachment_card, 23);
        sViewsWithIds.put(R.id.check_attachment_layout, 24);
        sViewsWithIds.put(R.id.verify_device_name_text, 25);
        sViewsWithIds.put(R.id.verify_device_name_card, 26);
        sViewsWithIds.put(R.id.verify_device_name_layout, 27);
        sViewsWithIds.put(R.id.actionButton, 28);
    }

    @Override
    public Object dispatch(int dispatchCode, Object... args) {
        return handleDataBindingEvent(dispatchCode, args);
    }
}
