/*
 * Logs each throwable's message through the owner's logger; a null message logs as "null".
 */
package app.ui

import kotlin.Unit

internal class ErrorLogAction3(
    private val owner: PenManager2,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        owner.logger.e("", "${throwable.message}")
    }
}
