/*
 * Two-argument Kotlin function, shaped as a Koin definition, that casts its arguments to a Scope
 * and a ParametersHolder and returns ViewModelFactory38.resolveSettingsStore's result; invoke and
 * dispatch both go through handle, which returns null for unmatched codes.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MergeFunction implements Function2 {
    private Object handle(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 5816:
        {
            Object first = (Object) os[0];
            Object second = (Object) os[1];
            return ViewModelFactory38.resolveSettingsStore((Scope) first, (ParametersHolder) second);
        
        }
        default: return null;
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return (Object) handle(1009988, first, second);
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }

    
}
