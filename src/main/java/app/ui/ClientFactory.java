/*
 * Contract for building an ExtendedByteSource from a context and a Toggleable, with keyed
 * dispatch.
 */
package app.ui;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ClientFactory {
    @NonNull
    ExtendedByteSource create(@NonNull Context context, @NonNull Toggleable toggleable);

    Object dispatch(int i, Object... objArr);
}
