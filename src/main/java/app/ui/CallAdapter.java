package app.ui;

import java.lang.reflect.Type;

/**
 * Adapts a {@link HttpCall} with response type {@code R} into the type of {@code T}.
 */
public interface CallAdapter<R, T> {
    /**
     * Returns the value type that this adapter uses for the response body.
     */
    Type responseType();

    /**
     * Returns an instance of {@code T} which delegates to {@code call}.
     */
    T adapt(HttpCall<R> call);

    /**
     * Extra member every implementation must provide, next to responseType and adapt.
     */
    Object dispatch(int code, Object... param);

}
