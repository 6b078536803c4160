/*
 * Builds load data of type DataT for Uri models and requires API level Q. The constructor resolves
 * a class and a no-argument method by reflection, calls that method on the given context and keeps
 * the returned Context, along with a file loader, a Uri loader and the target class. handles and
 * buildLoadData pass fixed opcodes to dispatchImpl: one case tests the Uri through
 * DeviceCheckTask, and the other pairs a UriFetcher with a UriDataFetcher that holds both loaders.
 * Any throwable raised during construction is passed on unchanged through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@RequiresApi(Build.VERSION_CODES.Q)
public final class FileUriLoader<DataT> implements ResourceLoader {
    public final Context context;
    public final ResourceLoader<File, DataT> fileLoader;
    public final ResourceLoader<Uri, DataT> uriLoader;
    public final Class<DataT> dataClass;

    public FileUriLoader(Context context, ResourceLoader<File, DataT> fileLoader,
                         ResourceLoader<Uri, DataT> uriLoader, Class<DataT> dataClass) {
        try {
            // the kept context is the result of a method resolved by reflection on the given one
            short classKey = (short) (SeedSource.nextInt() ^ 0x71d);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short tableKey = KeyTable.values[classLength % KeyTable.values.length];
                // Uses (x & y) + (x | y) = x + y: doubledKey is twice classKey, and offset is
                // doubledKey plus classLength. For example, classKey 3 gives 6, and at index 2
                // offset is 8.
                int doubledKey = (classKey & classKey) + (classKey | classKey);
                int offset = (doubledKey & classLength) + (doubledKey | classLength);
                // (x | y) & (~x | ~y) equals x ^ y, so mask is the table entry XOR offset.
                int mask = (tableKey | offset) & (~tableKey | ~offset);
                // (mask & value) + (mask | value) is mask + value, so each code point is shifted
                // up by mask.
                classChars[classLength] = codec.fromValue((mask & value) + (mask | value));
                classLength++;
            }
            Class<?> receiverClass = Class.forName(new String(classChars, 0, classLength));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int maskSeed = MaskSource.nextInt();
            // (~a & b) | (~b & a) is a ^ b, and 0x176f is 5999, so methodKey is the low 16 bits of
            // maskSeed ^ 5999.
            short methodKey = (short) (~5999 & maskSeed | ~maskSeed & 0x176f);
            int[] methodChars = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int codePoint = methodCursor.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                // Addition binds before ^, so each code point is lowered by the table entry XOR
                // (methodKey + methodLength).
                methodChars[methodLength] = codec.fromValue(codec.toValue(codePoint)
                        - (KeyTable.values[methodLength % KeyTable.values.length] ^ (methodKey & methodLength) + (methodKey | methodLength)));
                // (n & 1) + (n | 1) equals n + 1; for example, 4 gives 0 + 5 = 5, so this advances
                // by one per code point.
                methodLength = (methodLength & 1) + (methodLength | 1);
            }
            Method method = receiverClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
            Object result;
            try {
                // Made accessible before the call, so a non-public declaring class does not block
                // the invoke.
                method.setAccessible(true);
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so callers see the exception thrown inside the
                // invoked method.
                throw e.getCause();
            }
            // The stored context is the method's result, not the argument, and a result that is
            // not a Context fails this cast.
            this.context = (Context) result;
            this.fileLoader = fileLoader;
            this.uriLoader = uriLoader;
            this.dataClass = dataClass;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private Object dispatchImpl(int opcode, Object... args) {
        Object result;
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10768:
                // Handling depends only on DeviceCheckTask.handlesUri; a model that is not a Uri
                // fails the cast.
                result = DeviceCheckTask.handlesUri((Uri) args[0]);
                break;
            case 11004: {
                Object model = args[0];
                int width = (Integer) args[1];
                int height = (Integer) args[2];
                DecodeOptions options = (DecodeOptions) args[3];
                Uri modelUri = (Uri) model;
                // Both fetchers are built from the same Uri; the second also carries the context,
                // both delegate loaders, the size, the options and the data class.
                result = new LoadData<>(
                        new UriFetcher(modelUri),
                        new UriDataFetcher<>(context, fileLoader, uriLoader, modelUri, width, height, options, dataClass)
                );
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public boolean handles(@NonNull Object model) {
        // The result is unboxed, so a null from an unmatched code throws NullPointerException.
        return (Boolean) dispatchImpl(965956, model);
    }

    @Override
    public LoadData buildLoadData(
            @NonNull Object model,
            int width,
            int height,
            @NonNull DecodeOptions options) {
        return (LoadData) dispatchImpl(268170, model, width, height, options);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchImpl(opcode, args);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked throwables leave the constructor
        // undeclared; the RuntimeException return type only lets a caller write throw.
        throw (T) thrown;
    }
}
