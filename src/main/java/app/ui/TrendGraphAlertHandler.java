/*
 * One-argument function bound to a TrendGraphFragment. invoke routes its AlertSettingsPersistence
 * argument, together with the stored fragment, to TrendGraphFragment.onAlertSettingsChanged and
 * returns that result.
 */
package app.ui;

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence;
import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment;

import kotlin.jvm.functions.Function1;

public final class TrendGraphAlertHandler implements Function1 {
    /**
     * Passed as the first argument on every call, and kept alive for as long as this handler is.
     */
    public final TrendGraphFragment fragment;

    public TrendGraphAlertHandler(TrendGraphFragment fragment) {
        this.fragment = fragment;
    }

    private Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return TrendGraphFragment.onAlertSettingsChanged(this.fragment, (AlertSettingsPersistence) objArr[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return route(520147, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
