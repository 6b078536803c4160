/*
 * Koin definition function: casts its two arguments to Scope and ParametersHolder and returns
 * EisDeviceScanPresenter.getEisModule's result.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairInvoker implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parameters) {
        return EisDeviceScanPresenter.getEisModule((Scope) scope, (ParametersHolder) parameters);
    }
}
