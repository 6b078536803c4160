/*
 * Kotlin no-argument callback that asks the held AllowNotificationsViewModel to refresh and
 * returns Unit. invoke() routes through dispatchOp with a fixed code, and the refresh runs only
 * when that code leaves the expected remainder against a runtime flag value.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.express.notification.AllowNotificationsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction3 implements Function0 {
    public final AllowNotificationsViewModel viewModel;

    public RefreshAction3(AllowNotificationsViewModel allowNotificationsViewModel) {
        this.viewModel = allowNotificationsViewModel;
    }

    private Object dispatchOp(int i, Object... objArr) {
        if (i % (0xbe4e639f ^ RandomSource.getFlagValue()) != 5814) {
            return null;
        }
        // Refresh happens on every matching call. Other codes skip it and return null, not Unit.
        this.viewModel.onRefresh();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        return dispatchOp(79290, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchOp(i, objArr);
    }
}
