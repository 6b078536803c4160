/*
 * Runs as a suspending body that first awaits hub.retrieveToken, then acts on the hub's current
 * auth status. Authenticated triggers the data-consents screen event, AuthenticationRequired posts
 * true to _loginRequired, and other statuses do nothing. Label 0 marks first entry and label 1
 * marks a resume after the token call; any other label throws. invoke creates a fresh instance
 * through create and starts it with Unit.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensBrandDetailsViewModel
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1

class G7PensAuthCheckLambda(
    private val model: G7PensBrandDetailsViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Continuation<Unit>, Any?> {

    var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val hub = model.hub
                // Set before the call so that, if it suspends, the resumed invocation enters
                // branch 1 instead of calling retrieveToken again.
                label = 1
                val retrieveToken = hub.retrieveToken(this)
                // Returning the suspension marker hands control back; execution continues later
                // through another invokeSuspend call.
                if (retrieveToken === COROUTINE_SUSPENDED) return retrieveToken
            }
            1 -> { ResultKt.throwOnFailure(result) }
            else -> {
                // Decodes the error message one code point at a time
                val key = (MessageKeySeed.value() xor 0x4bf4).toShort()
                val chars = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forChar(codePoint)
                    chars[index] = codec.fromCode(codec.toCode(codePoint) - (key.toInt() xor index))
                    index++
                }
                throw IllegalStateException(String(chars, 0, index))
            }
        }
        // The token value is not read; the status is queried from the hub after the call
        // completes.
        when (model.hub.currentAuthStatus()) {
            is AuthStatus.Authenticated -> { model._launchDataConsentsScreen.trigger() }
            is AuthStatus.AuthenticationRequired -> { model._loginRequired.postValue(true) }
            else -> {}
        }
        return Unit
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        G7PensAuthCheckLambda(model, completion as Continuation<Any?>)

    override fun invoke(completion: Continuation<Unit>): Any? =
        (create(completion) as G7PensAuthCheckLambda).invokeSuspend(Unit)
}
