/*
 * Renders the sensor selection content inside a column and reads the current settings and serial
 * number from the two State holders at each composition. invoke forwards the ColumnScope to the
 * private dispatcher. The dispatcher draws only for remainder 5817 and returns null otherwise.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class UomContentLambda(
    val onDone: () -> Unit,
    val settingsState: State<InsulinEpisode?>,
    val serialNumberState: State<String?>,
) : Function<Unit> {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        dispatchContent(924267, scope)
    }

    @Composable
    fun dispatch(
        i: Int,
        vararg os: Any?,
    ): Any? {
        return dispatchContent(i, *os)
    }

    @Composable
    private fun dispatchContent(
        i: Int,
        vararg os: Any?,
    ): Any? {
        return when (i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5817 -> {
                val scope = os[0] as ColumnScope
                // A null setting falls back to a newly built InsulinEpisode, so the content always
                // receives a settings object.
                val settings = settingsState.value ?: InsulinEpisode()
                // A null serial number is replaced by an empty string at the call below.
                val sn = serialNumberState.value
                ServiceMessageHandler.SensorSelectionContent(
                    onDone = onDone,
                    settings = settings,
                    serialNumber = sn ?: "",
                )
                Unit
            }

            else -> null
        }
    }
}
