/*
 * No-argument callback that tells the nearby-permission view model its open-settings action was
 * clicked, returning Unit as Kotlin's Function0 contract expects.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.express.nearbypermission.NearbyPermissionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NearbyOpenSettingsAction implements Function0 {
    public final NearbyPermissionViewModel viewModel;

    public NearbyOpenSettingsAction(NearbyPermissionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // The opcode is reduced by a runtime key before it selects the operation.
    private Object dispatch(int i, Object... argsArray) {
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 5814:
                viewModel.onOpenSettingsClicked();
                // Unit marks a completed call; the default branch returns null instead, so callers
                // can tell the two apart.
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatch(838542);
    }

    public Object callDispatch(final int i, final Object... argsArray) {
        return dispatch(i, argsArray);
    }
}
