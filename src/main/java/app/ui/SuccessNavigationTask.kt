/*
 * Finishes the onboarding success step in one suspend call. It gets a message string by
 * reflectively calling an int-taking method on the resource provider's context with the success
 * resource ID. It then launches a state-machine job on the app scope, posts the message to the
 * snackbar holder, and navigates to connections. Because the message is resolved first, a
 * reflection failure skips all three later steps.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.success.SuccessViewModel
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SuccessNavigationTask(val model: SuccessViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val btoStateMachine = model.btoStateMachine
        val context = model.btoResourceProvider.context
        // Decodes the name of the class looked up by reflection
        val classKey = (SeedHolder.seedKey() xor 0x30cd).toShort()
        val classStep = (SeedHolder.seedKey() xor 0x1628).toShort()
        val classCodes = IntArray("".length)
        val classCursor = StringCursor("")
        var classLength = 0
        // Each character code is shifted back by a position-dependent mask: position times step
        // plus key, XORed with the key-table entry chosen cyclically by position.
        while (classCursor.hasNext()) {
            val c = classCursor.next()
            val codec = CharCodec.of(c)
            val code = codec.toCode(c)
            val key = KeyTable.keys[classLength % KeyTable.keys.size]
            val mask = classLength * classStep + classKey
            classCodes[classLength] = codec.fromCode(code - (mask xor key.toInt()))
            classLength++
        }
        val method = Class.forName(String(classCodes, 0, classLength)).getMethod(
            decodeString(
                "",
                (SeedHolder.seedKey() xor 0x6f0).toShort(),
                (SeedHolder.seedKey() xor 0x27a).toShort()
            ),
            Integer.TYPE
        )
        val result = try {
            method.isAccessible = true
            method.invoke(context, R.string.bto_onboarding_complete_success_msg)
        } catch (e: InvocationTargetException) {
            // Rethrows the invoked method's own exception rather than the reflection wrapper; a
            // null cause would throw NullPointerException instead.
            throw e.cause!!
        }
        val successMessage = result as String

        btoStateMachine.appScope.launch(block = BtoStateMachineJob(btoStateMachine))
        btoStateMachine._btoOnboardingCompleteSnackBarMessage.postValue(successMessage)

        model.navigateTo(BtoResourceProvider.actionFromBtoOnboardingSuccessScreenToConnections)
    }
}
