/*
 * A stateless Function0 whose invoke returns whatever PreviewLambdas.create() builds, by way of
 * handle. Ids that match no case return null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class PreviewSupplier implements Function0 {

    private Object handle(int id, Object... args) {
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 5814:
                return PreviewLambdas.create();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(348702);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
