/*
 * One-argument function that casts its input to ShareScreenState and returns
 * ShareHomeViewModel.getErrorCount for it. invoke sends the argument with a fixed key to the keyed
 * switch, which returns null for keys that match no case.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeViewModel;

import kotlin.jvm.functions.Function1;

public final class ShareHomeLambda implements Function1 {
    // Selects the branch for the given call key.
    private Object dispatchImpl(int key, Object... args) {
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return ShareHomeViewModel.getErrorCount((ShareScreenState)args[0]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return dispatchImpl(863035, obj);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchImpl(key, args);
    }
}
