/*
 * invoke routes its argument through dispatch, whose single case casts it to TrendGraphBase and
 * returns the checker's result; other remainders return null.
 */
package app.ui;

import com.fendaria.phoenix.ui.uiutils.WarmupStateChecker;

import kotlin.jvm.functions.Function1;

/**
 * {@code Function1} adapter around {@link WarmupStateChecker#evaluate(TrendGraphBase)}.
 */
public final class WarmupStateFunction implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return dispatch(189505, p1);
    }

    public Object dispatch(int n, Object... a) {
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // An argument of any other type fails here with a ClassCastException.
                return WarmupStateChecker.evaluate((TrendGraphBase) a[0]);
        }
        return null;
    }
}
