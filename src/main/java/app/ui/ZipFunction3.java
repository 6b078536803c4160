/*
 * Stateless Kotlin factory lambda that takes a Koin Scope and ParametersHolder and gets a
 * BlePermissionMonitor by handing both to ViewModelFactory38.resolveBlePermissionMonitor.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ZipFunction3 implements Function2<Scope, ParametersHolder, BlePermissionMonitor> {
    public ZipFunction3() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final BlePermissionMonitor invoke(Scope $this$viewModel, ParametersHolder it) {
        return ViewModelFactory38.resolveBlePermissionMonitor($this$viewModel, it);
    }
}
