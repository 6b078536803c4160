/*
 * Kotlin no-argument function whose invoke returns the value of PreviewScreen.create(), reached
 * through invokeDispatch.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ResultSupplier implements Function0 {

    // Selects the operation by id.
    private Object invokeDispatch(int _fnId, Object... _args) {
        switch (_fnId % (0xbe4e639f ^ RandomSource.nextInt3())) {
case 5814:
            return PreviewScreen.create();
default:
            return null;
        }
    }

    @Override
    public final Object invoke() {
        // The fixed id goes through the same remainder selection, so an unmatched case returns
        // null.
        return invokeDispatch(679344);
    }

    public Object dispatch(int _fnId, Object... _args) {
        return invokeDispatch(_fnId, _args);
    }
}
