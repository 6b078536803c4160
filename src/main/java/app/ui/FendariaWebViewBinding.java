/*
 * Data binding for a layout with a toolbar, a web view and a progress bar. It observes the view
 * model and that model's webViewTitle LiveData, and sets the title on the toolbar. Each binding
 * callback passes a code to bindingOp, whose switch reduces it by a runtime modulus; unmatched
 * results go to the superclass dispatch. State is shared through dirtyFlags, which is updated
 * under this object's lock. Bit 0x1 marks the view model, 0x2 the title LiveData, and 0x4 is set
 * by the reset case.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.FendariaWebViewViewModel;

public class FendariaWebViewBinding extends WebViewBinding2 {


    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; it is cleared to zero when bindings execute.
     */
    public long dirtyFlags = -1;

    static {
        // Maps view ids to slots in the array that mapBindings returns: slot 2 is the web view and
        // slot 3 the progress bar, matching the casts in the constructor.
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    public FendariaWebViewBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 4 is the number of view slots, indices 0 to 3.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    public FendariaWebViewBinding(DataBindingComponent component, View root, Object[] map) {
        // 2 is the number of observed local fields. These are ids 0 and 1, used by
        // updateRegistration for the view model and updateLiveDataRegistration for the title.
        super(component, root, 2/*bindingCount*/, (Toolbar) map[1], (ProgressBar) map[3]
                , (WebView) map[2]);
        this.toolbar.setTag(null);
        this.rootLayout = (ConstraintLayout) map[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the first rebind sees every field already assigned.
        invalidateAll();
    }

    private boolean onChangeViewModel(FendariaWebViewViewModel fendariaWebViewViewModel, int i) {
        return (Boolean) this.bindingOp(220545, fendariaWebViewViewModel, i);
    }

    private boolean onChangeWebViewTitle(LiveData<String> liveData, int i) {
        return (Boolean) this.bindingOp(636910, liveData, i);
    }

    // Every binding operation is routed through this method by its code.
    private Object bindingOp(int code, Object... objArr) {
        int index = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 5: {
                long localFieldDirtyFlags;
                synchronized (this) {
                    // The flags are copied and cleared together under the lock. A change that
                    // arrives during the update therefore marks the binding dirty again instead of
                    // being lost.
                    localFieldDirtyFlags = dirtyFlags;
                    dirtyFlags = 0x0L;
                }
                FendariaWebViewViewModel viewModel = this.viewModel;
                LiveData<String> viewModelWebViewTitle = null;
                String viewModelWebViewTitleGetValue = null;
                // Any of bits 0x1, 0x2 or 0x4 means the title must be read again. For example, a
                // title change sets 0x2, and 0x2 & 0x7 is nonzero.
                long dirtyFlagsAnd7 = (long) (localFieldDirtyFlags & 0x7L);
                if (dirtyFlagsAnd7 != 0) {
                    if (viewModel != null) {
                        viewModelWebViewTitle = viewModel.webViewTitle;
                    }
                    // Registration slot 1 is pointed at the current LiveData, or at null when
                    // there is no view model. Later title updates then arrive through
                    // onFieldChange with local field id 1.
                    updateLiveDataRegistration(1, viewModelWebViewTitle);


                    if (viewModelWebViewTitle != null) {
                        viewModelWebViewTitleGetValue = viewModelWebViewTitle.getValue();
                    }
                }
                // A missing view model or LiveData leaves the title null, and that null is still
                // applied to the toolbar.
                if (dirtyFlagsAnd7 != 0) {
                    (this.toolbar).setTitle(viewModelWebViewTitleGetValue);
                }
                return null;
            }
            case 11:
                synchronized (this) {
                    return dirtyFlags != 0L;
                }
            case 12:
                synchronized (this) {
                    // This assigns rather than ORs, leaving only 0x4 set, which still falls inside
                    // the 0x7 mask checked when bindings execute.
                    dirtyFlags = 0x4L;
                }
                requestRebind();
                return null;
            case 13: {
                int localFieldId = (Integer) objArr[0];
                Object object = objArr[1];
                int fieldId = (Integer) objArr[2];
                // Local field 0 is the view model and 1 is the title LiveData; any other id
                // reports no change.
                return localFieldId != 0 ? localFieldId != 1 ? false : onChangeWebViewTitle((LiveData) object, fieldId)
                        : onChangeViewModel((FendariaWebViewViewModel) object, fieldId);
            }
            case 21: {
                int variableId = (Integer) objArr[0];
				boolean variableSet = false;
				// The id compared here is the same value later passed to notifyPropertyChanged
				// after setViewModel. Any other id returns false.
				if (57 == variableId) {
                    setViewModel((FendariaWebViewViewModel) objArr[1]);
                    variableSet = true;
				}
                return variableSet;
            }
            case 30: {
                FendariaWebViewViewModel viewModel = (FendariaWebViewViewModel) objArr[0];
                // Registration 0 moves to the new view model before the field is replaced, so that
                // model's changes reach onFieldChange under local id 0.
                updateRegistration(0, viewModel);
                this.viewModel = viewModel;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(57);
                // Marking 0x1 and then requesting a rebind makes the next execution re-read the
                // title from the new model.
                super.requestRebind();
                return null;
            }
            case 117: {
                boolean variableSet = false;
                int fieldId = (Integer) objArr[1];
                // Only field id 0 marks the object dirty; other field ids leave the flags alone
                // and return false.
                switch (fieldId) {
                    case 0:
                        synchronized (this) {
                            dirtyFlags |= 0x1L;
                        }
                        variableSet = true;
                        break;
                }
                return variableSet;
            }
            case 118: {
                boolean variableSet = false;
                int fieldId = (Integer) objArr[1];
                switch (fieldId) {
                    case 0:
                        synchronized (this) {
                            dirtyFlags |= 0x2L;
                        }
                        variableSet = true;
                        break;
                }
                return variableSet;
            }
            default:
                return super.dispatch(index, objArr);
        }
    }

    @Override
    public void executeBindings() {
        this.bindingOp(685781);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) this.bindingOp(477605);
    }

    @Override
    public void invalidateAll() {
        this.bindingOp(783756);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int i) {
        return (Boolean) this.bindingOp(122473, localFieldId, obj, i);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) this.bindingOp(318417, variableId, variable);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return bindingOp(i, objArr);
    }

    @Override
    public void setViewModel(@Nullable FendariaWebViewViewModel viewModel) {
        this.bindingOp(612330, viewModel);
    }
}
