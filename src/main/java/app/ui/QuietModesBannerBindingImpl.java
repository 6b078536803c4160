/*
 * Binds a banner layout (root, image, message text and button) to a QuietModesBannerViewModel
 * whose four LiveData values drive those views. Every overridden method sends a fixed key into one
 * switch. Pending work is kept as bits in dirtyFlags: 0x1 message, 0x2 image, 0x4 button text, 0x8
 * visibility, 0x10 a new view model and 0x20 a full refresh. A rebind takes and clears these bits
 * under the object lock. It then re-reads and re-registers only the LiveData whose bits are set
 * and pushes the values to the views. Remainders not handled here go to the superclass dispatch.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.fendaria.phoenix.ui.screens.settings.alerts.quietmodes.QuietModesBannerViewModel;

public class QuietModesBannerBindingImpl extends QuietModesBannerBinding implements ViewBinder {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public final View.OnClickListener buttonClickListener;
    /**
     * Outside the constructor, this is read and written only under synchronized (this), so a
     * change that arrives during a rebind sets its bit again for the next pass.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.guideline, 4);
    }

    public QuietModesBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 root, 1 image, 2 message, 3 button and 4 guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    public QuietModesBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed on equals the number of LiveData registration slots, 0 to 3, used in the
        // rebind case.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.dirtyFlags = -1L;
        // Tags are cleared on each view once it has been captured in a field.
        this.bannerButton.setTag(null);
        this.bannerImage.setTag(null);
        this.bannerMessage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Click listener built around this binding with id 1; a rebind attaches it to the button
        // only when the 0x20 bit is set.
        this.buttonClickListener = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatchInternal(85734);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchInternal(342899);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchInternal(918463, localFieldId, object, fieldId);
    }

    private boolean onChangeBannerImage(MutableLiveData<Drawable> data, int fieldId) {
        return (Boolean) dispatchInternal(698140, data, fieldId);
    }

    private boolean onChangeBannerMessage(MutableLiveData<String> data, int fieldId) {
        return (Boolean) dispatchInternal(575681, data, fieldId);
    }

    private boolean onChangeBannerButtonText(MutableLiveData<String> data, int fieldId) {
        return (Boolean) dispatchInternal(955305, data, fieldId);
    }

    private boolean onChangeBannerVisibility(MutableLiveData<Boolean> data, int fieldId) {
        return (Boolean) dispatchInternal(624666, data, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatchInternal(942963, variableId, variable);
    }

    @Override
    public void setViewModel(@Nullable QuietModesBannerViewModel QuietModesBannerViewModel) {
        dispatchInternal(342918, QuietModesBannerViewModel);
    }

    @Override
    public void executeBindings() {
        dispatchInternal(404123);
    }

    @Override
    public final void onClickCallback(int flag, android.view.View view) {
        dispatchInternal(758670, flag, view);
    }

    @Override
    public Object dispatch(int key, Object... objArr) {
        return dispatchInternal(key, objArr);
    }

    private Object dispatchInternal(int key, Object... objArr) {
        int caseId = key % (0xBE4E639F ^ DispatchKey.value());
        switch (caseId) {
            case 12:
                synchronized (this) {
                    // Setting only 0x20 is enough for a full refresh, because every mask the
                    // rebind case tests (0x31, 0x32, 0x34, 0x38 and 0x20) includes it.
                    this.dirtyFlags = 32;
                }
                requestRebind();
                return null;
            case 5: {
                long localizedMsgFlag = 0;
                java.lang.String bannerMessageGetValue = null;
                android.graphics.drawable.Drawable bannerImageGetValue = null;
                java.lang.String bannerButtonTextGetValue = null;
                int visibility = 0;
                synchronized (this) {
                    // Takes a snapshot of the flags and clears them in one locked step, so the
                    // view updates below run outside the lock.
                    localizedMsgFlag = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                QuietModesBannerViewModel QuietModesBannerViewModel = this.viewModel;
                // -1L - x equals ~x, so this is ~(~63 | ~flags), which is flags & 63. With flags
                // 0x8 the result is 8, so the block runs; with 0 every LiveData read is skipped.
                if ((((-1L) - ((-1L - 63L) | (-1L - localizedMsgFlag))) != 0)) {
                    // read viewModel.bannerMessage
                    androidx.lifecycle.LiveData<java.lang.String> bannerMessage = null;
                    // The message is re-read on its own change (0x1), a new view model (0x10) or a
                    // full refresh (0x20).
                    if ((localizedMsgFlag & 0x31L) != 0) {
                        if (QuietModesBannerViewModel != null) {
                            bannerMessage = QuietModesBannerViewModel.getBannerMessage();
                        }
                        updateLiveDataRegistration(0, bannerMessage);
                        if (bannerMessage != null) {
                            bannerMessageGetValue = bannerMessage.getValue();
                        }
                    }
                    // read viewModel.bannerImage
                    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> bannerImage = null;
                    // a + b - (a | b) equals a & b, so this tests flags & 0x32. Flags of 0x10 give
                    // 0x10, so a new view model also reloads the image.
                    if (((localizedMsgFlag + 50) - (localizedMsgFlag | 0x32L)) != 0) {
                        if (QuietModesBannerViewModel != null) {
                            bannerImage = QuietModesBannerViewModel.getBannerImage();
                        }
                        updateLiveDataRegistration(1, bannerImage);
                        if (bannerImage != null) {
                            bannerImageGetValue = bannerImage.getValue();
                        }
                    }
                    // read viewModel.bannerButtonText
                    androidx.lifecycle.LiveData<java.lang.String> bannerButtonText = null;
                    // Same identity, testing flags & 0x34: the button-text bit, a new view model
                    // or a full refresh.
                    if (((localizedMsgFlag + 52) - (localizedMsgFlag | 0x34L)) != 0) {
                        if (QuietModesBannerViewModel != null) {
                            bannerButtonText = QuietModesBannerViewModel.getBannerButtonText();
                        }
                        updateLiveDataRegistration(2, bannerButtonText);
                        if (bannerButtonText != null) {
                            bannerButtonTextGetValue = bannerButtonText.getValue();
                        }
                    }
                    // read viewModel.bannerVisibility
                    androidx.lifecycle.LiveData<java.lang.Boolean> bannerVisibility = null;
                    if ((localizedMsgFlag & 0x38L) != 0) {
                        if (QuietModesBannerViewModel != null) {
                            bannerVisibility = QuietModesBannerViewModel.getBannerVisibility();
                        }
                        updateLiveDataRegistration(3, bannerVisibility);
                        // safeUnbox turns a missing LiveData or a null value into false, so the
                        // banner is hidden when there is no data.
                        boolean bannerVisibilityGetValue = ViewDataBinding.safeUnbox((bannerVisibility != null) ? bannerVisibility.getValue() : null);
                        if ((localizedMsgFlag & 0x38L) != 0) {
                            localizedMsgFlag |= bannerVisibilityGetValue ? 128 : 64;
                        }
                        // true gives View.VISIBLE (0) and false gives View.GONE (8), so a hidden
                        // banner takes no layout space.
                        visibility = (bannerVisibilityGetValue) ? 0 : 8;
                    }
                }
                if ((localizedMsgFlag & 0x20L) != 0) {
                    // The listener is attached only on a full refresh, since it reads the current
                    // view model itself when clicked.
                    this.bannerButton.setOnClickListener(this.buttonClickListener);
                }
                // Equal to flags & 52, the same mask that loaded the button text above, so the
                // text is set only when it was read.
                if (((-1L) - ((-1L - localizedMsgFlag) | (-1L - 52L))) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerButton, bannerButtonTextGetValue);
                }
                if ((localizedMsgFlag & 0x32L) != 0) {
                    androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bannerImage, bannerImageGetValue);
                }
                // Equal to flags & 0x31, the mask that loaded the message.
                if (((49 + localizedMsgFlag) - (localizedMsgFlag | 0x31L)) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerMessage, bannerMessageGetValue);
                }
                if ((localizedMsgFlag & 0x38L) != 0) {
                    this.rootLayout.setVisibility(visibility);
                }
                return null;
            }
            case 21: {
                int variableId = (int) objArr[0];
                Object variable = objArr[1];
                // Only variable id 57 is accepted here; any other id returns false.
                if (57 == variableId) {
                    setViewModel((com.fendaria.phoenix.ui.screens.settings.alerts.quietmodes.QuietModesBannerViewModel) variable);
                    return true;
                }
                return false;
            }
            case 30:
                this.viewModel = (QuietModesBannerViewModel) objArr[0];
                synchronized (this) {
                    // Sets 0x10, which every LiveData section's mask includes, so the next rebind
                    // reads all four values from the new model and registers them again.
                    this.dirtyFlags |= 16;
                }
                // Notifies listeners of property id 57, the same id the variable case accepts.
                notifyPropertyChanged(57);
                super.requestRebind();
                return null;
            case 117: {
                MutableLiveData<String> data = (MutableLiveData<String>) objArr[0];
                int fieldId = (Integer) objArr[1];
                switch (fieldId) {
                    case 0:
                        synchronized (this) {
                            // Sets 0x4, the bit the rebind case reads as a button-text change;
                            // field ids other than 0 return false and mark nothing.
                            this.dirtyFlags |= 4;
                        }
                        return true;
                }
                return false;
            }
            case 118: {
                MutableLiveData<Drawable> data = (MutableLiveData<Drawable>) objArr[0];
                int fieldId = (Integer) objArr[1];
                switch (fieldId) {
                    case 0:
                        synchronized (this) {
                            // Sets 0x2, which the rebind case reads as an image change.
                            this.dirtyFlags |= 2;
                        }
                        return true;
                }
                return false;
            }
            case 119: {
                MutableLiveData<String> data = (MutableLiveData<String>) objArr[0];
                int fieldId = (Integer) objArr[1];
                switch (fieldId) {
                    case 0:
                        synchronized (this) {
                            // Sets 0x1, which the rebind case reads as a message change.
                            this.dirtyFlags |= 1;
                        }
                        return true;
                }
                return false;
            }
            case 120: {
                MutableLiveData<Boolean> data = (MutableLiveData<Boolean>) objArr[0];
                int fieldId = (Integer) objArr[1];
                switch (fieldId) {
                    case 0:
                        synchronized (this) {
                            // Sets 0x8, which the rebind case reads as a visibility change.
                            this.dirtyFlags |= 8;
                        }
                        return true;
                }
                return false;
            }
            case 11664: {
                int flag = (int) objArr[0];
                android.view.View view = (android.view.View) objArr[1];
                QuietModesBannerViewModel QuietModesBannerViewModel = this.viewModel;
                // A click that arrives before a view model is set is ignored.
                if (QuietModesBannerViewModel != null) {
                    QuietModesBannerViewModel.onButtonClicked();
                }
                return null;
            }
            case 13: {
                int localizedMsgFlag = (int) objArr[0];
                Object bannerImage = objArr[1];
                int bannerVisibility = (int) objArr[2];
                // Local field ids 0 to 3 match the registration slots used in the rebind case: 0
                // message, 1 image, 2 button text, 3 visibility. Any other id returns false.
                switch (localizedMsgFlag) {
                    case 0:
                        return onChangeBannerMessage((MutableLiveData<String>) bannerImage, bannerVisibility);
                    case 1:
                        return onChangeBannerImage((MutableLiveData<Drawable>) bannerImage, bannerVisibility);
                    case 2:
                        return onChangeBannerButtonText((MutableLiveData<String>) bannerImage, bannerVisibility);
                    case 3:
                        return onChangeBannerVisibility((MutableLiveData<Boolean>) bannerImage, bannerVisibility);
                }
                return false;
            }
            case 11:
                synchronized (this) {
                    // Reports pending work while any bit is set, including the all-bits value set
                    // by the constructor.
                    return this.dirtyFlags != 0;
                }
            default:
                return super.dispatch(caseId, objArr);
        }
    }
}
