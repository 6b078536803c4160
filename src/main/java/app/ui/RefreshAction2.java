/*
 * Zero-argument Kotlin function that calls refresh() on the NearbyPermissionViewModel captured at
 * construction and returns Unit. invoke goes through dispatch, so a case remainder without a
 * branch returns null instead of Unit.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.express.nearbypermission.NearbyPermissionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction2 implements Function0 {
    private Object dispatch(int caseId, Object... arguments) {
        switch (caseId % (0xbe4e639f ^ app.ui.RandomSource.nextInt3())) {
            case 5814:
                this.$model.refresh();
                return Unit.INSTANCE;
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return dispatch(495654);
    }

    public Object invoke(int caseId, Object... arguments) {
        return dispatch(caseId, arguments);
    }

    public RefreshAction2(NearbyPermissionViewModel $model) {
        this.$model = $model;
    }

    /**
     * Fixed per instance, so every matching invoke refreshes the same view model.
     */
    public final NearbyPermissionViewModel $model;
}
