/*
 * Binds a quiet-modes banner layout to a QuietModesBannerViewModel: four LiveData values drive the
 * banner message text, image, button text and root visibility, and the button click calls
 * onButtonClicked on the view model. Each LiveData change sets its own bit in dirtyFlags through
 * onFieldChange, and executeBindings reads only the values whose bits are set and pushes them to
 * the views. setViewModel and invalidateAll set bits that cover every group, forcing a full
 * rebind. All reads and writes of dirtyFlags happen under the instance lock.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fendaria.phoenix.ui.screens.settings.alerts.quietmodes.QuietModesBannerViewModel;
import com.google.android.material.button.MaterialButton;

public class QuietModesBannerBindingImpl2 extends QuietModesBannerBinding implements ViewBinder
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 message, 0x2 image, 0x4 button text, 0x8 visibility, 0x10 view model replaced,
     * 0x20 full invalidation.
     */
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout mBoundView0;
    @Nullable
    public final View.OnClickListener mCallback;

    static {
        // The guideline has no binding expression, so it is listed here and lands at slot 4; the
        // four tagged views fill slots 0 to 3.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.guideline, 4);
    }

    public QuietModesBannerBindingImpl2(@Nullable final DataBindingComponent dataBindingComponent,
                                        @NonNull final View view) {
        // 5 is the total number of view slots.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, QuietModesBannerBindingImpl2.sIncludes, QuietModesBannerBindingImpl2.sViewsWithIds));
    }

    public QuietModesBannerBindingImpl2(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // 4 is the number of LiveData fields this binding can observe, matching the registration
        // slots 0 to 3 used in executeBindings.
        super(dataBindingComponent, view, 4, (Guideline)array[4], (MaterialButton)array[3], (ImageView)array[1], (TextView)array[2]);
        this.dirtyFlags = -1L;
        this.bannerButton.setTag((Object)null);
        this.bannerImage.setTag((Object)null);
        this.bannerMessage.setTag((Object)null);
        (this.mBoundView0 = (ConstraintLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.mCallback = new PositionClickListener(this, 1);
        // Replaces the -1 set above with 0x20 and schedules the first rebind.
        this.invalidateAll();
    }

    /**
     * Field id 0 means the LiveData's value itself changed; any other id is ignored and reported
     * as unhandled. The three handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeBannerImage(final MutableLiveData<Drawable> liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }

    private boolean onChangeBannerMessage(final MutableLiveData<String> liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeBannerVisibility(final MutableLiveData<Boolean> liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
            return true;
        }
    }

    private boolean onChangeBannerButtonText(final MutableLiveData<String> liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving mid-bind sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final QuietModesBannerViewModel mViewModel = this.mViewModel;
        final String s;
        final Drawable dataImage;
        final String s2;
        final int n3;
        // 0x3F covers all six bits; with none set, nothing is read, and every view setter below is
        // skipped by its own mask.
        if ((dirtyFlags & 0x3FL) == 0x0L) {
            s = null;
            dataImage = null;
            s2 = null;
            n3 = 0;
        }
        else {
            // Each mask pairs a value's own bit with 0x10 and 0x20. For example, a message change
            // sets 0x1; 0x1 & 0x31 is nonzero, so the message is reread, while 0x1 & 0x32 is zero,
            // so the image is left alone.
            if ((dirtyFlags & 0x31L) != 0x0L) {
                LiveData<String> bannerMessage = null;
                if (mViewModel != null) {
                    bannerMessage = mViewModel.getBannerMessage();
                }
                // Re-registering slot 0 moves the observer to the current view model's LiveData,
                // or drops it when that is null, so later changes arrive as onFieldChange(0, ...).
                this.updateLiveDataRegistration(0, (LiveData)bannerMessage);
                String value;
                if (bannerMessage != null) {
                    value = (String)bannerMessage.getValue();
                }
                else {
                    value = null;
                }
                s = value;
            }
            else {
                s = null;
            }
            if ((dirtyFlags & 0x32L) != 0x0L) {
                LiveData<Drawable> bannerImage = null;
                if (mViewModel != null) {
                    bannerImage = mViewModel.getBannerImage();
                }
                this.updateLiveDataRegistration(1, (LiveData)bannerImage);
                Drawable value2;
                if (bannerImage != null) {
                    value2 = (Drawable)bannerImage.getValue();
                }
                else {
                    value2 = null;
                }
                dataImage = value2;
            }
            else {
                dataImage = null;
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                LiveData<String> bannerButtonText = null;
                if (mViewModel != null) {
                    bannerButtonText = mViewModel.getBannerButtonText();
                }
                this.updateLiveDataRegistration(2, (LiveData)bannerButtonText);
                String value3;
                if (bannerButtonText != null) {
                    value3 = (String)bannerButtonText.getValue();
                }
                else {
                    value3 = null;
                }
                s2 = value3;
            }
            else {
                s2 = null;
            }
            if ((dirtyFlags & 0x38L) != 0x0L) {
                LiveData<Boolean> bannerVisibility = null;
                if (mViewModel != null) {
                    bannerVisibility = mViewModel.getBannerVisibility();
                }
                this.updateLiveDataRegistration(3, (LiveData)bannerVisibility);
                // safeUnbox turns a null or missing value into false, which hides the banner.
                final boolean safeUnbox = ViewDataBinding.safeUnbox((Boolean)((bannerVisibility != null) ? bannerVisibility.getValue() : null));
                if ((dirtyFlags & 0x38L) != 0x0L) {
                    long n;
                    if (safeUnbox) {
                        n = 128L;
                    }
                    else {
                        n = 64L;
                    }
                    dirtyFlags |= n;
                }
                // 0 is View.VISIBLE and 8 is View.GONE.
                if (safeUnbox) {
                    n3 = 0;
                }
                else {
                    n3 = 8;
                }
            }
            else {
                n3 = 0;
            }
        }
        // The click listener is attached only on a full invalidation (bit 0x20), since it does not
        // depend on the view model.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            this.bannerButton.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 0x34L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.bannerButton, s2);
        }
        if ((dirtyFlags & 0x32L) != 0x0L) {
            ImageViewBindingAdapter.setImageDrawable(this.bannerImage, dataImage);
        }
        if ((dirtyFlags & 0x31L) != 0x0L) {
            TextViewBindingAdapter.setText(this.bannerMessage, s);
        }
        if ((dirtyFlags & 0x38L) != 0x0L) {
            this.mBoundView0.setVisibility(n3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, which falls in all four value masks and in the click-listener check, so
            // the next pass rebinds everything.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // The local field id is the slot given to updateLiveDataRegistration: 0 message, 1 image,
        // 2 button text, 3 visibility.
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeBannerButtonText((MutableLiveData<String>)o, n2);
            }
            case 1: {
                return this.onChangeBannerImage((MutableLiveData<Drawable>)o, n2);
            }
            case 0: {
                return this.onChangeBannerMessage((MutableLiveData<String>)o, n2);
            }
            case 3: {
                return this.onChangeBannerVisibility((MutableLiveData<Boolean>)o, n2);
            }
        }
    }

    @Override
    public final void onClick(final int n, final View view) {
        final QuietModesBannerViewModel mViewModel = this.mViewModel;
        // Clicks before a view model is set are dropped.
        if (mViewModel != null) {
            mViewModel.onButtonClicked();
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Only variable id 57 is accepted; others return false.
        if (57 != n) {
            return false;
        }
        this.setViewModel((QuietModesBannerViewModel)o);
        return true;
    }

    @Override
    public void setViewModel(@Nullable final QuietModesBannerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 falls in every value mask, so all four LiveData are reread and re-registered
            // against the new view model.
            this.dirtyFlags |= 0x10L;
        }
        // Notifies observers of property 57, then schedules the rebind.
        this.notifyPropertyChanged(57);
        super.requestRebind();
    }

    // Routes numeric call ids to the matching methods; unknown ids go to the superclass.
    @Override
    public Object dispatchCall(int methodId, Object... args) {
        // Incoming ids are reduced modulo a value derived from RandomSource.nextInt3() before
        // matching; unmatched ids fall through to the superclass.
        methodId %= (0xBE4E639F ^ RandomSource.nextInt3());
        switch (methodId) {
            case 5: {
                this.executeBindings();
                return null;
            }
            case 11: {
                return this.hasPendingBindings();
            }
            case 12: {
                this.invalidateAll();
                return null;
            }
            case 13: {
                return this.onFieldChange((Integer) args[0], args[1], (Integer) args[2]);
            }
            case 21: {
                return this.setVariable((Integer) args[0], args[1]);
            }
            case 30: {
                this.setViewModel((QuietModesBannerViewModel) args[0]);
                return null;
            }
            case 117: {
                return this.onChangeBannerButtonText((MutableLiveData<String>) args[0], (Integer) args[1]);
            }
            case 118: {
                return this.onChangeBannerImage((MutableLiveData<Drawable>) args[0], (Integer) args[1]);
            }
            case 119: {
                return this.onChangeBannerMessage((MutableLiveData<String>) args[0], (Integer) args[1]);
            }
            case 120: {
                return this.onChangeBannerVisibility((MutableLiveData<Boolean>) args[0], (Integer) args[1]);
            }
            case 11664: {
                this.onClick((Integer) args[0], (View) args[1]);
                return null;
            }
            default: {
                return super.dispatchCall(methodId, args);
            }
        }
    }
}
