package app.ui;

import kotlin.jvm.functions.Function0;

public final class SupplierAdapter3 implements Function0 {
    /**
     * Takes no arguments. An unmatched key returns null.
     */
    private Object handle(int m, Object... args) {
        // the method key is reduced by the runtime seed before dispatch
        switch (m % (0xbe4e639f ^ DispatchSeed.seedKey())) {

            case 5814:
                // Returns whatever getInstance provides on each call.
                return NoOpContentLambda.getInstance();

        }
        return null;
    }

    @Override
    public final Object invoke() { return handle(226242); }
    public Object dispatch(int m, Object... a) { return handle(m, a); }
}
