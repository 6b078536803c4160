/*
 * Runs one navigation as a suspending body given a coroutine scope: it moves the
 * enable-Bluetooth-permissions view model to the enable-Bluetooth screen action. invoke builds a
 * fresh instance through create and runs its body at once with Unit. The body has no suspension
 * point, so it completes in one pass at label 0.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.nearbydevices.EnableBluetoothPermissionsViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class EnableBluetoothNavigationLambda(
    private val model: EnableBluetoothPermissionsViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Position in the coroutine state machine; this body never changes it, so only the initial 0
     * reaches the navigation.
     */
    var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        COROUTINE_SUSPENDED
        // Any non-zero label is an invalid resume and ends in an IllegalStateException.
        if (label != 0) {
            // Decodes the error message one code point at a time
            val key = (StringKeySeed.value() xor 0x43db).toShort()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forChar(codePoint)
                val code = codec.toCode(codePoint)
                val shift = DecodeKeys.TABLE[index % DecodeKeys.TABLE.size].toInt() xor (key + key + index)
                chars[index] = codec.fromCode(shift + code)
                index++
            }
            throw IllegalStateException(String(chars, 0, index))
        }
        // A failure delivered as the resume result is rethrown here, before any navigation
        // happens.
        ResultKt.throwOnFailure(result)
        NavigationHelper2.navigateTo(
            model,
            ResourceProvider.actionFromOnboardingEnableBluetoothPermissionsToOnboardingEnableBluetoothScreen
        )
        return Unit
    }

    /**
     * Builds a new instance bound to the same model; the value argument is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        EnableBluetoothNavigationLambda(model, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as EnableBluetoothNavigationLambda).invokeSuspend(Unit)
}
