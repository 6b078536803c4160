/*
 * Drives GIF frame playback. Once playback starts, each scheduling step advances the GifDecoder,
 * stamps a DelayedBitmapTarget with the new frame index and an uptime deadline, and loads the
 * frame into it through the request builder. loadFrame receives the finished target. While
 * running, it makes that target current, notifies the listeners, sends the previous target to the
 * handler with message 2, and schedules again. The flags isRunning, needsReset, isFrameScheduled
 * and immediate, together with pendingRequest, decide whether a loaded frame is shown, parked or
 * handed back. Each public method forwards to a switch keyed by id modulo a hash-derived value.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the frames of a {@link GifDecoder} one after another and notifies its listeners.
 */
public class FrameLoader {
    public final GifDecoder gifDecoder;
    public final Handler handler;
    /**
     * Visited from the last index down in loadFrame; each listener gets notifyListener when a new
     * frame becomes current.
     */
    public final List<Task4> listeners;
    public final BitmapPool bitmapPool;
    /**
     * Set by the start case. While false, loaded frames are parked in pendingRequest or sent to
     * the handler instead of being shown.
     */
    public boolean isRunning;
    /**
     * When true, the next scheduling step requires that no frame is parked, rewinds the decoder's
     * frame index and clears the flag.
     */
    public boolean needsReset;
    /**
     * True from the moment a frame load is issued until loadFrame receives it, so scheduling
     * cannot issue a second load in the meantime.
     */
    public boolean isFrameScheduled;
    public CardItem<Bitmap> requestBuilder;
    /**
     * Frame loaded while not running, held until the next scheduling step shows it directly.
     */
    public DelayedBitmapTarget pendingRequest;
    /**
     * Frame shown most recently; it is replaced in loadFrame, and the old one then goes to the
     * handler.
     */
    public DelayedBitmapTarget currentRequest;
    public DelayedBitmapTarget nextRequest;
    /**
     * First frame given to setResources; the recycle case returns it to bitmapPool and nulls it,
     * so a second recycle does nothing.
     */
    public Bitmap pendingBitmap;
    public final Key2 frameSource;
    public int byteCount;
    public int frameWidth;
    public int frameHeight;
    /**
     * When true, every loaded frame goes straight to the handler unshown; the start case resets it
     * to false.
     */
    public boolean immediate;
    @Nullable
    public FrameListener frameReadyCallback;
    public ImageTransformer<Bitmap> transformer;

    /**
     * Takes the pool and source from provider and passes a null handler so the main constructor
     * creates one. It builds a bitmap request that skips the memory cache, only retrieves, and is
     * overridden to the target size.
     */
    public FrameLoader(
            Config provider, GifDecoder gifDecoder, int targetWidth, int targetHeight, ImageTransformer<Bitmap> transformation,
            Bitmap firstFrame) {
        this(provider.getBitmapPool(), Config.createKey(provider.getSource()), gifDecoder, null, Config.createKey(provider.getSource())
                .asBitmap()
                .apply(PenEventHelpers.createPenHandler(BaseRule.DEFAULT_RULE)
                        .skipMemoryCache(true)
                        .onlyRetrieve(true)
                        .override(targetWidth, targetHeight)), transformation, firstFrame);
    }

