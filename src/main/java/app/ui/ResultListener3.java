/*
 * Callback receiving results tagged with a look id, or an error message.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.util.List;

public interface ResultListener3 {
    void onResults(@NonNull String lookId, List<?> results);

    void onError(@NonNull String error);
}
