/*
 * Supplies a button's primary and secondary texts, resolved through a ResourceProvider, plus an
 * enabled flag.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

interface ButtonTextSource {
    fun primaryText(localizer: ResourceProvider): String
    fun secondaryText(localizer: ResourceProvider): String
    val enabled: Boolean
}
