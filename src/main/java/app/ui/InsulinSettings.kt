/*
 * Settings state with an optional event, insulin type and amount, all null by default.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

data class InsulinSettings(val event: LaunchContinuationHolder? = null, val type: BtoInsulinType? = null, val amount: Int? = null) : InsulinSettingsState()
