/*
 * Function wrapper that takes a ShareScreenState and returns the result of
 * ShareHomeViewModel.isConsentDetermined for it. invoke forwards with a fixed code, and
 * dispatchInvoke returns null for any remainder other than 5815.
 */
package hm;

import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeViewModel;

import kotlin.jvm.functions.Function1;

public final class IsConsentDeterminedFunction implements Function1 {
    private Object dispatchInvoke(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return ShareHomeViewModel.isConsentDetermined((ShareScreenState) objArr[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatchInvoke(630361, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
