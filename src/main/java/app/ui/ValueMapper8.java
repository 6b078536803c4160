/*
 * A Kotlin one-argument function that passes its argument to the handler. The matching case treats
 * the argument as a Koin Module and returns what FragmentFactoryModule.provide gives for it; any
 * other case returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;

public final class ValueMapper8 implements Function1 {

    // Dispatches on the opcode reduced by the runtime key.
    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt())) {
            case 5815:
                return FragmentFactoryModule.provide((Module) args[0]);

        }
        return null;
    }

    @Override
    public final Object invoke(Object opcode) {
        return handle(385441, opcode);
    }

    public Object dispatch( int opcode, Object... args) {
        return handle(opcode, args);
    }
}
