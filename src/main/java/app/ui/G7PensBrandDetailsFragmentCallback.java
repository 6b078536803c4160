/*
 * Adapts a one-argument function call into a re-login status update on the held fragment. invoke
 * passes its argument to handleOp, which casts it to Boolean and hands it, with the fragment, to
 * the fragment's static onReLoginStatusChanged.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensBrandDetailsFragment;

import kotlin.jvm.functions.Function1;

public final class G7PensBrandDetailsFragmentCallback implements Function1 {

    public final G7PensBrandDetailsFragment fragment;

    @Override
    public final Object invoke(Object value) {
        return (Object) handleOp(948757, value);
    }

    public G7PensBrandDetailsFragmentCallback(G7PensBrandDetailsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The opcode is reduced modulo a runtime value before a case is chosen. Any reduced value
     * other than 5815 returns null. A non-Boolean argument throws ClassCastException at the cast.
     */
    private Object handleOp(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 5815: {
                Object value = (Object) args[0];
                return G7PensBrandDetailsFragment.onReLoginStatusChanged(fragment, (Boolean) value);
            }
            default:
                return null;
        }
    }

    public Object dispatchOp(int opcode, Object... args) {
        return handleOp(opcode, args);
    }
}
