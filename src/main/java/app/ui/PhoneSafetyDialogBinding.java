/*
 * Binds a phone safety dialog layout (scroll root, content layout, header, image, message, detail
 * text and a pill button) to a G7PhoneSafetyDialogViewModel. Each binding callback passes a fixed
 * selector and its arguments to handle, which reduces the selector by a RandomSource key and runs
 * the matching case, and unmatched codes go to the superclass dispatch. dirtyFlags, guarded by the
 * binding's monitor, records pending work: a new view model sets bit 1, a reset sets bit 2, and
 * the binding pass clears all bits, attaching the click listener only when bit 2 was set.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.dexcomone.ui.PillButton;
import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7PhoneSafetyDialogViewModel;

public class PhoneSafetyDialogBinding extends G7PhoneSafetyDialogBinding implements ViewBinder {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.safetyDialogLayout, 2);
        viewIdMap.put(ViewIds.safetyDialogHeader, 3);
        viewIdMap.put(ViewIds.safetyDialogImage, 4);
        viewIdMap.put(ViewIds.safetyDialogMessage, 5);
        viewIdMap.put(ViewIds.safetyDialogDetail, 6);
    }

    @Nullable
    public final View.OnClickListener callback;
    /**
     * Starts with every bit set, and handle's cases only read, replace, OR or clear it inside
     * synchronized (this).
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final NestedScrollView rootScrollView;

    public PhoneSafetyDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are collected, indexes 0 to 6, matching the casts in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, viewIdMap));
    }

    public PhoneSafetyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count given to ViewDataBinding, matching the single observed
        // slot 0 the view model is registered in.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[6]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (PillButton) bindings[1]
                , (TextView) bindings[3]
        );

        // Clears the tags on the button and the scroll root before setRootTag attaches this
        // binding to root.
        this.pillButton.setTag(null);
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);

        setRootTag(root);
        // listeners
        callback = new PositionClickListener(this, 1);
        // Runs after callback is assigned, so any binding pass it leads to already has a non-null
        // listener to attach.
        invalidateAll();
    }

    private Object handle(int selector, Object... os) {
        Boolean result = null;
        int code = selector % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 5: {
                long flags;
                // Copying and clearing under the lock, then touching views outside it, keeps a
                // change flagged during the view update pending for the next pass instead of
                // losing it.
                synchronized (this) {
                    flags = dirtyFlags;
                    dirtyFlags = 0L;
                }

                // Only bit 2 matters here: with flags 3 the listener is attached, while with flags
                // 1 it is not.
                if ((flags & 2L) != 0L) {
                    this.pillButton.setOnClickListener(callback);
                }
                break;
            }
            case 11: {
                synchronized (this) {
                    result = dirtyFlags != 0L;
                }
                break;
            }
            case 12: {
                synchronized (this) {
                    // Assigns rather than ORs, so a pending bit 1 is replaced by 2.
                    dirtyFlags = 2L;
                }
                requestRebind();
                break;
            }
            case 13: {
                int localFieldId = (int) os[0];
                Object object = os[1];
                int fieldId = (int) os[2];

                // Only local field 0, the view model slot, is observed, so any other localFieldId
                // reports no change.
                result = localFieldId != 0 ? false : checkVisibility((G7PhoneSafetyDialogViewModel) object, fieldId);
                break;
            }
            case 21: {
                final int variableId = (int) os[0];
                Object variable = os[1];

                // 57 is the only variable id accepted, and every other id returns false without
                // touching the binding.
                if (57 == variableId) {
                    setViewModel((G7PhoneSafetyDialogViewModel) variable);
                    result = true;
                } else {
                    result = false;
                }
                break;
            }
            case 30: {
                G7PhoneSafetyDialogViewModel viewModel = (G7PhoneSafetyDialogViewModel) os[0];
                // Registers the new view model in local field slot 0 so its property changes come
                // back with localFieldId 0.
                updateRegistration(0, viewModel);
                this.viewModel = viewModel;
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                // Announces variable 57, the same id the variable case accepts, then asks for a
                // rebind.
                notifyPropertyChanged(57);
                super.requestRebind();
                break;
            }
            case 117: {
                G7PhoneSafetyDialogViewModel viewModel = (G7PhoneSafetyDialogViewModel) os[0];
                int fieldId = (int) os[1];

                // Field id 0 marks the whole view model changed by setting bit 1, while other
                // field ids return false.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    result = true;
                } else {
                    result = false;
                }
                break;
            }
            case 11664: {
                int mode = (int) os[0];
                View view = (View) os[1];
                G7PhoneSafetyDialogViewModel viewModel = this.viewModel;

                // With no view model bound, the click is dropped; otherwise the press is logged
                // for the safety tooltip screen and G7FirstTimeSetupLambda is started through the
                // view model.
                if (viewModel != null) {
                    viewModel.getBulkDataLogger().buttonPress(ScreenName.G7AndroidSafetyTooltip, ButtonAction.ViewNow);

                    viewModel.launchCoroutine(new G7FirstTimeSetupLambda(viewModel, null));
                }
                break;
            }
            default:
                // Forwards the reduced code, not the original selector.
                return super.dispatch(code, os);
        }
        return result;
    }

    @Override
    public void executeBindings() {
        handle(318401);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) handle(1028675);
    }

    @Override
    public void invalidateAll() {
        handle(502098);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (boolean) handle(416377, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (boolean) handle(563337, variableId, variable);
    }

    @Override
    public Object dispatch(int id, Object... os) {
        return this.handle(id, os);
    }

    @Override
    public final void setListener(int sourceId, View listenerId) {
        handle(550488, sourceId, listenerId);
    }

    @Override
    public void setViewModel(@Nullable G7PhoneSafetyDialogViewModel viewModel) {
        handle(747036, viewModel);
    }

    private boolean checkVisibility(G7PhoneSafetyDialogViewModel viewModel, int visibility) {
        return (boolean) handle(771615, viewModel, visibility);
    }
}
