/*
 * Data binding for a screen with a title, an image, a description and a line description, fed by
 * four LiveData<Integer> resource ids held by an AlertThresholdExplanationViewModel. Every
 * override and handler leads into dispatchOp, which reduces its op code and runs one case: marking
 * a field dirty, reporting pending work, accepting the view model, or running the binding pass.
 * The mDirtyFlags word is guarded by synchronized(this) and shared between the handlers that set
 * bits and the pass that snapshots and clears them. Ops with no matching case go on to the
 * superclass handleOp.
 */
package app.ui;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.glucose.warning.AlertThresholdExplanationViewModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Adds the root ConstraintLayout and the dirty-flag bookkeeping to the view fields held by
 * AlertThresholdExplanationBinding.
 */
public class AlertThresholdExplanationBinding2 extends AlertThresholdExplanationBinding {

    /**
     * Null means this layout pulls in no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so every bit is set and the first binding pass recomputes and writes every
     * field. The bit layout is given in the key above dispatchOp.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;

        // Maps the action button's id to binding slot 5, which the three-argument constructor
        // later casts to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds35.idActionButton, 5);
    }

    public AlertThresholdExplanationBinding2(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings fills a six-slot array from the root's view tree. The constructor below then
        // casts each slot to its view type.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
        );
    }

    public AlertThresholdExplanationBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 4 is the count of local observable fields, matching the LiveData registration slots
        // 0 to 3 used in the binding pass. Slot 0 is the root, and slots 1 to 5 are the views
        // passed here.
        super(
                bindingComponent,
                root,
                4,
                (TextView) bindings[2],
                (ImageView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (Button) bindings[5]
        );

        // Clears the tag of each bound view once the bindings array has been built.
        descriptionView.setTag(null);
        imageView.setTag(null);
        lineDescriptionView.setTag(null);
        titleView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // setRootTag links the root view to this binding, and invalidateAll then requests the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchOp(661295);
    }

    @Override
    public void executeBindings() {
        dispatchOp(857225);
    }

    @Override
    public void invalidateAll() {
        dispatchOp(183702);
    }

    @Override
    public boolean onFieldChange(final int indexLocal, final Object objLocal, final int fieldId) {
        return (Boolean) dispatchOp(85735, indexLocal, objLocal, fieldId);
    }

    /**
     * The four onChange handlers are called from the field-change case by local field index 0 to
     * 3. Each hands its LiveData and fieldId back into dispatchOp, where a case sets one dirty bit
     * when fieldId is 0.
     */
    private boolean onChangeTitleRes(
            final LiveData<Integer> sourceLocal,
            final int fieldId
    ) {
        return (Boolean) dispatchOp(930816, sourceLocal, fieldId);
    }

    private boolean onChangeImageRes(
            final LiveData<Integer> sourceLocal,
            final int fieldId
    ) {
        return (Boolean) dispatchOp(514450, sourceLocal, fieldId);
    }

    private boolean onChangeDescriptionRes(
            final LiveData<Integer> sourceLocal,
            final int fieldId
    ) {
        return (Boolean) dispatchOp(587925, sourceLocal, fieldId);
    }

