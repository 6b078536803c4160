/*
 * Collects a flow, casts each emitted value to ClarityClinicState and stores it in the checker's
 * _clarityClinicState, so each emission replaces the previous state and the latest one wins.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.clarityclinic.domain.ClarityClinicConnectionChecker
import kotlinx.coroutines.flow.FlowCollector

public class ClarityClinicStateCollector<T>(
    @JvmField val checker: ClarityClinicConnectionChecker
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value of any other type throws ClassCastException here, before the checker's state is
        // touched.
        val state = value as ClarityClinicState
        // Decoded message and tag are built but not used
        val logMsg1 = StringDecoder16.decode(
            "",
            SeedProvider.getSeedInt().let { seed ->
                ((seed or 0x6732) and (seed.inv() or 26418.inv())).toShort()
            }
        ) + state.toString()

        val logTag = StringDecoder10.decode(
            "",
            (SeedSource2.getSeedInt() xor 0x5148).toShort()
        )

        // Direct state assignment
        checker._clarityClinicState.value = state
    }
}
