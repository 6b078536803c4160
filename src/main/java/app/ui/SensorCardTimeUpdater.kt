/*
 * Runnable that copies the current date from the view model's time provider into its current-time
 * state. It then hands itself, with a one-minute delay, to the view model's handler through a
 * method looked up at run time. Finally it posts a CURRENT display state when none is set yet.
 */
package app.ui

import android.os.Handler
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.phoenix.ui.screens.connections.SensorCardViewModel
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit

class SensorCardTimeUpdater(
    private val viewModel: SensorCardViewModel,
    private val displayStateRepository: IDisplayStateRepository
) : Runnable {

    override fun run() {
        val now = viewModel.timeProvider.currentDate
        viewModel.currentTime.value = now

        // Handler call made by reflection, passing this runnable and a one-minute interval
        val handler: Handler = viewModel.handler
        val delayMillis = TimeUnit.MINUTES.toMillis(1)
        val classKeyFirst = ClassNameKey.get()
        val classKeySecond = ClassNameKey.get()
        // The target class, parameter type and method name are all resolved at run time from
        // decoder calls, so a failed lookup throws here before the handler is invoked.
        val targetClass = Class.forName(
            ClassNameCipher.decode(
                "",
                (classKeyFirst xor 0x54b6).toShort(),
                (classKeySecond xor 0x11b9).toShort()
            )
        )
        val firstParameterType = Class.forName(
            ParameterTypeCipher.decode("", (ParameterTypeKey.get() xor 0x3d74).toShort())
        )
        val method = targetClass.getMethod(
            MethodNameCipher.decode("", (MethodNameKey.get() xor 0x1315).toShort()),
            firstParameterType,
            java.lang.Long.TYPE
        )
        try {
            method.isAccessible = true
            method.invoke(handler, this, delayMillis)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflection wrapper so callers see the exception that the handler method
            // itself threw.
            throw e.cause!!
        }

        if (displayStateRepository.displayStateLiveData().value == null) {
            displayStateRepository.postDisplayState(DisplayState.CURRENT)
        }
    }
}
