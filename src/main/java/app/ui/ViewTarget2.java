/*
 * A base for targets that show a Drawable in a View. It keeps the current Request2 as a view tag,
 * size callbacks in a SizeTracker, and an optional attach-state listener. Every public method
 * calls dispatch, which picks a case by taking code modulo a value mixed from RandomSource; codes
 * with no case return null. The cases create and register the listener, store or read the request
 * tag, add or remove size callbacks, and clear the tracker before calling the subclass's
 * showDrawable.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A base target for displaying {@link Drawable}s in a {@link View} that keeps a listener on the
 * view's attach state.
 *
 * @param <T> The type of view that will have its size/request managed.
 * @param <Z> The resource type that will be loaded into the view.
 */
public abstract class ViewTarget2<T extends View, Z> implements DrawableTarget2<Z> {
    /**
     * Tag key under which the request is stored on and read from the view; assigned from ViewIds4
     * in the static initializer.
     */
    @IdRes
    public static final int viewTagId;
    /**
     * Built once in the static initializer by the codec loop.
     */
    public static final String TAG;

    /**
     * While false, the case that clears the tracker and shows a drawable also unregisters an added
     * attach listener.
     */
    public boolean retainOnDetach;
    public final T view;
    /**
     * Built from the constructor's raw view argument; it holds the size callbacks and a pending
     * flag.
     */
    public final SizeTracker tracker;

    /**
     * Created lazily and at most once, by the case that first finds it null.
     */
    @Nullable
    public View.OnAttachStateChangeListener attachListener;
    /**
     * Tracks whether the listener is currently registered, so it is never added twice or removed
     * when absent.
     */
    public boolean listenerAdded;

    private Object dispatch(int code, Object... collection) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                // The null check keeps one listener per target; the case then returns this so
                // calls can chain.
                if (this.attachListener == null) {
                    View.OnAttachStateChangeListener listener = new ViewAttachListener(this);
                    this.attachListener = listener;
                    // Registration goes through addAttachListener, which re-enters dispatch with
                    // its own code.
                    addAttachListener();
                }
                return this;

            case 2:
                return view;

            case 4:
                int i = (Integer) collection[0];
                return this;

            case 5:
                tracker.pending = true;
                return this;

            case 8:
                View.OnAttachStateChangeListener onAttachStateChangeListener = this.attachListener;
                // Adds the listener only when one exists and is not already on the view, so
                // repeated calls do not stack duplicate callbacks.
                if (onAttachStateChangeListener != null && !this.listenerAdded) {
                    this.view.addOnAttachStateChangeListener(onAttachStateChangeListener);
                    this.listenerAdded = true;
                }
                break;

            case 7342:
            case 7361:
            case 11410:
                break;

            case 12231:
                Drawable drawable = (Drawable) collection[0];
                // Also routes through addAttachListener, whose guard makes a repeat registration
                // harmless.
                addAttachListener();
                break;

            case 11040:
                Request2 request = (Request2) collection[0];
                // Storing the request under viewTagId lets the tag-reading case find it later on
                // the same view.
                this.view.setTag(viewTagId, request);
                break;

            case 11611:
                Drawable drawable2 = (Drawable) collection[0];
                // Pending size state is cleared before the subclass shows the drawable.
                tracker.clear();
                showDrawable(drawable2);
                if (!this.retainOnDetach) {
                    View.OnAttachStateChangeListener onAttachStateChangeListener2 = this.attachListener;
                    // Resetting listenerAdded after removal lets a later registration add the same
                    // listener again.
                    if (onAttachStateChangeListener2 != null && this.listenerAdded) {
                        this.view.removeOnAttachStateChangeListener(onAttachStateChangeListener2);
                        this.listenerAdded = false;
                    }
                }
                break;

            case 9584:
                // Joins a prefix produced by EventScreens2.decode with the view's string form.
                return EventScreens2.decode("", (short) (RandomSource.nextInt3() ^ 22421), (short) (RandomSource.nextInt3() ^ 11418)) + view;

            case 10925:
                // Removes the callback straight from the tracker's list rather than through a
                // tracker method.
                tracker.callbacks.remove((Dispatcher6) collection[0]);
                break;

            case 10929: {
                Dispatcher6 callback = (Dispatcher6) collection[0];
                tracker.addCallback(callback);
                break;
            }

