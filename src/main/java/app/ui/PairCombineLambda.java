package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * Factory that resolves the alert view model from the locator and arguments.
 */
public final class PairCombineLambda implements Function2<ServiceLocator, ArgumentList, Object> {
    @Override
    public final Object invoke(ServiceLocator serviceLocator, ArgumentList argumentList) {
        return ViewModelFactory38.resolveAlertViewModel(serviceLocator, argumentList);
    }
}
