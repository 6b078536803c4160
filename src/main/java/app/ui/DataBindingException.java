/*
 * Unchecked exception that carries, besides its message, a request UUID, an error code and a
 * status code, each stored as given in a public final field.
 */
package app.ui;

import androidx.annotation.RestrictTo;

import java.util.UUID;

public class DataBindingException extends RuntimeException {

    public final int errorCode;
    public final UUID requestId;
    public final int statusCode;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public DataBindingException(String message, UUID requestId, int errorCode, int statusCode) {
        super(message);
        this.requestId = requestId;
        this.errorCode = errorCode;
        this.statusCode = statusCode;
    }
}
