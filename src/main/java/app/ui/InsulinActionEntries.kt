/*
 * Exposes every InsulinActionType constant as an EnumEntries list in declaration order.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import kotlin.enums.EnumEntries
import kotlin.enums.enumEntries

object InsulinActionEntries {
    val entries: EnumEntries<InsulinActionType> = enumEntries<InsulinActionType>()
}
