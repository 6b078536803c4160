/*
 * Kotlin no-argument function that returns the serializer from
 * Destination.Graph.createSerializer(). invoke and dispatch both go through handleCall, which
 * returns null when the reduced operation code matches no case.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class GraphSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return handleCall(348702);
    }

    private Object handleCall(int operation, Object... args) {
        int selector = operation % (0xbe4e639f ^ RandomSource.nextInt3());

        switch (selector) {
            case 5814:
                return Destination.Graph.createSerializer();
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }
}
