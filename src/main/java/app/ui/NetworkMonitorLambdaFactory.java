package app.ui;

import kotlin.jvm.functions.Function2;

public final class NetworkMonitorLambdaFactory implements Function2 {
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ViewModelFactory38.resolveViewModel(
                (ServiceLocator) arg1,
                (_u1acbu871u865) arg2
        );
    }
}
