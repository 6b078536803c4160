/*
 * Kotlin callback that asks QuickGlanceTrendGraphUtil to update the trend graph for the held
 * instance and returns Unit, as a Function1 result must.
 */
package app.ui;

import com.fendaria.phoenix.system.QuickGlanceTrendGraphUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrendGraphUpdater implements Function1 {

    public final QuickGlanceTrendGraphUtil trendGraphUtil;

    public TrendGraphUpdater(QuickGlanceTrendGraphUtil trendGraphUtil) {
        this.trendGraphUtil = trendGraphUtil;
    }

    // Selects the handler by the entry key.
    private Object dispatch(int entryPoint, Object... args) {
        // With a divisor of 12,246, invoke's 67045 leaves 5815; the data argument plays no part,
        // so any value, including null, triggers the same update.
        switch (entryPoint % (0xbe4e639f ^ SeedRandom.nextInt())) {
            case 5815:
                Object data = args[0];
                QuickGlanceTrendGraphUtil source = this.trendGraphUtil;
                QuickGlanceTrendGraphUtil.updateTrendGraph(source);
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object data) {
        return dispatch(67045, data);
    }

    public Object dispatchEntry(int i, Object... args) {
        return dispatch(i, args);
    }
}
