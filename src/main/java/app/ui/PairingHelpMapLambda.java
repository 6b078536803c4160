/*
 * Function1 that maps a Map of states to the result of
 * TransmitterPairingHelpViewModel.pairingTooLongStateSwitch.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterPairingHelpViewModel;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class PairingHelpMapLambda implements Function1 {
    @Override
    public final Object invoke(Object states) {
        return dispatch(18061, states);
    }

    public Object dispatch(int key, Object... params) {
        Object answer = null;
        // Operation keys are reduced modulo a runtime-computed divisor.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // The argument is cast to a raw Map, so an argument that is not a Map fails with
                // ClassCastException.
                answer = TransmitterPairingHelpViewModel.pairingTooLongStateSwitch((Map) params[0]);
                break;
        }
        return answer;
    }

}
