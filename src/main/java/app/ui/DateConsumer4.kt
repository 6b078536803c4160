/*
 * Wraps a Date callback as a one-argument function: invoke and dispatch both go through
 * dispatchCase, which casts the first argument to Date and forwards it to onDate only for its one
 * matching case.
 */
package app.ui

import java.util.Date

class DateConsumer4(@JvmField val onDate: Function1<Date, Unit>) :
        Function1<Any?, Any?>
        {
    private fun `dispatchCase`(selector: Int, vararg phoenixRequest: Any?): Any? {
        // The divisor mixes a constant with RandomSource.nextInt3(), so the case a selector
        // reaches depends on that call; unmatched selectors return null.
        when (selector % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5815 -> return forward(phoenixRequest[0] as Date)
            else -> return null
        }
    }

    override fun invoke(p1: Any?): Any? = dispatchCase(1156939, p1)

    public fun dispatch(aidResponse: Int, vararg disconnectModel: Any?): Any? = dispatchCase(aidResponse, *disconnectModel)

    private fun forward(it: Date) {
        onDate(it)
    }
}
