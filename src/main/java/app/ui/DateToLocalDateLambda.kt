/*
 * Adapts a LocalDate callback into a Date-accepting function, converting each value before
 * forwarding it.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.toLocalDate
import java.time.LocalDate
import java.util.Date

class DateToLocalDateLambda(private val callback: (LocalDate) -> Unit) : (Date) -> Unit {
    override fun invoke(value: Date) {
        callback(value.toLocalDate())
    }
}
