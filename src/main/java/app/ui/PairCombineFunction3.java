package app.ui;

import kotlin.jvm.functions.Function2;

public final class PairCombineFunction3 implements Function2 {
    @Override
    public final Object invoke(Object locator, Object argumentList) {
        // The casts fail unless the arguments are a ServiceLocator and an ArgumentList.
        return ViewModelFactory38.createViewModel(
               (ServiceLocator) locator,
               (ArgumentList) argumentList);
    }
}
