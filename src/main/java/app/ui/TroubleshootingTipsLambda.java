/*
 * Zero-argument callback bound to one troubleshooting tips fragment. Each call runs the fragment's
 * static onTroubleshootingTipsAction with that fragment and returns its Unit result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingConnectTroubleshootingTipsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TroubleshootingTipsLambda implements Function0<Unit> {
    /**
     * Captured at construction and kept for the callback's whole lifetime.
     */
    public final G7PensOnBoardingConnectTroubleshootingTipsFragment this$0;

    public TroubleshootingTipsLambda(G7PensOnBoardingConnectTroubleshootingTipsFragment troubleshootingTipsFragment) {
        this.this$0 = troubleshootingTipsFragment;
    }

    @Override
    public final Unit invoke() {
        return G7PensOnBoardingConnectTroubleshootingTipsFragment.onTroubleshootingTipsAction(this.this$0);
    }
}
