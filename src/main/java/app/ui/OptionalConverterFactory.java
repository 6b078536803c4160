/*
 * Supplies response-body converters for java.util.Optional return types. responseBodyConverter
 * sends its type, annotations and RestClient through convertOptional; when the raw type is
 * Optional it asks the RestClient for a converter of the first type argument and wraps it in an
 * OptionalBodyConverter, and for any other type it returns null. Codes that miss case 2 go to the
 * dispatch of ConverterFactory.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

/**
 * Tells the Animal Sniffer check not to flag the use of java.util.Optional, which older Java and
 * Android API levels lack.
 */
@IgnoreJRERequirement
public final class OptionalConverterFactory extends ConverterFactory {
    public static final ConverterFactory INSTANCE = new OptionalConverterFactory();

    private Object convertOptional(int i, Object... objArr) {
        OptionalBodyConverter optionalBodyConverter;
        int i2 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i2) {
            case 2:
                Type type = (Type) objArr[0];
                Annotation[] annotationArr = (Annotation[]) objArr[1];
                RestClient restClient = (RestClient) objArr[2];
                if (AcmScreenKt.getRawType(type) != Optional.class) {
                    optionalBodyConverter = null;
                } else {
                    // The cast expects a parameterized type such as Optional<User>, whose argument
                    // 0 is User; a bare Optional class would fail the cast with
                    // ClassCastException.
                    optionalBodyConverter = new OptionalBodyConverter(restClient.responseBodyConverter(TypeArguments.getTypeArgument(0, (ParameterizedType) type), annotationArr));
                }
                return optionalBodyConverter;
            default:
                return super.dispatch(i2, objArr);
        }
    }

    @Override
    @Nullable
    public ResponseConverter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, RestClient restClient) {
        return (ResponseConverter) convertOptional(489842, type, annotationArr, restClient);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return convertOptional(i, objArr);
    }
}
