package app.ui;

import kotlin.jvm.functions.Function2;

public final class ZipFunction3 implements Function2<ServiceLocator, ArgumentList, BlePermissionMonitor> {
    public ZipFunction3() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final BlePermissionMonitor invoke(ServiceLocator $this$viewModel, ArgumentList it) {
        return ViewModelFactory38.resolveBlePermissionMonitor($this$viewModel, it);
    }
}