    private boolean onChangeLineDescription(
            final LiveData<Integer> sourceLocal,
            final int fieldId
    ) {
        return (Boolean) dispatchOp(1016537, sourceLocal, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        return (Boolean) dispatchOp(330663, variableId, variableValue);
    }

    @Override
    public void setViewModel(@Nullable AlertThresholdExplanationViewModel newValue) {
        dispatchOp(906234, newValue);
    }

    @Override
    public Object handleOp(int op, Object... args) {
        return dispatchOp(op, args);
    }

    // Dirty flag bits: 0 titleRes, 1 imageRes, 2 descriptionRes, 3 lineDescription,
    // 4 viewModel, 5 full invalidation.
    private Object dispatchOp(int op, Object... args) {
        try {
            int localScramble = 0;
            Boolean boolObj = null;
            // The reduced value selects a case. A value with no case is passed to super.handleOp
            // in its reduced form, not as the original op.
            int reducedOp = op % (0xbe4e639f ^ RandomSource.nextInt3());
            switch (reducedOp) {
                case 5:
                    long dirtyFlagsLocal;

                    // Snapshots the flags and clears them under the lock. A change that arrives
                    // during the pass then sets a fresh bit for a later pass instead of being
                    // wiped by this one.
                    synchronized (this) {
                        dirtyFlagsLocal = mDirtyFlags;
                        mDirtyFlags = 0;
                    }
                    // Reads the view model once. If it is null, every LiveData stays null, each id
                    // unboxes to 0 through safeUnbox, and each string stays null.
                    AlertThresholdExplanationViewModel viewModelLocal = viewModel;
                    String viewModelTitleViewAndroidViewViewGetContextGetStringViewModelTitleGetValue = null;
                    String viewModelDescriptionViewAndroidViewViewGetContextGetStringViewModelDescriptionGetValue = null;
                    String viewModelLineDescriptionViewAndroidViewViewGetContextGetStringViewModelLineDescriptionGetValue = null;
                    int viewModelTitleResGetValue = 0;
                    int viewModelImageResGetValue1 = 0;
                    int viewModelDescriptionResGetValue1 = 0;
                    int viewModelLineDescriptionResGetValue1 = 0;
                    LiveData<Integer> viewModelImageRes = null;
                    LiveData<Integer> viewModelLineDescription = null;
                    LiveData<Integer> viewModelTitleRes = null;
                    LiveData<Integer> viewModelDescriptionRes = null;

                    // 0x3f covers bits 0 to 5. Each inner mask is one field bit plus bits 4 and 5,
                    // so a new view model or a full invalidation refreshes all four fields.
                    // Example: flags 0x04 pass 0x34 but fail 0x31, 0x32 and 0x38, so only the
                    // description is recomputed and rewritten.
                    if ((dirtyFlagsLocal & 0x3fL) != 0) {
                        if ((dirtyFlagsLocal & 0x31L) != 0) {
                            if (viewModelLocal != null) {
                                viewModelTitleRes = viewModelLocal.titleRes;
                            }
                            // Registers the title LiveData in observer slot 0, so its changes
                            // reach the field-change case with local index 0.
                            updateLiveDataRegistration(0, viewModelTitleRes);

                            viewModelTitleResGetValue = ViewDataBinding.safeUnbox(viewModelTitleRes != null ? viewModelTitleRes.getValue() : null);
                            // Resolves a class and a method taking one int through reflection,
                            // then invokes that method on the root view's Context with the title
                            // resource id. The String it returns feeds both the title text and the
                            // image's content description.
                            final Context contextViewModelTitleGetValue = getRoot().getContext();
                            final int titleClassSeed = HashConstants.getHash();
                            final Class<?> viewModelTitleClass = Class.forName(
                                    UomScreenKt.unscramble(
                                            "",
                                            (short) (titleClassSeed ^ 0x6bed),
                                            (short) (HashConstants.getHash() ^ 0x3857)
                                    )
                            );
                            final Class<?>[] viewModelTitleParams = new Class<?>[]{
                                int.class
                            };
                            final Object[] viewModelTitleArgs = new Object[]{
                                viewModelTitleResGetValue
                            };
                            // builds the reflective method name from its encoded literal
                            final short titleMethodKey = (short) (PcgRandom.getSeedInt() ^ 0x69e0);
                            final int[] titleMethodChars = new int["".length()];
                            final StringCursor titleMethodCursor = new StringCursor("");
                            int titleMethodLength = 0;
                            while (titleMethodCursor.hasNext()) {
                                final int encoded = titleMethodCursor.nextCodePoint();
                                final CharCodec codec = CharCodec.of(encoded);
                                titleMethodChars[titleMethodLength] =
                                        codec.encode((titleMethodKey ^ titleMethodLength) + codec.decode(encoded));
                                titleMethodLength++;
                            }
                            final Method viewModelTitleMethod = viewModelTitleClass.getMethod(
                                new String(titleMethodChars, 0, titleMethodLength),
                                viewModelTitleParams
                            );
                            try {
                                viewModelTitleMethod.setAccessible(true);
                                viewModelTitleViewAndroidViewViewGetContextGetStringViewModelTitleGetValue = (String) viewModelTitleMethod.invoke(
                                        contextViewModelTitleGetValue,
                                        viewModelTitleArgs
                                );
                            } catch (final InvocationTargetException ite) {
                                // Unwraps the reflection wrapper so that the invoked method's own
                                // exception reaches the outer catch and is rethrown unchanged.
                                throw ite.getCause();
                            }
                        }
                        // The image branch needs no string lookup; the unboxed id goes straight to
                        // the background setter further down.
                        if ((dirtyFlagsLocal & 0x32L) != 0) {
                            if (viewModelLocal != null) {
                                viewModelImageRes = viewModelLocal.imageRes;
                            }
                            updateLiveDataRegistration(1, viewModelImageRes);

                            viewModelImageResGetValue1 = ViewDataBinding.safeUnbox(viewModelImageRes != null ? viewModelImageRes.getValue() : null);
                        }
                        if ((dirtyFlagsLocal & 0x34L) != 0) {
                            if (viewModelLocal != null) {
                                viewModelDescriptionRes = viewModelLocal.descriptionRes;
                            }
                            // Registers the description LiveData in observer slot 2, matching
                            // local index 2 in the field-change case.
                            updateLiveDataRegistration(2, viewModelDescriptionRes);

                            viewModelDescriptionResGetValue1 = ViewDataBinding.safeUnbox(viewModelDescriptionRes != null ? viewModelDescriptionRes.getValue() : null);
                            // Follows the same reflective pattern as the title, applied to the
                            // description resource id. Here the name loop shifts each point by the
                            // key plus its position rather than by an XOR.
                            final Context contextViewModelDescriptionGetValue = getRoot().getContext();
                            final Class<?> viewModelDescriptionClass = Class.forName(
                                    ScaffoldHelpers.decodeName(
                                            "",
                                            (short) (SeedRandom.nextInt() ^ 0xffff8d1d)
                                    )
                            );
                            final Class<?>[] viewModelDescriptionParams = new Class<?>[]{
                                    int.class
                            };
                            final Object[] viewModelDescriptionArgs = new Object[]{
                                    viewModelDescriptionResGetValue1
                            };
                            // builds the reflective method name from its encoded literal
                            final short descriptionMethodKey = (short) (MersenneTwister.nextInt() ^ 0x1464);
                            final int[] descriptionMethodChars = new int["".length()];
                            final StringCursor descriptionMethodCursor = new StringCursor("");
                            int descriptionMethodLength = 0;
                            while (descriptionMethodCursor.hasNext()) {
                                final int encoded = descriptionMethodCursor.nextCodePoint();
                                final CharCodec codec = CharCodec.of(encoded);
                                descriptionMethodChars[descriptionMethodLength] =
                                        codec.encode((descriptionMethodKey + descriptionMethodLength) + codec.decode(encoded));
                                descriptionMethodLength++;
                            }
                            final Method viewModelDescriptionMethod = viewModelDescriptionClass.getMethod(
                                    new String(descriptionMethodChars, 0, descriptionMethodLength),
                                    viewModelDescriptionParams
                            );
                            try {
                                viewModelDescriptionMethod.setAccessible(true);
                                viewModelDescriptionViewAndroidViewViewGetContextGetStringViewModelDescriptionGetValue = (String) viewModelDescriptionMethod.invoke(
                                        contextViewModelDescriptionGetValue,
                                        viewModelDescriptionArgs
                                );
                            } catch (final InvocationTargetException ite) {
                                throw ite.getCause();
                            }
                        }
                        if ((dirtyFlagsLocal & 0x38L) != 0) {
                            if (viewModelLocal != null) {
                                viewModelLineDescription = viewModelLocal.lineDescription;
                            }
                            // Registers the line-description LiveData in observer slot 3.
                            updateLiveDataRegistration(3, viewModelLineDescription);

                            viewModelLineDescriptionResGetValue1 = ViewDataBinding.safeUnbox(viewModelLineDescription != null ? viewModelLineDescription.getValue() : null);
                            final Context contextViewModelLineDescriptionGetValue = getRoot().getContext();
                            // builds the reflective class name from its encoded literal
                            final short lineClassKey = (short) (SeededRandom2.nextSecureInt() ^ 0x623e);
                            final int[] lineClassChars = new int["".length()];
                            final StringCursor lineClassCursor = new StringCursor("");
                            int lineClassLength = 0;
                            while (lineClassCursor.hasNext()) {
                                final int encoded = lineClassCursor.nextCodePoint();
                                final CharCodec codec = CharCodec.of(encoded);
                                lineClassChars[lineClassLength] =
                                        codec.encode(codec.decode(encoded) - (lineClassKey ^ lineClassLength));
                                lineClassLength++;
                            }
                            final Class<?> viewModelLineDescriptionClass = Class.forName(
                                    new String(lineClassChars, 0, lineClassLength)
                            );
                            final Class<?>[] viewModelLineDescriptionParams = new Class<?>[]{
                                int.class
                            };
                            final Object[] viewModelLineDescriptionArgs = new Object[]{
                                viewModelLineDescriptionResGetValue1
                            };
                            // The two values are drawn in this order and passed under different
                            // masks as the decodeLabel arguments for the method name.
                            final int lineMethodSeed1 = SeededRandom2.nextSecureInt();
                            final int lineMethodSeed2 = SeededRandom2.nextSecureInt();
                            final Method viewModelLineDescriptionMethod = viewModelLineDescriptionClass.getMethod(
                                    ActivityDetailHandler.decodeLabel(
                                            "",
                                            (short) (lineMethodSeed1 ^ 0x33ab),
                                            (short) (lineMethodSeed2 ^ 0x3069)
                                    ),
                                    viewModelLineDescriptionParams
                            );
                            try {
                                viewModelLineDescriptionMethod.setAccessible(true);
                                viewModelLineDescriptionViewAndroidViewViewGetContextGetStringViewModelLineDescriptionGetValue = (String) viewModelLineDescriptionMethod.invoke(
                                        contextViewModelLineDescriptionGetValue,
                                        viewModelLineDescriptionArgs
                                );
                            } catch (final InvocationTargetException ite) {
                                throw ite.getCause();
                            }
                        }
                    }
                    // View writes happen only after every value is computed, and each write is
                    // guarded by the same mask as its computation. A field whose bits are clear
                    // keeps its current view state.
                    if ((dirtyFlagsLocal & 0x34L) != 0) {
                        TextViewBindingAdapter.setText(
                                this.descriptionView,
                                viewModelDescriptionViewAndroidViewViewGetContextGetStringViewModelDescriptionGetValue
                        );
                    }
                    if ((dirtyFlagsLocal & 0x32L) != 0) {
                        ViewBindings2.setViewBackgroundResource(this.imageView, viewModelImageResGetValue1);
                    }
                    if ((dirtyFlagsLocal & 0x31L) != 0) {
                        // The title string is also set as the image's content description, but
                        // only when getBuildSdkInt() reports 4 or higher.
                        if (ViewDataBinding.getBuildSdkInt() >= 4) {
                            this.imageView.setContentDescription(viewModelTitleViewAndroidViewViewGetContextGetStringViewModelTitleGetValue);
                        }
                        TextViewBindingAdapter.setText(
                                this.titleView,
                                viewModelTitleViewAndroidViewViewGetContextGetStringViewModelTitleGetValue
                        );
                    }
                    if ((dirtyFlagsLocal & 0x38L) != 0) {
                        TextViewBindingAdapter.setText(
                                this.lineDescriptionView,
                                viewModelLineDescriptionViewAndroidViewViewGetContextGetStringViewModelLineDescriptionGetValue
                        );
                    }
                    return null;
                case 11:
                    // Reports pending work whenever any dirty bit is set.
                    synchronized (this) {
                        boolObj = mDirtyFlags != 0;
                    }
                    return boolObj;
                case 12:
                    synchronized (this) {
                        // Replaces all flags with bit 5 alone (value 32). That bit passes every
                        // field mask, for example 32 & 0x31 = 0x20, so the next pass refreshes
                        // everything.
                        mDirtyFlags = 1 << 5;
                    }

                    requestRebind();

                    return null;
                case 13:
                    // The args are the local field index, the changed LiveData and the fieldId.
                    // Indexes 0 to 3 go to the four onChange handlers in registration order, and
                    // any other index yields false.
                    localScramble = (int) args[0];
                    final Object liveDataParam = (LiveData<Integer>) args[1];
                    final int fieldId = (int) args[2];

                    boolObj = localScramble == 0 ? onChangeTitleRes((LiveData<Integer>) liveDataParam, fieldId)
                            : localScramble == 1 ? onChangeImageRes((LiveData<Integer>) liveDataParam, fieldId)
                            : localScramble == 2 ? onChangeDescriptionRes((LiveData<Integer>) liveDataParam, fieldId)
                            : localScramble == 3 ? onChangeLineDescription((LiveData<Integer>) liveDataParam, fieldId)
                            : false;

                    return boolObj;
                case 21:
                    int variableId = (int) args[0];
                    Object variableValue = args[1];
                    // Accepts only variable id 57 and hands its value, cast to the view model
                    // type, to setViewModel. Any other id returns false, and the value is ignored.
                    if (57 == variableId) {
                        setViewModel((AlertThresholdExplanationViewModel) variableValue);
                        boolObj = true;
                    } else {
                        boolObj = false;
                    }
                    return boolObj;
                case 30:
                    // Stores the view model and sets bit 4 (value 16), so the next pass re-reads
                    // all four LiveData fields. It then notifies listeners of property 57 and
                    // requests a rebind.
                    viewModel = (AlertThresholdExplanationViewModel) args[0];
                    synchronized (this) {
                        mDirtyFlags |= (1 << 4);
                    }
                    notifyPropertyChanged(57);
                    super.requestRebind();
                    return null;
                // These four cases each set a single dirty bit only when fieldId is 0 and return
                // whether they did so. The bits are 2, 1, 3 and 0 in order, so a change to any
                // other field id marks nothing.
                case 117:
                    final LiveData<Integer> liveDataParam1 = (LiveData<Integer>) args[0];
                    localScramble = (int) args[1];

                    if (localScramble == 0) {
                        synchronized (this) {
                            mDirtyFlags |= (1 << 2);
                        }
                        return true;
                    }
                    return false;
                case 118:
                    final LiveData<Integer> liveDataParam2 = (LiveData<Integer>) args[0];
                    localScramble = (int) args[1];

                    if (localScramble == 0) {
                        synchronized (this) {
                            mDirtyFlags |= (1 << 1);
                        }
                        return true;
                    }
                    return false;
                case 119:
                    final LiveData<Integer> liveDataParam3 = (LiveData<Integer>) args[0];
                    localScramble = (int) args[1];

                    if (localScramble == 0) {
                        synchronized (this) {
                            mDirtyFlags |= (1 << 3);
                        }
                        return true;
                    }
                    return false;
                case 120:
                    final LiveData<Integer> liveDataParam4 = (LiveData<Integer>) args[0];
                    localScramble = (int) args[1];

                    if (localScramble == 0) {
                        synchronized (this) {
                            mDirtyFlags |= (1 << 0);
                        }
                        return true;
                    }
                    return false;
            }
            return super.handleOp(reducedOp, args);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves through rethrow with its original type.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