    public FrameLoader(
            BitmapPool bitmapPool, Key2 frameSource, GifDecoder gifDecoder, Handler handler,
            CardItem<Bitmap> requestBuilder, ImageTransformer<Bitmap> transformation, Bitmap firstFrame) {
        // The whole body sits in one try, so any Throwable, checked or not, leaves through rethrow
        // unchanged.
        try {
            this.listeners = new ArrayList<>();
            this.frameSource = frameSource;

            if (handler == null) {
                // Looks up the handler's looper through reflection.
                int classSeed = ClassSeed.get();
                // The masks reduce to classSeed XOR 0x58db, truncated to a short.
                short classKey = (short) ((classSeed | 0x58db) & (~classSeed | ~22747));
                int[] classNameChars = new int["".length()];
                CodePointIterator classNameReader = new CodePointIterator("");
                int classNameLength = 0;
                while (classNameReader.hasNextCodePoint()) {
                    int codePoint = classNameReader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // (a & a) + (a | a) is 2a, and the two carry loops add the position and then
                    // the decoded code point. Each character therefore becomes 2·classKey +
                    // position + decoded; for example, key 3, position 2 and decoded 10 give 18.
                    int sum = (classKey & classKey) + (classKey | classKey);
                    int index = classNameLength;
                    while (index != 0) {
                        int partial = sum ^ index;
                        index = (sum & index) << 1;
                        sum = partial;
                    }
                    while (decoded != 0) {
                        int partial = sum ^ decoded;
                        decoded = (sum & decoded) << 1;
                        sum = partial;
                    }
                    classNameChars[classNameLength] = codec.encode(sum);
                    classNameLength++;
                }
                // A name that matches no class throws ClassNotFoundException, which leaves through
                // rethrow.
                Class<?> targetClass = Class.forName(new String(classNameChars, 0, classNameLength));
                Class<?>[] parameterTypes = new Class<?>[0];
                Object[] arguments = new Object[0];
                int methodSeed = MethodSeed.get();
                // Both masks reduce to the seed XOR the constant. MethodSeed.get is called twice,
                // so the two keys can differ.
                short methodKey = (short) (~19663 & methodSeed | ~methodSeed & 0x4ccf);
                int shiftSeed = MethodSeed.get();
                short methodShift = (short) (~28089 & shiftSeed | ~shiftSeed & 0x6db9);
                int[] methodNameChars = new int["".length()];
                CodePointIterator methodNameReader = new CodePointIterator("");
                int methodNameLength = 0;
                while (methodNameReader.hasNextCodePoint()) {
                    int codePoint = methodNameReader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    int offset = methodKey + methodNameLength;
                    // (a & b) + (a | b) equals a + b; for example, 5 and 3 give 1 + 7 = 8. So each
                    // character is decoded + methodKey + position + methodShift.
                    int sum = (offset & decoded) + (offset | decoded);
                    methodNameChars[methodNameLength] = codec.encode((sum & methodShift) + (sum | methodShift));
                    // The same identity with 1 increments the length by one.
                    methodNameLength = (methodNameLength & 1) + (methodNameLength | 1);
                }
                Method declaredMethod = targetClass.getDeclaredMethod(new String(methodNameChars, 0, methodNameLength), parameterTypes);
                Object result;
                try {
                    declaredMethod.setAccessible(true);
                    // The null receiver and empty argument array require a static method with no
                    // parameters; an exception thrown inside it is unwrapped below.
                    result = declaredMethod.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Looper looper = (Looper) result;
                // The returned Looper backs a handler whose messages are handled by a
                // FrameHandlerCallback bound to this loader.
                handler = new Handler(looper, new FrameHandlerCallback(this));
            }

            this.bitmapPool = bitmapPool;
            this.handler = handler;
            this.requestBuilder = requestBuilder;
            this.gifDecoder = gifDecoder;

            // Must come after requestBuilder is assigned, because setResources applies the
            // transformer onto it.
            setResources(transformation, firstFrame);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Runs the static operation selected by id.
    public static Object dispatchStatic(int id, Object... args) {
        // A remainder that matches no case returns null.
        switch (id % (0xbe4e639f ^ SeedProvider4.getHash())) {
            case 7:
                {
                    FrameLoader loader = (FrameLoader) args[0];
                    // A second start is a no-op; otherwise playback turns on, immediate is
                    // cleared, and one scheduling step runs.
                    if (loader.isRunning) {
                        break;
                    }
                    loader.isRunning = true;
                    loader.immediate = false;
                    loader.scheduleNext();
                    break;
                }
            case 9:
                {
                    FrameLoader loader = (FrameLoader) args[0];
                    Bitmap bitmap = loader.pendingBitmap;
                    if (bitmap != null) {
                        loader.bitmapPool.put(bitmap);
                        loader.pendingBitmap = null;
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    // Runs the instance operation selected by id.
    @SuppressWarnings("unchecked")
    private Object dispatchInternal(int id, Object... args) {
        // Only the frame-count case fills result; every other case returns null.
        Integer result = null;
        switch (id % (0xbe4e639f ^ SeedProvider4.getHash())) {
            case 1:
                result = this.gifDecoder.getFrameCount();
                break;
            case 2:
                {
                    DelayedBitmapTarget next = (DelayedBitmapTarget) args[0];
                    // The callback fires before any state check, so it sees every loaded frame,
                    // whether shown or not.
                    if (frameReadyCallback != null) {
                        frameReadyCallback.onFrameReady();
                    }

                    // Clearing the flag lets the next scheduling step issue another load.
                    isFrameScheduled = false;

                    if (immediate) {
                        handler.obtainMessage(2, next).sendToTarget();
                    } else if (!isRunning) {

                        // Not running: with a reset due, the frame is handed to the handler;
                        // otherwise it is parked for the next scheduling step.
                        if (needsReset) {
                            handler.obtainMessage(2, next).sendToTarget();
                        } else {
                            pendingRequest = next;
                        }

                    } else {

                        // A target whose bitmap is still null is not shown, but scheduling still
                        // continues.
                        if (next.pendingBitmap != null) {

                            // The first-frame bitmap is released once a loaded frame is shown.
                            recycleBitmap(this);
                            DelayedBitmapTarget previous = currentRequest;
                            currentRequest = next;
                            // Counting down means a listener that removes itself during
                            // notifyListener does not cause the next one to be skipped.
                            for (int i = listeners.size() - 1; i >= 0; i--) {

                                Task4 listener = listeners.get(i);
                                listener.notifyListener();
                            }

                            if (previous != null) {

                                // The previous target is handed off only after the new one is
                                // current and the listeners have run.
                                handler.obtainMessage(2, previous).sendToTarget();
                            }
                        }

                        scheduleNext();
                    }
                    break;
                }
            case 3:
                {
                    ImageTransformer<Bitmap> transformation = (ImageTransformer<Bitmap>) args[0];
                    Bitmap firstFrame = (Bitmap) args[1];
                    // Both checks fail on null before any field is changed.
                    this.transformer = Checks.checkNotNull(transformation);
                    this.pendingBitmap = Checks.checkNotNull(firstFrame);
                    // Reassigned because apply returns the builder that later requests use, so
                    // every frame request carries the transformer.
                    this.requestBuilder = this.requestBuilder.apply(
                            new ComparableEntity()
                                    .setTransformer(transformation));

                    // Size and dimensions come from the first frame, not from later frames.
                    this.byteCount = SanityCheck.getByteSize(firstFrame);
                    this.frameWidth = firstFrame.getWidth();
                    this.frameHeight = firstFrame.getHeight();
                    break;
                }
            case 4:
                this.frameReadyCallback = (FrameListener) args[0];
                break;
            case 8:
                // Does nothing unless playing and no load is in flight.
                if (isRunning && !isFrameScheduled) {
                    if (needsReset) {
                        boolean noPendingRequest = pendingRequest == null;
                        int messageSeed = MessageSeed.get();
                        // Requires that no frame is parked before rewinding; the message key is
                        // messageSeed XOR 0x660e.
                        StateChecks.checkState(noPendingRequest,
                                StringDecoder2.decode("",
                                        (short) ((messageSeed | 0x660e) & (~messageSeed | ~26126))));
                        gifDecoder.resetFrameIndex();
                        needsReset = false;
                    }

                    // A parked frame is shown directly instead of decoding a new one, and
                    // isFrameScheduled stays false.
                    DelayedBitmapTarget next = pendingRequest;
                    if (next != null) {
                        pendingRequest = null;

                        loadFrame(next);
                        break;
                    }

                    isFrameScheduled = true;

                    // The delay is read before advance, so it belongs to the frame now shown. For
                    // example, uptime 1000 ms with delay 100 gives a target time of 1100.
                    final int delta = gifDecoder.getNextDelay();
                    long targetTime = SystemClock.uptimeMillis() + delta;

                    gifDecoder.advance();
                    nextRequest = new DelayedBitmapTarget(handler, gifDecoder.getCurrentFrameIndex(), targetTime);

                    CardItem<Bitmap> builder = requestBuilder;
                    // Each request gets a fetcher built from a new Math.random value.
                    UriFetcher signature = new UriFetcher(Math.random());
                    CardItem.load(builder.apply(new ComparableEntity().setFetcher(signature)), gifDecoder)
                            .into(nextRequest);
                }
                break;
            default:
                return null;
        }
        return result;
    }

    public static void start(FrameLoader loader) {
        dispatchStatic(1187869, loader);
    }

    private void scheduleNext() {
        dispatchInternal(146960);
    }

    public static void recycleBitmap(FrameLoader loader) {
        dispatchStatic(881721, loader);
    }

    public void setResources(ImageTransformer<Bitmap> transformation, Bitmap firstFrame) {
        dispatchInternal(367383, transformation, firstFrame);
    }

    @VisibleForTesting
    public void loadFrame(DelayedBitmapTarget next) {
        dispatchInternal(759254, next);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    public int frameCount() {
        return (Integer) dispatchInternal(636793);
    }

    @VisibleForTesting
    public void setFrameReadyCallback(@Nullable FrameListener frameReadyCallback) {
        dispatchInternal(220432, frameReadyCallback);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave without a throws clause; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
