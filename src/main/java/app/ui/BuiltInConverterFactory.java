/*
 * Retrofit-style converter factory for the built-in body types. Request bodies that are already
 * RequestBody pass through unchanged. ResponseBody, Void and Kotlin Unit response types map to
 * fixed singleton converters. Any other type gets null so that another factory can answer. Both
 * overridden lookups forward their arguments to handle, which picks a branch by the remainder of a
 * dispatch code.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import kotlin.Unit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Streaming;

public final class BuiltInConverterFactory
        extends ConverterFactory {
    /**
     * Starts true and is cleared the first time touching Kotlin's Unit class fails, so later
     * lookups skip the Unit check and return null at once.
     */
    public boolean kotlinAvailable = true;

    private Object handle(int i, Object... objects) {
        // The remainder of the code against a value mixed from RandomSource picks the branch, and
        // the index is kept so that unmatched codes can go to the superclass.
        int index = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 1: {
                // Only raw types assignable to RequestBody get the identity converter, so a
                // subclass of RequestBody also qualifies. Every other type yields null.
                return !RequestBody.class.isAssignableFrom(RawTypeUtil.raw((Type) objects[0])) ? null : RequestBodyIdentityConverter.INSTANCE;
            }
            case 2: {
                Type type = (Type) objects[0];
                Annotation[] annotationArray = (Annotation[]) objects[1];
                AdapterRegistry adapterRegistry = (AdapterRegistry) objects[2];
                // For a ResponseBody result, the presence of the Streaming annotation picks
                // between the two ResponseBody converters.
                if (type == ResponseBody.class) {
                    return AppUtils2.containsAnnotation(annotationArray, Streaming.class) ? ResponseBodyConverter.INSTANCE : ResponseBodyConverter3.INSTANCE;
                }
                if (type == Void.class) {
                    return ResponseBodyCloseConverter.INSTANCE;
                }
                // Once Kotlin is known to be missing, the method returns before touching
                // Unit.class.
                if (!this.kotlinAvailable) return null;
                // Referencing Unit.class can raise NoClassDefFoundError when Kotlin is absent,
                // which is why the check sits inside the try.
                try {
                    if (type != Unit.class) return null;
                    return ResponseBodyCloser.instance;
                } catch (NoClassDefFoundError e) {
                    this.kotlinAvailable = false;
                }
                return null;
            }
        }
        // Codes that match neither case go on to ConverterFactory's own dispatch.
        return super.dispatch(index, objects);
    }

    @Override
    @Nullable
    public ResponseConverter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArray, AdapterRegistry adapterRegistry) {
        return (ResponseConverter) handle(1040912, type, annotationArray, adapterRegistry);
    }

    @Override
    @Nullable
    public ResponseConverter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotationArray, Annotation[] annotationArray2, AdapterRegistry adapterRegistry) {
        return (ResponseConverter) handle(832729, type, annotationArray, annotationArray2, adapterRegistry);
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }
}
