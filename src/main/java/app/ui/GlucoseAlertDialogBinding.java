/*
 * Binds a glucose alert dialog layout to a GlucoseInAppAlertDialogViewModel, where six LiveData
 * values drive a banner's visibility, three texts and the visibility of two of those texts. Every
 * public entry point forwards to dispatchInternal with a fixed selector. Change callbacks and
 * setViewModel only mark bits in mDirtyFlags under the object lock. The binding pass then takes
 * and clears those bits, re-registers observers, reads only the LiveData groups whose bits are
 * set, and writes only the views tied to those groups.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.GlucoseInAppAlertDialogViewModel;

public class GlucoseAlertDialogBinding extends GlucoseInAppAlertDialogBinding {

    /**
     * Left null, so mapBindings resolves no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 5 to 9 of the ten-slot bindings
     * array that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Bits 0-5 mark changed LiveData fields, bit 6 the view model, bit 7 a full invalidation.
    public long mDirtyFlags;

    /**
     * Each case implements one operation. A key not handled here goes to the superclass dispatch
     * as the reduced key, not as the raw selector.
     */
    private Object dispatchInternal(int selector, Object ...args) {
        // Selectors are reduced by a runtime key before they are matched.
        int key = selector % (0xbe4e639f ^ DispatchKey.nextInt3());
        switch (key) {
            case 5:
                long dirtyFlags;
                // Copying and clearing the flags in one locked step means a change that arrives
                // during the pass sets fresh bits for a later pass instead of being wiped.
                synchronized(this) {
                    dirtyFlags = this.mDirtyFlags;
                    this.mDirtyFlags = 0;
                }

                GlucoseInAppAlertDialogViewModel viewModel = this.viewModel;
                // 0 and 8 are View.VISIBLE and View.GONE; the banner starts visible and is hidden
                // only when its flag evaluates to false.
                int bannerVisibility = 0;
                int alertTextVisibility;
                int alertTitleVisibility;
                String textText;
                String alertTextText;
                String alertTitleText;

                // 0xff covers the six LiveData bits plus the view-model and full-invalidation
                // bits; every later mask is a subset of it, so if none is set no view is written.
                if ((dirtyFlags & 0xffL) != 0) {
                    // The title starts hidden and becomes visible only when shouldShowAlertTitle
                    // reads true.
                    alertTitleVisibility = 8;
                    // Mask 0xc1 is the banner bit plus bits 6 and 7, so a new view model or a full
                    // invalidation re-reads this group even if its LiveData did not change; every
                    // group mask below works the same way.
                    if ((dirtyFlags & 0xc1L) != 0) {
                        LiveData<Boolean> shouldShowBanner;
                        if (viewModel != null) {
                            shouldShowBanner = viewModel.shouldShowBanner;
                        } else {
                            shouldShowBanner = null;
                        }

                        // Registering under local field id 0 makes later changes of this LiveData
                        // arrive in the field-change switch as id 0.
                        this.updateLiveDataRegistration(0, shouldShowBanner);
                        // safeUnbox turns a missing view model, an empty LiveData or a null
                        // Boolean into false, and the banner is then hidden.
                        boolean shouldShowBannerUnboxed = safeUnbox(shouldShowBanner != null ? shouldShowBanner.getValue() : null);

                        if ((dirtyFlags & 0xc1L) != 0) { if (shouldShowBannerUnboxed) dirtyFlags |= 0x800L; else dirtyFlags |= 0x400L; }
                        if (!shouldShowBannerUnboxed) {
                            bannerVisibility = 8;
                        }
                    }

                    if ((dirtyFlags & 0xc2L) != 0) {
                        LiveData<Boolean> shouldShowAlertText;
                        if (viewModel != null) {
                            shouldShowAlertText = viewModel.getShouldShowAlertText();
                        } else {
                            shouldShowAlertText = null;
                        }

                        // Local field id 1 pairs this LiveData with case 1 of the field-change
                        // switch.
                        this.updateLiveDataRegistration(1, shouldShowAlertText);
                        boolean shouldShowAlertTextUnboxed = safeUnbox(shouldShowAlertText != null ? shouldShowAlertText.getValue() : null);

                        if ((dirtyFlags & 0xc2L) != 0) { if (shouldShowAlertTextUnboxed) dirtyFlags |= 0x2000L; else dirtyFlags |= 0x1000L; }
                        if (shouldShowAlertTextUnboxed) {
                            alertTextVisibility = 0;
                        } else {
                            alertTextVisibility = 8;
                        }
                    } else {
                        // Placeholder only: the alert-text visibility write below uses the same
                        // 0xc2 mask, so this value is never applied.
                        alertTextVisibility = 0;
                    }

                    // Each text group leaves its string null when the view model or LiveData is
                    // missing, so the view is then given null text.
                    if ((dirtyFlags & 0xc4L) != 0L) {
                        LiveData<String> alertTextData;
                        if (viewModel != null) {
                            alertTextData = viewModel.alertText;
                        } else {
                            alertTextData = null;
                        }

                        this.updateLiveDataRegistration(2, alertTextData);
                        if (alertTextData != null) {
                            alertTextText = alertTextData.getValue();
                        } else {
                            alertTextText = null;
                        }
                    } else {
                        alertTextText = null;
                    }

                    if ((dirtyFlags & 0xc8L) != 0) {
                        LiveData<String> alertTitleData;
                        if (viewModel != null) {
                            alertTitleData = viewModel.alertTitle;
                        } else {
                            alertTitleData = null;
                        }

                        this.updateLiveDataRegistration(3, alertTitleData);
                        if (alertTitleData != null) {
                            alertTitleText = alertTitleData.getValue();
                        } else {
                            alertTitleText = null;
                        }
                    } else {
                        alertTitleText = null;
                    }

                    // Mask 0xd0 adds bit 4, the plain text registered under local id 4.
                    if ((dirtyFlags & 0xd0L) != 0) {
                        LiveData<String> textData;
                        if (viewModel != null) {
                            textData = viewModel.text;
                        } else {
                            textData = null;
                        }

                        this.updateLiveDataRegistration(4, textData);
                        if (textData != null) {
                            textText = textData.getValue();
                        } else {
                            textText = null;
                        }
                    } else {
                        textText = null;
                    }

                    if ((dirtyFlags & 0xe0L) != 0) {
                        LiveData<Boolean> shouldShowAlertTitle;
                        if (viewModel != null) {
                            shouldShowAlertTitle = viewModel.shouldShowAlertTitle;
                        } else {
                            shouldShowAlertTitle = null;
                        }

                        this.updateLiveDataRegistration(5, shouldShowAlertTitle);
                        boolean shouldShowAlertTitleUnboxed = safeUnbox(shouldShowAlertTitle != null ? shouldShowAlertTitle.getValue() : null);

                        if ((dirtyFlags & 0xe0L) != 0) { if (shouldShowAlertTitleUnboxed) dirtyFlags |= 0x200L; else dirtyFlags |= 0x100L; }
                        // Only a true flag replaces the default 8, so both false and null leave
                        // the title hidden.
                        if (shouldShowAlertTitleUnboxed) {
                            alertTitleVisibility = 0;
                        }
                    } else {
                        // Never applied, because the title visibility is written only under the
                        // same 0xe0 mask.
                        alertTitleVisibility = 0;
                    }
                } else {
                    // Reached only when no relevant bit is set; these values just satisfy definite
                    // assignment, and none of the view writes below can run.
                    alertTextVisibility = 0;
                    alertTitleVisibility = 0;
                    bannerVisibility = 0;
                    textText = null;
                    alertTextText = null;
                    alertTitleText = null;
                }

                // Each write is guarded by the same mask that computed its value, so views whose
                // data did not change are left untouched.
                if ((dirtyFlags & 0xc1L) != 0) {
                    this.bannerCard.setVisibility(bannerVisibility);
                }

                if ((dirtyFlags & 0xd0L) != 0L) {
                    TextViewBindingAdapter.setText(this.textView, textText);
                }

                if ((dirtyFlags & 0xc4L) != 0) {
                    TextViewBindingAdapter.setText(this.alertTextView, alertTextText);
                }

                if ((dirtyFlags & 0xc2L) != 0) {
                    this.alertTextView.setVisibility(alertTextVisibility);
                }

                if ((dirtyFlags & 0xc8L) != 0) {
                    TextViewBindingAdapter.setText(this.alertTitleView, alertTitleText);
                }

                if ((dirtyFlags & 0xe0L) != 0) {
                    this.alertTitleView.setVisibility(alertTitleVisibility);
                }
                return null;

            // Reports pending work while any dirty bit is set, read under the same lock that
            // guards every write of the flags.
            case 11:
                synchronized(this) {
                    return this.mDirtyFlags != 0L;
                }

            case 12:
                synchronized(this) {
                    // Replacing the flags with bit 7 alone is enough, because every mask in the
                    // binding pass includes that bit.
                    this.mDirtyFlags = 128L;
                }
                this.requestRebind();
                return null;

            // Routes a change callback by the local field id used in updateLiveDataRegistration;
            // args hold that id, the LiveData and the field id.
            case 13:
                switch ((int)args[0]) {
                    case 0:
                        return this.onChangeShouldShowBanner((LiveData) args[1], (int) args[2]);
                    case 1:
                        return this.onChangeShouldShowAlertText((LiveData) args[1], (int) args[2]);
                    case 2:
                        return this.onChangeAlertText((LiveData) args[1], (int) args[2]);
                    case 3:
                        return this.onChangeAlertTitle((LiveData) args[1], (int) args[2]);
                    case 4:
                        return this.onChangeText((LiveData) args[1], (int) args[2]);
                    case 5:
                        return this.onChangeShouldShowAlertTitle((LiveData) args[1], (int) args[2]);
                    // Unknown ids report no change, so no rebind follows.
                    default:
                        return false;
                }

            case 21:
                int variableId = (int) args[0];
                Object variableValue = args[1];
                // 57 is the only variable id this binding accepts; any other id returns false to
                // show it was not handled.
                if (57 == variableId) {
                    this.setViewModel((GlucoseInAppAlertDialogViewModel) variableValue);
                    return true;
                }
                return false;

            // The model is stored before bit 6 is marked, so the next pass reads the new model's
            // LiveData for every group.
            case 30:
                this.viewModel = (GlucoseInAppAlertDialogViewModel) args[0];
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                // Notifies listeners of property 57, the same id that setVariable accepts.
                notifyPropertyChanged(57);
                super.requestRebind();
                return null;

            case 117:
                // Cases 117 to 122 each mark one LiveData bit, and only field id 0 counts as a
                // change. For example, case 121 sets bit 0, the banner field, which mask 0xc1 then
                // picks up on the next pass.
                if ((int) args[1] == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;

            case 118:
                if ((int) args[1] == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;

            case 119:
                if ((int) args[1] == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;

            case 120:
                if ((int) args[1] == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;

            case 121:
                if ((int) args[1] == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;

            case 122:
                if ((int) args[1] == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;

        }
        return super.dispatch(key, args);
    }

    @Override
    public Object dispatch(int selector, Object ...args) { return dispatchInternal(selector, args); }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 5);
        sViewsWithIds.put(R.id.alertCard, 6);
        sViewsWithIds.put(R.id.fragmentHost, 7);
        sViewsWithIds.put(R.id.dismissButton, 8);
        sViewsWithIds.put(R.id.barrier, 9);

    }

    /**
     * Resolves the root's ten views into an array, with the ids from sViewsWithIds at slots 5 to
     * 9, then delegates to the array constructor.
     */
    public GlucoseAlertDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public GlucoseAlertDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local fields, matching the LiveData ids 0 to 5 used when observers
        // are registered.
        super(bindingComponent, root, 6
                , (androidx.constraintlayout.widget.Barrier) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.FrameLayout) bindings[0]
                , (androidx.fragment.app.FragmentContainerView) bindings[7]
        );
        // Starts with every bit set, marking all groups dirty until a binding pass clears the
        // flags.
        this.mDirtyFlags = -1;
        this.bannerCard.setTag(null);
        this.textView.setTag(null);
        this.alertTextView.setTag(null);
        this.alertTitleView.setTag(null);
        this.alertCard.setTag(null);
        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() { return (Boolean) dispatchInternal(1200119); }


    @Override
    public void executeBindings() { dispatchInternal(61235); }


    @Override
    public void invalidateAll() { dispatchInternal(600066); }


    /**
     * Called for the LiveData registered under local ids 0 to 5; the Boolean result says whether a
     * rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return (Boolean) dispatchInternal(257179, localFieldId, object, fieldId); }

    /**
     * Each handler forwards its LiveData and field id to one of the bit-marking cases.
     */
    private boolean onChangeText(LiveData<String> tSTT, int fieldId) { return (Boolean) dispatchInternal(122, tSTT, fieldId); }
    private boolean onChangeAlertText(LiveData<String> tSTT, int fieldId) { return (Boolean) dispatchInternal(930813, tSTT, fieldId); }
    private boolean onChangeAlertTitle(LiveData<String> tSTT, int fieldId) { return (Boolean) dispatchInternal(832846, tSTT, fieldId); }
    private boolean onChangeShouldShowBanner(LiveData<Boolean> tBBTB, int fieldId) { return (Boolean) dispatchInternal(85843, tBBTB, fieldId); }
    private boolean onChangeShouldShowAlertTitle(LiveData<Boolean> tBBTB, int fieldId) { return (Boolean) dispatchInternal(281778, tBBTB, fieldId); }
    private boolean onChangeShouldShowAlertText(LiveData<Boolean> tBBTB, int fieldId) { return (Boolean) dispatchInternal(575681, tBBTB, fieldId); }


    /**
     * Returns true only for the view-model variable id checked in the dispatcher.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) { return (Boolean) dispatchInternal(97989, variableId, variableValue); }


    @Override
    public void setViewModel(@Nullable GlucoseInAppAlertDialogViewModel viewModel) { dispatchInternal(208212, viewModel); }
}
