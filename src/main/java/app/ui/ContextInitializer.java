/*
 * A deprecated contract for setting up a RequestBuilder from a Context, with an integer-keyed
 * invoke entry point.
 */
package app.ui;

import android.content.Context;

import androidx.annotation.NonNull;

@Deprecated
public interface ContextInitializer {

    Object invoke(int seedValue, Object... args);

    void initialize(@NonNull Context context, @NonNull RequestBuilder builder);
}