            case 11011: {
                // The case returns the tag as a Request2, returns null when no tag is set, and
                // throws IllegalArgumentException when the tag holds any other object.
                Object tag = this.view.getTag(viewTagId);
                if (tag != null) {
                    if (tag instanceof Request2) {
                        return (Request2) tag;
                    }
                    // Builds the error message for a tag that is not a request
                    int i1 = MaskSource.next();
                    short s = (short) (~-27544 & i1 | ~i1 & ~0x6b97);
                    int[] is = new int["".length()];
                    CodeReader reader = new CodeReader("");
                    int i2 = 0;
                    while (reader.hasNext()) {
                        int i3 = reader.next();
                        FieldCodec codec = FieldCodec.of(i3);
                        // Each output code mixes twice the masked value s, the position and the
                        // decoded char, then normalize folds it into the codec's range.
                        is[i2] = codec.normalize(s + s + i2 + codec.decodeChar(i3));
                        int i4 = 1;
                        // Carry loop that adds 1 to i2. For example, 3 becomes 2 with carry 2,
                        // then 0 with carry 4, then 4 with carry 0.
                        while (i4 != 0) {
                            int i5 = i2 ^ i4;
                            i4 = (i2 & i4) << 1;
                            i2 = i5;
                        }
                    }
                    // i2 ends as the count of written codes, so the message covers exactly those
                    // entries.
                    String message = new String(is, 0, i2);
                    throw new IllegalArgumentException(message);
                }
                return null;
            }

            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatchEntry(int code, Object... collection) {
        return dispatch(code, collection);
    }

    /**
     * Called from the listener-creating case and the drawable case; it registers the listener by
     * entering dispatch again.
     */
    private void addAttachListener() {
        dispatch(942950);
    }

    @Override
    public void onStart() {
        dispatch(546166);
    }

    @Override
    public void onStop() {
        dispatch(215543);
    }

    @Override
    public void onDestroy() {
        dispatch(672694);
    }

    @Override
    public String toString() {
        return (String) dispatch(1185200);
    }

    @NonNull
    public final T getView() {
        return (T) dispatch(293906);
    }

    @Override
    public final void removeSizeCallback(@NonNull Dispatcher6 collection) {
        dispatch(451781, collection);
    }

    @Override
    public final void addSizeCallback(@NonNull Dispatcher6 collection) {
        dispatch(1125315, collection);
    }

    @Override
    @Nullable
    public final Request2 getRequest() {
        return (Request2) dispatch(917215);
    }

    @Override
    public final void setRequest(@Nullable Request2 request) {
        dispatch(488634, request);
    }

    public ViewTarget2(@NonNull T t) {
        // The view field holds whatever ComposeLayoutKt.wrapValue returns, while the tracker gets
        // the unwrapped argument.
        this.view = (T) ComposeLayoutKt.wrapValue(t);
        this.tracker = new SizeTracker(t);
    }

    @NonNull
    public final ViewTarget2<T, Z> attach() {
        return (ViewTarget2) dispatch(881713);
    }

    @NonNull
    public final ViewTarget2<T, Z> retain() {
        return (ViewTarget2) dispatch(1077653);
    }

    @Deprecated
    public final ViewTarget2<T, Z> useId(@IdRes int i) {
        return (ViewTarget2) dispatch(1089898, Integer.valueOf(i));
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable drawable) {
        dispatch(1150489, drawable);
    }

    public abstract void showDrawable(@Nullable Drawable drawable);

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
        dispatch(967419, drawable);
    }

    static {
        // Decodes the tag string
        int i = SeedSource.next();
        // Both seeds come from SeedSource and are masked to short; each decoded char is shifted by
        // them.
        short s = (short) (~3307 & i | ~i & 0xceb);
        int i1 = SeedSource.next();
        short s1 = (short) (~1122 & i1 | ~i1 & 0x462);
        int[] is = new int["".length()];
        CodeReader reader = new CodeReader("");
        int i2 = 0;
        while (reader.hasNext()) {
            int i3 = reader.next();
            FieldCodec codec = FieldCodec.of(i3);
            // Subtracts the position and both seeds from the decoded char, then lets normalize
            // bring the result back into range.
            is[i2] = codec.normalize(codec.decodeChar(i3) - (s + i2) - s1);
            // Equals i2 + 1 for any int, since (a & b) + (a | b) equals a + b. For example, 4
            // gives 0 + 5 = 5.
            i2 = (i2 & 1) + (i2 | 1);
        }
        TAG = new String(is, 0, i2);

        // The view tag id is read from ViewIds4 once the tag string has been built.
        viewTagId = ViewIds4.viewId;
    }
}
