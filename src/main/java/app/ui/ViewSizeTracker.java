/*
 * Waits until a view has usable width and height and hands them to ResourceCallback listeners.
 * addCallback answers at once when both sides are measured; otherwise it queues the callback and
 * registers one WeakPreDrawListener. notifyCallbacks delivers the size to every queued callback
 * once both sides are valid, then removeObserver unregisters the listener and empties the queue.
 * Each side comes from the layout param minus padding, then the view size minus padding, then the
 * longest display side for wrap_content. The shown code only reads pendingLayout.
 */
package app.ui;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@VisibleForTesting
public final class ViewSizeTracker {
    public final View view;
    /**
     * Callbacks waiting for a size. addCallback keeps out duplicates, and removeObserver empties
     * the list.
     */
    public final List<ResourceCallback> callbacks = new ArrayList<>();
    /**
     * When true, a side without a positive param size reads as 0 while the view has a layout
     * requested, so callers wait for that pass.
     */
    public boolean pendingLayout;
    /**
     * Non-null from the first queued callback until removeObserver runs; one listener serves every
     * queued callback.
     */
    @Nullable
    public WeakPreDrawListener preDrawListener;

    public ViewSizeTracker(@NonNull View view) {
        this.view = view;
    }

    /**
     * Never queues a callback when both sides are already valid; it is called synchronously
     * instead.
     */
    public void addCallback(@NonNull ResourceCallback callback) {
        int currentWidth = getWidth();
        int currentHeight = getHeight();
        if (isMeasured(currentWidth, currentHeight)) {
            callback.onSizeReady(currentWidth, currentHeight);
        } else {
            // Membership uses equals, so a callback added twice before measurement is told only
            // once.
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
            // Registers a listener only if none is active, however many callbacks are queued.
            if (preDrawListener == null) {
                ViewTreeObserver observer = view.getViewTreeObserver();
                preDrawListener = new WeakPreDrawListener(this);
                observer.addOnPreDrawListener(preDrawListener);
            }
        }
    }

