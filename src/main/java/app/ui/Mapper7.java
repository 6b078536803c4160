/*
 * Contract that binds an Observable5 into a BindingContract and also exposes selector dispatch.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public interface Mapper7 {

    @NonNull
    BindingContract bind(@NonNull Observable5 observable5);

    Object dispatch(int selector, Object... args);
}
