package app.ui;

import kotlin.jvm.functions.Function2;

public final class PairInvoker implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parameters) {
        return EisDeviceScanPresenter.getEisModule((ServiceLocator) scope, (InjectionParameters) parameters);
    }
}