    /**
     * Calling a ViewTreeObserver that is no longer alive throws IllegalStateException, so removal
     * is skipped then. The field and queue are still reset, so a later addCallback registers
     * afresh.
     */
    public void removeObserver() {
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(preDrawListener);
        }
        preDrawListener = null;
        callbacks.clear();
    }

    /**
     * Returns early without unregistering when the queue is empty or a side is still invalid, so
     * the listener stays and a later call retries.
     */
    public void notifyCallbacks() {
        if (callbacks.isEmpty()) {
            return;
        }
        int currentWidth = getWidth();
        int currentHeight = getHeight();
        if (!isMeasured(currentWidth, currentHeight)) {
            return;
        }
        // Iterates over a copy so a callback that changes the list during onSizeReady cannot break
        // the loop.
        for (ResourceCallback callback : new ArrayList<>(callbacks)) {
            callback.onSizeReady(currentWidth, currentHeight);
        }
        // Unregistering after delivery means each queued callback hears the size once.
        removeObserver();
    }

    /**
     * Example: a layout width of 300 with padding 10 and 10 gives 280, whatever the view's current
     * width.
     */
    private int getWidth() {
        int horizontalPadding = view.getPaddingLeft() + view.getPaddingRight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Missing layout params count as 0, which is never positive after padding, so the view
        // size is used.
        int layoutParamSize = params != null ? params.width : 0;
        return computeDimension(view.getWidth(), layoutParamSize, horizontalPadding);
    }

    private int getHeight() {
        int verticalPadding = view.getPaddingTop() + view.getPaddingBottom();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int layoutParamSize = params != null ? params.height : 0;
        return computeDimension(view.getHeight(), layoutParamSize, verticalPadding);
    }

    private boolean isMeasured(int width, int height) {
        return isValidSize(width) && isValidSize(height);
    }

    /**
     * Positive sizes count, and so does Integer.MIN_VALUE. Zero and other negatives mean not yet
     * measured.
     */
    private boolean isValidSize(int size) {
        return size > 0 || size == Integer.MIN_VALUE;
    }

    // Prefers the layout param size minus padding, then the view size minus padding,
    // then the longest display side for wrap_content views that are not waiting for layout.
    private int computeDimension(int viewSize, int paramSize, int padding) {
        // MATCH_PARENT is -1 and WRAP_CONTENT is -2, so both fall through. An explicit 200 with
        // padding 16 yields 184.
        int adjustedParamSize = paramSize - padding;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        }
        // Returning 0, an invalid size, makes addCallback queue and notifyCallbacks wait rather
        // than use a size from before the requested layout.
        if (pendingLayout && view.isLayoutRequested()) {
            return 0;
        }
        // Example: a view 500 wide with padding 20 gives 480. A view not laid out yet has size 0
        // and falls through.
        int calculatedSize = viewSize - padding;
        if (calculatedSize > 0) {
            return calculatedSize;
        }
        // Only a wrap_content side with no layout pending falls back to the display. Any other
        // case returns 0 and keeps callers waiting.
        boolean automaticallyWrappedContent = !view.isLayoutRequested() && paramSize == ViewGroup.LayoutParams.WRAP_CONTENT;
        if (automaticallyWrappedContent) {
            int tagSeed = NameKeySeed.get();
            // The INFO check only gates the message building below; the returned size is the same
            // either way.
            if (Log.isLoggable(OverviewScreenKt.decode("", (short) (tagSeed ^ 0x3ae6)), Log.INFO)) {
                // The log message is decoded but never written.
                int messageSeed = MessageKeySeed.get();
                short messageKey = (short) (messageSeed ^ 0x6106);
                int messageStepSeed = MessageKeySeed.get();
                short messageStep = (short) (messageStepSeed ^ 0x2cff);
                int[] messageChars = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    short tableKey = KeyTable.VALUES[messageLength % KeyTable.VALUES.length];
                    int mask = messageKey + messageKey + messageLength * messageStep;
                    messageChars[messageLength] = codec.encode((mask ^ tableKey) + decoded);
                    messageLength++;
                }
                new String(messageChars, 0, messageLength);
            }
            return getMaxDisplayLength(view.getContext());
        } else {
            return 0;
        }
    }

    // Looks up the window manager reflectively once and caches the longest display side.
    private int getMaxDisplayLength(@NonNull Context context) {
        try {
            // The value is kept in the static VolumeKeyCallback.screenSize, so it is computed on
            // the first fallback and then shared by every tracker.
            if (VolumeKeyCallback.screenSize == null) {
                // Builds, code point by code point, the single String argument passed to the
                // looked-up method, using a seed-derived key and step.
                int argumentSeed = ArgumentKeySeed.get();
                short argumentKey = (short) (argumentSeed ^ 0x483d);
                short argumentStep = (short) (ArgumentKeySeed.get() ^ 0x225e);
                int[] argumentChars = new int["".length()];
                CodePointReader argumentReader = new CodePointReader("");
                int argumentLength = 0;
                while (argumentReader.hasNext()) {
                    int codePoint = argumentReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    int mask = argumentLength * argumentStep ^ argumentKey;
                    argumentChars[argumentLength] = codec.encode(mask + decoded);
                    argumentLength++;
                }
                String argument = new String(argumentChars, 0, argumentLength);

                // The name of the class declaring the method is built the same way with a
                // per-index offset, then loaded by Class.forName.
                int classSeed = ClassKeySeed.get();
                short classKey = (short) (classSeed ^ 0x5ea);
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    classChars[classLength] = codec.encode(codec.decode(codePoint) - (classKey + classLength));
                    classLength++;
                }
                Class<?> ownerClass = Class.forName(new String(classChars, 0, classLength));

                // The method takes one parameter. Its type is built and loaded like the class, and
                // its value is the argument string built above.
                Class[] parameterTypes = new Class[1];
                int typeSeed = ArgumentKeySeed.get();
                short typeKey = (short) (typeSeed ^ 0x2ea3);
                int typeStepSeed = ArgumentKeySeed.get();
                short typeStep = (short) (typeStepSeed ^ 0x6462);
                int[] typeChars = new int["".length()];
                CodePointReader typeReader = new CodePointReader("");
                int typeLength = 0;
                while (typeReader.hasNext()) {
                    int codePoint = typeReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    short tableKey = KeyTable.VALUES[typeLength % KeyTable.VALUES.length];
                    int mask = typeLength * typeStep + typeKey;
                    typeChars[typeLength] = codec.encode(decoded - (tableKey ^ mask));
                    typeLength++;
                }
                parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                Object[] arguments = {argument};

                // The method name is built with a key, a per-index shift and a fixed offset.
                short nameKey = (short) (NameKeySeed.get() ^ 0xbbb);
                short nameOffset = (short) (NameKeySeed.get() ^ 0x75b5);
                int[] nameChars = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    int shifted = decoded - (nameKey + nameLength);
                    nameChars[nameLength] = codec.encode(shifted + nameOffset);
                    nameLength++;
                }
                // getMethod finds only public methods, inherited ones included. Its result is
                // invoked on the given context.
                Method method = ownerClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
                Object windowService;
                try {
                    method.setAccessible(true);
                    windowService = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The result is cast to WindowManager and passed through Checks.checkNotNull
                // before the default display's size is read into a Point.
                Display defaultDisplay = ((WindowManager) Checks.checkNotNull((WindowManager) windowService))
                        .getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getSize(point);
                // Taking the larger side gives the same value in either orientation; a 1080 by
                // 2340 display stores 2340.
                VolumeKeyCallback.screenSize = Math.max(point.x, point.y);
            }
            return VolumeKeyCallback.screenSize;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked, so a checked Throwable escapes a method that declares none and
     * is thrown unchanged. The RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
