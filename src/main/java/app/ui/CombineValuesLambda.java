package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * Factory that resolves the combined view model from locator and arguments.
 */
public final class CombineValuesLambda implements Function2<ServiceLocator, ArgumentList, Object> {
    @Override
    public final Object invoke(ServiceLocator serviceLocator, ArgumentList argumentList) {
        return ViewModelFactory38.resolveCombinedViewModel(serviceLocator, argumentList);
    }
}
