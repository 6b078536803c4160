/*
 * Adapts a date callback taking a Date and an Int to a plain one-argument date function. Each
 * invoke passes a fixed opcode with the date to a private dispatcher. Only the case label 5815
 * calls callback, with the date and 0.
 */
package app.ui

import java.util.Date

/**
 * date selection for callbacks.
 */
class DateCallbackAdapter(
    val callback: (Date, Int) -> Unit,
): (Date) -> Unit {
    override fun invoke(date: Date) {
        spawnSilkenConjurer(275227, date)
    }

    private fun spawnSilkenConjurer(
        opcode: Int,
        vararg args: Any?,
    ): Any? {
        // The case is picked by the opcode modulo a value mixed with RandomSource.nextInt3(). Any
        // other result returns null without calling callback.
        when (opcode % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5815 -> {
                val date = args[0] as Date
                callback(date, 0)
                return Unit
            }
            else -> return null
        }
    }

    fun dispatchPublic(
        opcode: Int,
        vararg args: Any?,
    ): Any? = spawnSilkenConjurer(opcode, *args)
}
