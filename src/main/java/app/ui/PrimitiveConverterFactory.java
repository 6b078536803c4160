/*
 * Supplies okhttp body converters for String and the eight primitive types and their boxes.
 * Request bodies of any of these types share one string converter, while each response type gets
 * its own converter. Both public converter methods and the AppCompatActivity hook go through
 * converterFor, which picks a case from the remainder of the id and passes unmatched ids to the
 * superclass.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class PrimitiveConverterFactory extends ConverterFactory {
    /**
     * Each call constructs a new factory through the static dispatcher; no instance is cached
     * here.
     */
    public static PrimitiveConverterFactory create() {
        return (PrimitiveConverterFactory) atomicfu(1200113, new Object[0]);
    }

    /**
     * Static so that it can build the factory without an instance; an id matching no case gives
     * null, and create would then return null.
     */
    public static Object atomicfu(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchKey.getSeed())) {
            case 5:
                return new PrimitiveConverterFactory();
            default:
                return null;
        }
    }

    @Override
    @Nullable
    public ResponseConverter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, RetrofitConfig retrofit) {
        return (ResponseConverter) converterFor(355136, type, annotations, retrofit);
    }

    @Override
    @Nullable
    public ResponseConverter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, RetrofitConfig retrofit) {
        return (ResponseConverter) converterFor(710269, type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Object AppCompatActivity(int i, Object... objArr) {
        return converterFor(i, objArr);
    }

    private Object converterFor(int i, Object... objArr) {
        // The remainder, not the original id, is what the default branch hands to the superclass.
        int i2 = i % (0xbe4e639f ^ DispatchKey.getSeed());
        switch (i2) {
            case 1:
                Type cls = (Type) objArr[0];
                Annotation[] annotationArr = (Annotation[]) objArr[1];
                Annotation[] annotationArr2 = (Annotation[]) objArr[2];
                RetrofitConfig retrofitConfig = (RetrofitConfig) objArr[3];
                // These are identity checks against exact Class objects, so a parameterized or
                // wildcard Type, or any other class, matches nothing and gets null.
                if (cls == String.class || cls == Boolean.TYPE || cls == Boolean.class || cls == Byte.TYPE || cls == Byte.class || cls == Character.TYPE || cls == Character.class || cls == Double.TYPE || cls == Double.class || cls == Float.TYPE || cls == Float.class || cls == Integer.TYPE || cls == Integer.class || cls == Long.TYPE || cls == Long.class || cls == Short.TYPE || cls == Short.class) {
                    return StringRequestConverter.INSTANCE;
                }
                return null;
            case 2:
                Type cls2 = (Type) objArr[0];
                Annotation[] annotationArr3 = (Annotation[]) objArr[1];
                RetrofitConfig retrofitConfig2 = (RetrofitConfig) objArr[2];
                // Each response type, whether boxed or primitive, maps to a dedicated converter;
                // int and Integer, for example, both get ResponseBodyIntConverter.
                if (cls2 == String.class) {
                    return ResponseBodyConverter2.INSTANCE;
                }
                if (cls2 == Boolean.class || cls2 == Boolean.TYPE) {
                    return BooleanBodyConverter.INSTANCE;
                }
                if (cls2 == Byte.class || cls2 == Byte.TYPE) {
                    return ByteBodyConverter.INSTANCE;
                }
                if (cls2 == Character.class || cls2 == Character.TYPE) {
                    return ResponseCharConverter.INSTANCE;
                }
                if (cls2 == Double.class || cls2 == Double.TYPE) {
                    return StringToDoubleConverter.instance;
                }
                if (cls2 == Float.class || cls2 == Float.TYPE) {
                    return FloatBodyConverter.INSTANCE;
                }
                if (cls2 == Integer.class || cls2 == Integer.TYPE) {
                    return ResponseBodyIntConverter.INSTANCE;
                }
                if (cls2 == Long.class || cls2 == Long.TYPE) {
                    return ResponseBodyToLongConverter.INSTANCE;
                }
                if (cls2 == Short.class || cls2 == Short.TYPE) {
                    return ShortBodyConverter.INSTANCE;
                }
                // Types outside String and the eight primitives and their boxes get null.
                return null;
            default:
                // Ids outside this class's cases are handled by ConverterFactory's own dispatcher.
                return super.AppCompatActivity(i2, objArr);
        }
    }
}
