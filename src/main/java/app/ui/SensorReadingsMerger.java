/*
 * Acts as a Kotlin two-argument function that takes a Koin Scope and ParametersHolder and returns
 * what ViewModelFactory38.combine builds from them. invoke routes a fixed code through handle, and
 * unmatched tokens yield null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SensorReadingsMerger implements Function2
{
    // Dispatches on the operation code reduced by the runtime key.
    private Object handle(final int opCode, final Object... args) {
    	int token = opCode;
        switch (token % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                // Argument order matters: the first must be the Scope and the second the
                // ParametersHolder, or a cast throws.
                return ViewModelFactory38.combine((Scope)args[0], (ParametersHolder)args[1]);
            }
            default:
                return null;
        }
    }
    
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return (Object) this.handle(397688, p1, p2);
    }
    
    public Object dispatch(final int opCode, final Object... args) {
        return this.handle(opCode, args);
    }
}
