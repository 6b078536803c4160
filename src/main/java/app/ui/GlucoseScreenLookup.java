/*
 * Adapts a pairing-status lookup to a Kotlin Function1: invoke and call share one opcode switch
 * whose handled case passes a String to GlucoseScreenViewModel.getPairingStatusLiveData.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Function that forwards its string argument to {@link GlucoseScreenViewModel}.
 */
public

final class GlucoseScreenLookup implements Function1 {
    /**
     * Remainder 5815 casts the first operand to String, so a non-String argument throws
     * ClassCastException; any other remainder returns null.
     */
    private Object dispatch(int opcode, Object... operands) { Object result; label12: { switch (opcode % (0xbe4e639f ^ SwitchKey.value())) { case 5815: { String address = (String) operands[0]; result = GlucoseScreenViewModel.getPairingStatusLiveData(address); break label12; } default: result = null; break label12; } } return result; }

    @Override
    public final Object invoke(Object o) { return (Object) dispatch(569131, o); }

    public Object call(int opcode, Object... operands) { return dispatch(opcode, operands); }
}
