/*
 * Bound function reference that calls getSensorPairingCode on its ResourceProvider receiver with a
 * StartSensorArgs argument. The reference's name and signature strings are decoded when it is
 * constructed.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlin.jvm.internal.FunctionReferenceImpl

class SensorPairingCodeRef(
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    ResourceProvider::class.java,
    _u1ad6u1ac6.`ࡳ`("", (_u1ad5u1ad1_6.`ࡳ`() xor 0x31ba).toShort()),
    run {
        val mixA = _u1ad2u1ad1_6.`ࡳ`()
        val mixB = _u1ad2u1ad1_6.`ࡳ`()
        /**
         * Both key arguments are fetched values XORed with a constant (0x372f and 0x5678),
         * truncated to short.
         */
        _u1acdu1abf_6.___62(
            "",
            ((14127.inv() and mixA) or (mixA.inv() and 0x372f)).toShort(),
            ((mixB or 0x5678) and (mixB.inv() or 22136.inv())).toShort()
        )
    },
    0
), Function1<StartSensorArgs, Any?> {
    override fun invoke(p1: StartSensorArgs): Any? {
        return (receiver as ResourceProvider).getSensorPairingCode(p1)
    }
}
