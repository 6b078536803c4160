package app.ui;

import kotlin.jvm.functions.Function2;

public final class ComparisonPairFunction implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        return ViewModelModule.comparisonFacade((Scope) scope, (ParametersHolder) parametersHolder);
    }
}
