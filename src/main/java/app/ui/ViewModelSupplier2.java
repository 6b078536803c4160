package app.ui;

import kotlin.jvm.functions.Function0;
import org.koin.core.scope.Scope;

/**
 * Kotlin zero-argument function that supplies a view model. invoke goes through handle, which asks
 * ViewModelFactory38.resolveTrendGraphViewModel to resolve it from the held Koin Scope.
 */
public final class ViewModelSupplier2 implements Function0 {
    /**
     * Holds a Koin Scope, not a view model; each invoke makes a new resolve call against it.
     */
    public final Scope viewModel;

    public ViewModelSupplier2(Scope serviceLocator) {
        this.viewModel = serviceLocator;
    }

    private Object handle(int i, Object... objArr) {
        // A selector that does not match returns null without touching the scope.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return ViewModelFactory38.resolveTrendGraphViewModel(this.viewModel);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return handle(703836, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
