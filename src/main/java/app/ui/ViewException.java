/*
 * An unchecked exception that carries only a non-null message.
 */
package app.ui;

import androidx.annotation.NonNull;

public class ViewException extends RuntimeException {
    public ViewException(@NonNull String message) {
        super(message);
    }
}
