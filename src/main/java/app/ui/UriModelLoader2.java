/*
 * Loads InputStream data for Uri models. It accepts a Uri only when DeviceCheckTask.isValidUri
 * accepts it and SegmentedBufferUtils.isContentUri rejects it. The constructor rebuilds a class
 * name and a method name from encoded strings, finds both by reflection, calls the method on the
 * given Context and keeps the Context it returns. createLoadData and dispatch forward to
 * buildLoadData. That method returns null for sizes TrendsScreenKt.isValidSize refuses, and
 * otherwise pairs a UriFetcher with the result of UriResolver.resolve.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class UriModelLoader2 implements ResourceLoader {

    public final Context context ;
    public UriModelLoader2(Context context) {
        try {
            // Decode the class name to look up.
            short classKey = (short) (ClassNameKey.value() ^ 0x1e88);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The mask cycles through CipherTable.keys by position and is XORed with twice
                // classKey plus the position.
                int mask = CipherTable.keys[classLength % CipherTable.keys.length] ^ (classKey + classKey + classLength);
                // Each code point is decoded, shifted up by the mask and re-encoded with the same
                // CharCodec.
                classChars[classLength] = codec.encode(codec.decode(codePoint) + mask);
                classLength++;
            }
            Class<?> cls = Class.forName(new String(classChars, 0, classLength));

            // Decode the name of the method to invoke on the given context.
            short methodKey = (short) (MethodNameKey.value() ^ 20635);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Unlike the class name, the key is added once rather than doubled, and the mask
                // is subtracted instead of added.
                int mask = CipherTable.keys[methodLength % CipherTable.keys.length] ^ (methodKey + methodLength);
                methodChars[methodLength] = codec.encode(codec.decode(codePoint) - mask);
                methodLength++;
            }
            // getMethod finds only public methods, inherited ones included, and the empty
            // parameter array requires a method with no arguments.
            Method method = cls.getMethod(new String(methodChars, 0, methodLength), new Class[0]);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, new Object[0]);
            }
            catch (InvocationTargetException e) {
                // Unwrapping lets the invoked method's own exception reach the caller instead of
                // InvocationTargetException.
                throw e.getCause() ;
            }
            // A result that is not a Context fails this cast, and the outer catch rethrows that
            // failure.
            this.context = (Context) result;
        }
        catch (Throwable t) {
            // rethrow passes every Throwable on unchanged, checked or not; its return type only
            // lets this throw statement compile.
            throw rethrow(t) ;
        }
    }

    @Override
    public boolean handles(@NonNull Object model) {
        // Both casts throw ClassCastException for any model that is not a Uri.
        return DeviceCheckTask.isValidUri((Uri) model) && !SegmentedBufferUtils.isContentUri((Uri) model);
    }

    @Override
    public LoadData createLoadData(@NonNull Object model, int width, int height, @NonNull DecodeOptions options) {
        return buildLoadData((Uri) model, width, height, options);
    }

    public LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull DecodeOptions options) {
        // A null return means no load data is built for this width and height.
        return TrendsScreenKt.isValidSize(width, height) ? new LoadData<InputStream>(new UriFetcher(uri), UriResolver.resolve(context, uri)) : null;

    }

    @Override
    public Object dispatch(int switchCode, Object... objects) {
        // Codes that match no case return null; cases 1 and 11004 unbox the width and height, so
        // passing null there throws.
        switch (switchCode % (0xbe4e639f ^ DispatchKey.value())) {
            case 1:
                return buildLoadData((Uri) objects[0], (Integer) objects[1], (Integer) objects[2], (DecodeOptions) objects[3]);
            case 10768:
                return handles(objects[0]);
            case 11004:
                return createLoadData(objects[0], (Integer) objects[1], (Integer) objects[2], (DecodeOptions) objects[3]);
            default:
                return null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
