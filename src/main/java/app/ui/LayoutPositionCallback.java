/*
 * Layout callback that passes each LayoutCoordinates update, together with a stored MutableState,
 * to BarcodeScanScreenKt.onPositioned and returns what that call returns. invoke goes through
 * dispatchCore, and any remainder other than 5815 returns null without making the call.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class LayoutPositionCallback implements Function1 {
    
    /**
     * The same state object is passed on every call, so each position update goes to that one
     * state.
     */
    public final MutableState state;
    @Override
    public final Object invoke(Object it) {
        return dispatchCore(1034479, it);
    }
    
    private Object dispatchCore(int op, Object... args) {
        switch (op % (0xBE4E639F ^ RandomSource.getFlagValue())) {
            case 5815:
                LayoutCoordinates it = (LayoutCoordinates)args[0];
                
                return BarcodeScanScreenKt.onPositioned(state, it);
            default:
                return null;
        }
    }
    
    
    public Object dispatch(int op, Object... args) {
        return dispatchCore(op, args);
    }
    
    public LayoutPositionCallback(MutableState state) {
        this.state = state;
    }
}
