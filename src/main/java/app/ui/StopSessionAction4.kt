/*
 * No-argument action that calls checkErrorAndStopSession on the captured view model when invoked.
 */
package app.ui

/**
 * Calls {@code checkErrorAndStopSession} on the captured BtoConnectionsHomeViewModel.
 */
class StopSessionAction4(@JvmField val viewModel: com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel) :
    kotlin.jvm.functions.Function0<kotlin.Unit> {

    override fun invoke(): kotlin.Unit = handle(1132446) as kotlin.Unit

    fun dispatch(token: Int, vararg args: Any?): Any? = handle(token, *args)

    /**
     * Only a remainder of 5814 against the divisor from RandomSource.nextInt3() reaches the call;
     * other tokens return null, which the Unit cast in invoke does not accept.
     */
    private fun handle(id: Int, vararg args: Any?): Any? = when (id % ((0xbe4e639f.toInt()) xor app.ui.RandomSource.nextInt3())) {
        5814 -> {
            viewModel.checkErrorAndStopSession()
            kotlin.Unit
        }
        else -> null
    }
}
