/*
 * Formats a date as an hour-only axis label: "HH" in 24-hour mode, or the hour with its meridiem
 * otherwise. The result is uppercased in the current locale, so a lowercase meridiem such as "pm"
 * reads "PM".
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.state

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.toLocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

val TrendGraphHandlers4 =  { is24HourTime: Boolean, it: Date -> it.toLocalDateTime().format(DateTimeFormatter.ofPattern(if (is24HourTime) "HH" else "ha")).toUpperCase(Locale.current) }
