/*
 * Fixed record of one HTTP service method's request settings, copied field by field from a
 * ServiceMethodBuilder. It holds the reflected method, the base and relative URL, the HTTP verb
 * and the headers. It also keeps the content type, the body and encoding flags, the parameter
 * handlers and whether the method is a suspend function.
 */
package app.ui;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;

public final class ServiceMethodData {
    @Nullable
    public final MediaType contentType;
    @Nullable
    public final Headers headers;
    @Nullable
    public final String httpMethod;
    public final boolean hasBody;
    public final boolean isFormEncoded;
    public final boolean isMultipart;
    public final Method method;
    public final ParameterHandler<?>[] parameterHandlers;
    public final String relativeUrl;
    public final boolean isSuspend;
    public final HttpUrl baseUrl;

    public ServiceMethodData(ServiceMethodBuilder serviceMethodBuilder2) {
        method = serviceMethodBuilder2.method;
        // The base URL is taken from the builder's urlBuilder, not from a field on the builder
        // itself.
        baseUrl = serviceMethodBuilder2.urlBuilder.baseUrl;
        relativeUrl = serviceMethodBuilder2.relativeUrl;
        httpMethod = serviceMethodBuilder2.httpMethod;
        headers = serviceMethodBuilder2.headers;
        contentType = serviceMethodBuilder2.contentType;
        hasBody = serviceMethodBuilder2.hasBody;
        isFormEncoded = serviceMethodBuilder2.isFormEncoded;
        isMultipart = serviceMethodBuilder2.isMultipart;
        // The handler array reference is shared with the builder, not copied, so changes to its
        // elements show here too.
        parameterHandlers = serviceMethodBuilder2.parameterHandlers;
        isSuspend = serviceMethodBuilder2.isSuspend;
    }
}
