/*
 * Function2 that casts its two arguments to a Koin Scope and CreationParameters and returns
 * ViewModelFactory38.createViewModel for them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class ViewModelCreatorFunction implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ViewModelFactory38.createViewModel((Scope) obj, (CreationParameters) obj2);
    }

    // Routes an operation code to the matching member.
    public Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816:
                // args must hold at least two elements, or the access throws
                // ArrayIndexOutOfBoundsException.
                return invoke(args[0], args[1]);
            default:
                return null;
        }
    }
}
