/*
 * Koin definition lambda: invoke receives the Scope and ParametersHolder that Koin supplies. The
 * matching case in handle passes both to ViewModelFactory38.createMapper and returns what it
 * builds; an unmatched remainder returns null rather than throwing.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ValuePairMapper implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        return (Object)this.handle(140522, object, object2);
    }

    private Object handle(int n, Object ... objectArray) {
        switch (n % (0xbe4e639f ^ OperatorMaxFlowable.valueProvider())) {
            case 5816: {
                Scope serviceLocator = (Scope)objectArray[0];
                ParametersHolder argumentList = (ParametersHolder)objectArray[1];
                return ViewModelFactory38.createMapper(serviceLocator, argumentList);
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
