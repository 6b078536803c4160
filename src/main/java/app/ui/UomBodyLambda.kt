/*
 * Renders a report setting list built from defaultEvents(), with false as its second argument and
 * TrendGraphSettingsLambda4 as the click handler. The private dispatcher draws it only for
 * remainder 5816 and returns null for any other remainder.
 */
package app.ui

import androidx.compose.runtime.Composable

class UomBodyLambda() : Function<Unit> {

    @Composable
    operator fun invoke() {
        dispatchBody(275228)
    }

    @Composable
    fun dispatch(
        i: Int,
        vararg os: Any?,
    ): Any? {
        return dispatchBody(i, *os)
    }

    @Composable
    private fun dispatchBody(
        i: Int,
        vararg os: Any?,
    ): Any? {
        return when (i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5816 -> {
                ReportSettingComposables.ReportSettingList(
                    defaultEvents().toList(),
                    false,
                    onItemClick = TrendGraphSettingsLambda4,
                )
                Unit
            }

            else -> null
        }
    }
}
