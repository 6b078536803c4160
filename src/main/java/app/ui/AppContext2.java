/*
 * Wraps an Android Context whose base is obtained by reflection on the supplied context, and
 * exposes the constructor's collaborators as public final fields. The constructor resolves the
 * base first, then stores the collaborators, and keeps the settings provider only in wrapped form.
 * The getters go through dispatchInternal. It reduces a fixed code by a modulus mixed from
 * RandomSource.nextInt3() and picks a field by the remainder, returning null for any remainder
 * that has no case.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public class AppContext2 extends ContextWrapper {

    /**
     * A single static instance shared by every AppContext2, not created per context.
     */
    @VisibleForTesting
    public static final TransitionBuilder<?, ?> EMPTY_REGISTRY = new TypedRequestBuilder<>();

    public final ComponentRegistry componentRegistry;
    public final ValueProvider4<Settings2> settingsProvider;
    public final KeyValueStore2 keyValueStore;
    public final ImageTargetFactory imageTargetFactory;
    public final ScanCallbackSource scanCallbackSource;
    public final List<ValueMatcher<Object>> requestListeners;
    public final Map<Class<?>, TransitionBuilder<?, ?>> modelLoaderMap;
    public final DiskCacheFactory diskCacheFactory;
    public final int version;

    @InstrumentationClipForced
    @GuardedBy("")
    @Nullable
    public ComparableEntity lazyDelegate;

    // Resolves the context to wrap by reflectively invoking a method, named by encoded strings, on the given context.
    private static Context resolveBaseContext(@NonNull Context context) throws Throwable {
        int classKey = KeySource.value();
        short shift = (short) (classKey ^ 0x9bb);
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int encoded = cursor.next();
            CharCodec codec = CharCodec.of(encoded);
            // The key is chosen cyclically by position, so with four keys position 5 uses KEYS[1];
            // because + binds tighter than ^, the key is XORed with (shift + position), not with
            // shift alone.
            codePoints[length] = codec.encode(codec.decode(encoded)
                    - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ shift + length));
            length++;
        }
        // The decoded code points name the class that is looked up. getMethod then finds only
        // public methods, inherited ones included.
        Class<?> contextClass = Class.forName(new String(codePoints, 0, length));
        int firstKey = SaltSource.value();
        int secondKey = SaltSource.value();
        Method method = contextClass.getMethod(StringDecoder.decode("",
                (short) (firstKey ^ 0x6603), (short) (secondKey ^ 0x7d29)));
        try {
            method.setAccessible(true);
            // Unwrapping InvocationTargetException lets the caller see the invoked method's own
            // exception rather than the reflection wrapper, which is why the constructor declares
            // Throwable.
            return (Context) method.invoke(context);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public AppContext2(
            @NonNull Context base,
            @NonNull KeyValueStore2 keyValueStore,
            @NonNull ValueProvider4<Settings2> settingsProvider,
            @NonNull ImageTargetFactory imageTargetFactory,
            @NonNull ScanCallbackSource scanCallbackSource,
            @NonNull Map<Class<?>, TransitionBuilder<?, ?>> modelLoaderMap,
            @NonNull List<ValueMatcher<Object>> requestListeners,
            @NonNull DiskCacheFactory diskCacheFactory,
            @NonNull ComponentRegistry componentRegistry,
            int version) throws Throwable {
        // The base is resolved in a static helper because the super call must come before any
        // field assignment.
        super(resolveBaseContext(base));
        this.keyValueStore = keyValueStore;
        this.imageTargetFactory = imageTargetFactory;
        this.scanCallbackSource = scanCallbackSource;
        this.requestListeners = requestListeners;
        this.modelLoaderMap = modelLoaderMap;
        this.diskCacheFactory = diskCacheFactory;
        this.componentRegistry = componentRegistry;
        this.version = version;
        // Only the wrapped provider is kept, so getSettings reads through the result of
        // ServiceBindingRunnable.wrapValue rather than the provider passed in.
        this.settingsProvider = ServiceBindingRunnable.wrapValue(settingsProvider);
    }

    public ComponentRegistry getComponentRegistry() {
        return (ComponentRegistry) dispatchInternal(771499);
    }

    private Object dispatchInternal(int i, Object... args) {
        // Java's % takes the sign of the dividend, so the positive codes passed by the getters
        // give a non-negative selector whatever the sign of the mixed modulus.
        int selector = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            case 1:
                return this.componentRegistry;
            case 2:
                return this.settingsProvider.get();
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    @NonNull
    public Settings2 getSettings() {
        return (Settings2) dispatchInternal(73478);
    }
}
