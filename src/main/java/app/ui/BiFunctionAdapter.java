/*
 * Adapts a two-argument Kotlin function call to CombineFunctions.combine, casting the arguments to
 * LeftOperand and RightOperand. invoke and dispatch both route through invokeImpl, which picks its
 * branch from a reduced code.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unused", "unchecked"})
public final class BiFunctionAdapter implements Function2 {


    private Object invokeImpl(final int code, final Object... args) {
        // Any remainder other than 5816 yields null.
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            default -> {
                return null;
            }
            case 5816 -> {
                return CombineFunctions.combine((LeftOperand) args[0], (RightOperand) args[1]);
            }
        }
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        return invokeImpl(1181432, first, second);
    }

    public Object dispatch(final int code, final Object... args) {
        return invokeImpl(code, args);
    }
}
