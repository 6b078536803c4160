/*
 * Applies a Bitmap transformation to Drawable resources. transform, equals, hashCode and
 * updateDiskCacheKey all route through one dispatch switch keyed by a code reduced modulo a
 * RandomSource-dependent value. In the transform case the drawable is drawn into a pooled bitmap
 * and the wrapped transformation runs on that bitmap. The result is then paired with the context's
 * Resources, which are fetched by a reflective call. Equality, hashing and cache keys depend only
 * on the wrapped transformation, and any Throwable leaves dispatch unwrapped through rethrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;

public class DrawableBitmapTransformation implements ImageTransformer<Drawable> {
    public final boolean failOnNull;
    public final ImageTransformer<Bitmap> bitmapTransformation;

    public DrawableBitmapTransformation(ImageTransformer<Bitmap> bitmapTransformation, boolean failOnNull) {
        this.bitmapTransformation = bitmapTransformation;
        this.failOnNull = failOnNull;
    }

    /**
     * The unchecked cast to T lets checked exceptions, such as those from Class.forName or
     * getMethod, escape without a throws clause; the RuntimeException return type lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

    private Object dispatch(int _dispatch, Object... objArray) {
        try {
            switch (_dispatch % (0xBE4E639F ^ RandomSource.nextInt3())) {
                case 11113: {
                    Context context = (Context) objArray[0];
                    Resource<Drawable> p_res = (Resource<Drawable>) objArray[1];
                    int p_w = (Integer) objArray[2];
                    int p_h = (Integer) objArray[3];
                    BitmapPool bitmapPool = Config.get(context).bitmapPool;
                    Drawable drawable = p_res.get();
                    // A null result means the drawable could not be turned into a bitmap, and
                    // failOnNull decides what happens next.
                    Resource<Bitmap> drawableBitmap = BitmapHelper.bitmapFromDrawable(bitmapPool, drawable, p_w, p_h);
                    if (drawableBitmap == null) {
                        // With failOnNull false, the untouched drawable resource is handed back
                        // instead of failing.
                        if (!failOnNull) {
                            return p_res;
                        }
                        // The exception message joins a prefix string, the drawable's toString and
                        // a suffix built from code points below.
                        StringBuilder stringBuilder = new StringBuilder()
                                .append(StringDecoder.decode("", (short) (RandomSource.nextInt3() ^ 0x594f)))
                                .append(drawable);
                        // unmask the message suffix code point by code point
                        short key = (short) (MaskSource.value() ^ 0x535d);
                        // Sizing the array by char length is enough, because a string never holds
                        // more code points than chars.
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            codes[count] = codec.fromCode(codec.toCode(codePoint) - (key ^ count));
                            count++;
                        }
                        String message = stringBuilder.append(new String(codes, 0, count)).toString();
                        throw new IllegalArgumentException(message);
                    }
                    Resource<Bitmap> transformedResource = this.bitmapTransformation.transform(context, drawableBitmap, p_w, p_h);
                    // If the transformation handed back the very bitmap resource it received, that
                    // bitmap is recycled and the original drawable resource is returned, so no new
                    // wrapper is made.
                    if (transformedResource.equals(drawableBitmap)) {
                        transformedResource.recycle();
                        return p_res;
                    }
                    // unmask the class name used for the reflective lookup
                    short offset = (short) (MaskSource.value() ^ 0x5d20);
                    short shift = (short) (MaskSource.value() ^ 0x74d3);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes[count] = codec.fromCode(codec.toCode(codePoint) - (offset + count) - shift);
                        count++;
                    }
                    // The class is looked up by name, and a no-argument method is then invoked on
                    // context, with its result cast to Resources.
                    Class<?> targetClass = Class.forName(new String(codes, 0, count));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    Method method = targetClass.getMethod(TextDecoder.decode("",
                            (short) (OffsetSource.value() ^ 0x7666)), parameterTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // The cause is unwrapped so the invoked method's own exception surfaces,
                        // and the outer catch rethrows it unchanged.
                        throw e.getCause();
                    }
                    // The returned drawable resource combines those Resources with the transformed
                    // bitmap resource.
                    return UriPlaybackCallback.wrapWithResources((Resources) resources, transformedResource);
                }
                case 11680: {
                    MessageDigest p_m = (MessageDigest) objArray[0];
                    this.bitmapTransformation.updateDiskCacheKey(p_m);
                    return null;
                }
                case 1930: {
                    Object p_o = objArray[0];
                    // Equality ignores failOnNull and compares only the wrapped transformations,
                    // matching the hash in the next case.
                    if (p_o instanceof DrawableBitmapTransformation) {
                        DrawableBitmapTransformation o = (DrawableBitmapTransformation) p_o;
                        return this.bitmapTransformation.equals(o.bitmapTransformation);
                    }
                    return false;
                }
                case 5601:
                    return this.bitmapTransformation.hashCode();
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch(1202038, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(752607);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        dispatch(146386, messageDigest);
    }

    @NonNull
    @Override
    public Resource<Drawable> transform(@NonNull Context context, @NonNull Resource<Drawable> resource, int outWidth, int outHeight) {
        return (Resource<Drawable>) dispatch(96835, context, resource, outWidth, outHeight);
    }

    @Override
    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }
}
