package app.ui;

import kotlin.jvm.functions.Function2;

public final class SolverFunction implements Function2 {

    @Override
    public final Object invoke(Object serviceLocator, Object argumentList) {
        return ModuleDefinitions.create((ServiceLocator) serviceLocator, (ArgumentList) argumentList);
    }

}
