/*
 * Concrete data binding for a LinearLayout holding a VideoView, wiring the view model into the
 * video view as an error callback. Every overridden lifecycle method forwards a code to
 * dispatchInstance, whose remainder modulo a divisor from RandomSource.nextInt3() picks a branch.
 * State is shared through mDirtyFlags, read and written under the object's lock. Setting the view
 * model or invalidating marks bits and requests a rebind; the binding pass clears the bits and
 * pushes a VideoErrorCallback to CustomBindingAdapters.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.VideoViewModel;

public class VideoViewBinding extends VideoBinding  {

    /**
     * Both are null, so mapBindings collects no included layouts and no extra id-only views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Created lazily on the first binding pass that has a view model, then reused, with only its
     * viewModel field replaced.
     */
    public VideoErrorCallback mCallback;
    /**
     * Starts with every bit set, so a pending-bindings check reports true before any pass has run.
     */
    public long mDirtyFlags = -1L;

    public VideoViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the mapped-views array: index 0 is the root LinearLayout and index 1 the
        // VideoView, which the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public VideoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model is observed, at local
        // field id 0.
        super(bindingComponent, root, 1
            , (VideoView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags are cleared once the views are mapped.
        this.rootLayout.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the callback is applied without waiting for a view
        // model change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatchInstance(783756);
    }

    @Override
    public boolean hasPendingBindings() {
        return ((Boolean) dispatchInstance(893969)).booleanValue();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return ((Boolean) dispatchInstance(698035, localFieldId, object, fieldId)).booleanValue();
    }

    private boolean onViewModelChanged(VideoViewModel ViewModel, int fieldId) {
        return ((Boolean) dispatchInstance(98085, ViewModel, fieldId)).booleanValue();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return ((Boolean) dispatchInstance(502107, variableId, variable)).booleanValue();
    }

    @Override
    public void setViewModel(@Nullable VideoViewModel ViewModel) {
        dispatchInstance(134736, ViewModel);
    }

    @Override
    public void executeBindings() {
        dispatchInstance(342893);
    }

    private Object dispatchInstance(int i, Object... args) {
        Boolean result = null;
        int op = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (op) {
            case 5: {
                long dirtyFlags;
                // Read-and-clear happens under the same lock the setters use, so a change arriving
                // mid-pass sets its bit again for the next pass instead of being lost.
                synchronized (this) {
                    dirtyFlags = this.mDirtyFlags;
                    this.mDirtyFlags = 0L;
                }
                VideoViewModel viewModel = this.viewModel;
                // bit 0: view model changed, bit 1: everything invalidated
                long changed = dirtyFlags & 3L;
                VideoErrorCallback videoErrorCallback;
                // A callback is built only when something changed and a view model exists; the
                // same callback instance is then pointed at the current model.
                if (changed != 0L && viewModel != null) {
                    videoErrorCallback = this.mCallback;
                    if (videoErrorCallback == null) {
                        videoErrorCallback = new VideoErrorCallback();
                        this.mCallback = videoErrorCallback;
                    }
                    videoErrorCallback.viewModel = viewModel;
                    if (viewModel == null) {
                        videoErrorCallback = null;
                    }
                } else {
                    // With no view model, a null callback is passed, clearing any earlier one on
                    // the video view.
                    videoErrorCallback = null;
                }
                // The adapter runs only when a relevant bit was set, so a pass with clean flags
                // leaves the VideoView untouched.
                if (changed != 0L) {
                    CustomBindingAdapters.setVideoErrorCallback(this.videoView, videoErrorCallback);
                }
                break;
            }
            case 11: {
                boolean pending;
                synchronized (this) {
                    // Any non-zero value counts as pending, including the initial -1.
                    pending = this.mDirtyFlags != 0L;
                }
                result = pending;
                break;
            }
            case 12:
                synchronized (this) {
                    // Assigns 2 instead of OR-ing, replacing any other pending bits before the
                    // rebind request.
                    this.mDirtyFlags = 2L;
                }
                requestRebind();
                break;
            case 13: {
                int localFieldId = (Integer) args[0];
                Object object = args[1];
                int fieldId = (Integer) args[2];
                // Only local field 0, the view model, is observed; changes reported for any other
                // local field return false.
                result = localFieldId != 0 ? false : onViewModelChanged((VideoViewModel) object, fieldId);
                break;
            }
            case 21: {
                int variableId = (Integer) args[0];
                Object variable = args[1];
                // Only the variable id that the view model setter also passes to
                // notifyPropertyChanged is accepted; any other id returns false without side
                // effects.
                if (54 == variableId) {
                    setViewModel((VideoViewModel) variable);
                    result = true;
                } else {
                    result = false;
                }
                break;
            }
            case 30: {
                VideoViewModel viewModel = (VideoViewModel) args[0];
                // Registers the new model as observed field 0, replacing the observer on any
                // previous model, before storing it.
                updateRegistration(0, viewModel);
                this.viewModel = viewModel;
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                // The dirty bit is set before the property notification and rebind request, so the
                // scheduled pass sees the change.
                notifyPropertyChanged(54);
                super.requestRebind();
                break;
            }
            case 117: {
                // Only a field id of 0 marks the view model dirty and reports a change; any other
                // property id returns false and triggers no rebind.
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    result = true;
                } else {
                    result = false;
                }
                break;
            }
            default:
                // The remainder, not the original code, is passed up to the superclass dispatcher.
                return super.dispatch(op, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }

}
