/*
 * Exposes the entries of the Month enum as a static field for Java callers.
 */
package app.ui

import java.time.Month
import kotlin.enums.EnumEntries
import kotlin.enums.enumEntries

object MonthEntries {
    @JvmField
    val monthList: EnumEntries<Month> = enumEntries<Month>()
}
