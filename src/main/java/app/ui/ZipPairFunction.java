/*
 * Adapts a Kotlin two-argument function that takes a Koin Scope and ParametersHolder into a call
 * to ViewModelFactory38.resolveG7PensDoseSyncScanningErrorsViewModel.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ZipPairFunction implements Function2 {

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        return ViewModelFactory38.resolveG7PensDoseSyncScanningErrorsViewModel((Scope) o, (ParametersHolder) o1);
    }

    public Object dispatch(int i, Object... objArr) {
        // Only a reduced value of 5816 makes the same call as invoke; any other value returns null
        // and resolves nothing.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                return ViewModelFactory38.resolveG7PensDoseSyncScanningErrorsViewModel((Scope) objArr[0], (ParametersHolder) objArr[1]);
            default:
                return null;
        }
    }
}
