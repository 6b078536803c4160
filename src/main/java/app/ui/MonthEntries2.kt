/*
 * Publishes the java.time Month entries as a plain static field for Java callers.
 */
package app.ui

import java.time.Month
import kotlin.enums.EnumEntries

object MonthEntries2 {
    @JvmField
    val ENTRIES: EnumEntries<Month> = Month.entries
}
