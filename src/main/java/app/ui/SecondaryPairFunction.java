package app.ui;

import kotlin.jvm.functions.Function2;

public final class SecondaryPairFunction implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        return ViewModelModule.secondaryUserFacade((Scope) scope, (ParametersHolder) parametersHolder);
    }
}
