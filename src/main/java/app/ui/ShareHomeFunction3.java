/*
 * Acts as a one-argument function that passes its argument, cast to ShareScreenState, to
 * ShareHomeViewModel.isShareEnabledState and returns the result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeViewModel;

import kotlin.jvm.functions.Function1;

public final class ShareHomeFunction3 implements Function1 {
    private Object route(int i, Object... objArr) {
        // Only a remainder of 5815 against the divisor from RandomSource.nextInt3() reaches the
        // state check; other selectors return null.
        if (i % (0xbe4e639f ^ RandomSource.nextInt3()) != 5815) {
            return null;
        }
        return ShareHomeViewModel.isShareEnabledState((ShareScreenState) objArr[0]);
    }

    @Override
    public final Object invoke(Object obj) {
        return route(667099, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
