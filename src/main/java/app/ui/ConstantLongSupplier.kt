/*
 * Supplies one fixed Long, returned unchanged by every invoke call.
 */
package app.ui

class ConstantLongSupplier(private val constant: Long) : Function0<Long> {

    override fun invoke(): Long {
        return constant
    }

}
