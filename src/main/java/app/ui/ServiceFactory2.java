/*
 * Each call builds a new Key2 from the four arguments in the same order; nothing is cached or
 * shared between calls.
 */
package app.ui;

import android.content.Context;

import androidx.annotation.NonNull;

public class ServiceFactory2 implements BindingFactory3
{
    @Override
    @NonNull
    public Key2 createBinding(@NonNull Config config,
                                 @NonNull BindingCallback callback,
                                 @NonNull Dispatchable9 state,
                                 @NonNull Context context)
    {
        return new Key2(config, callback, state, context);
    }
}
