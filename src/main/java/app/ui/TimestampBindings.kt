/*
 * Data binding adapter that sets a TextView's text to a millisecond timestamp formatted by
 * DateFormatter.
 */
package app.ui

import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.util.Date

object TimestampBindings {
    @BindingAdapter("\\df`SedTRAUXO")
    @JvmStatic
    fun TextView.bindTimestamp(timestamp: Long) {
        text = DateFormatter.format(Date(timestamp))
    }
}
