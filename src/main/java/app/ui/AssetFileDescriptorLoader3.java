/*
 * Acts both as a factory that builds a ThemedResourceLoader from the stored Context and this
 * instance, and as the code that opens and closes AssetFileDescriptors for integer resource ids.
 * Every public method forwards to route with a fixed selector and its arguments packed into an
 * array. route takes the selector modulo a key mixed from RandomSource.nextInt3() and runs the
 * matching case, so which case a call reaches depends on that runtime value. Exceptions from any
 * case, checked or not, leave through sneakyThrow unchanged.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AssetFileDescriptorLoader3 implements ModelLoaderFactory<Integer, AssetFileDescriptor>, ModelLoaderFactory2 {
    public final Context context;

    public AssetFileDescriptorLoader3(Context context2) {
        this.context = context2;
    }

    private Object route(int selector, Object... args) {
        try {
            // If the key makes the divisor zero, the remainder throws ArithmeticException, which
            // the catch below rethrows unchanged.
            switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
              case 10946:
                // Argument positions follow decodeResource's packing: index 0 is the theme, which
                // this case ignores, index 1 the Resources and index 2 the boxed resource id.
                return ((Resources) args[1]).openRawResourceFd(((Integer) args[2]).intValue());
              case 10971:
                ((AssetFileDescriptor) args[0]).close();
                return null;
              case 11904:
                return new ThemedResourceLoader<>(this.context, this);
              case 12197:
                return null;
              default:
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object decodeResource(@Nullable Resources.Theme theme, Resources resources, int i) {
        return route(59930, theme, resources, Integer.valueOf(i));
    }

    @Override
    public void release(Object obj) {
        route(108939, obj);
    }

    @Override
    public Object dispatch(int token, Object... args) {
        return route(token, args);
    }

    @Override
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    @NonNull
    public ResourceLoader<Integer, AssetFileDescriptor> build(@NonNull ModelLoaderRegistry multiModelLoaderFactory) {
        // A case that returns null passes through this cast as a null loader.
        return (ResourceLoader<Integer, AssetFileDescriptor>) route(1077306, multiModelLoaderFactory);
    }

    @Override
    public void clear() {
        route(244871, new Object[0]);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
