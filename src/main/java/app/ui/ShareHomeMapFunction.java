/*
 * A Kotlin one-argument function that casts its input to ShareState and returns what
 * ShareHomeViewModel.hasFollowers returns for it.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeViewModel;

import kotlin.jvm.functions.Function1;

public final class ShareHomeMapFunction implements Function1 {
    // Runs the branch picked by the selector's remainder against the runtime key.
    private Object dispatchInstance(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt9())) {
            case 5815: {
                // An argument that is not a ShareState fails here with ClassCastException.
                return ShareHomeViewModel.hasFollowers((ShareState) args[0]);
            }
        }

        return null;
    }

    @Override
    public final Object invoke(Object value) {
        // Passes the input as the only vararg, with a fixed selector.
        return this.dispatchInstance(226243, value);
    }

    public Object dispatch(int selector, Object... args) {
        return this.dispatchInstance(selector, args);
    }
}
