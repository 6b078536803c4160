/*
 * Resolves a developer logger through the Koin Scope and ParametersHolder passed to invoke. It
 * delegates to ViewModelFactory38.resolveDeveloperLogger and returns that result.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DeveloperLoggerFunction
implements Function2 {
    private Object dispatchCase(int messageId, Object ... args) {
        ParametersHolder argumentList;
        Scope serviceLocator;
        int n = messageId % (0xbe4e639f ^ RuntimeKey.value());
        switch (n) {
            case 5816: {
                // The raw Function2 arguments are cast in order, scope first and parameters
                // second. An argument of another type throws ClassCastException here.
                serviceLocator = (Scope)args[0];
                argumentList = (ParametersHolder)args[1];
                return ViewModelFactory38.resolveDeveloperLogger(serviceLocator, argumentList);
            }
        }
        return null;
    }

    @Override
    public final Object invoke(Object serviceLocator, Object argumentList) {
        return this.dispatchCase(103784, serviceLocator, argumentList);
    }

    public Object dispatch(int messageId, Object ... args) {
        return this.dispatchCase(messageId, args);
    }
}
