/*
 * Holds a lookup table that turns a ConnectionState into a fixed case number from 1 to 4, built
 * once when the object is first loaded.
 */
package app.ui

import com.fendaria.appco.dexutils.cloudservice.model.ConnectionState

// Maps each ConnectionState ordinal to the case index used when switching on it
object ConnectionStateSwitchMap {
  @JvmField
  val `$SwitchMap$com$fendaria$appco$dexutils$cloudservice$model$ConnectionState`: IntArray

  init {
    // Sized to the current constant count, so any constant not assigned below keeps case 0.
    val map = IntArray(ConnectionState.values().size)
    // If a constant is missing at runtime, NoSuchFieldError is swallowed and its slot stays 0.
    try {
      map[ConnectionState.ACTIVE.ordinal] = 1
    } catch (e: NoSuchFieldError) {
    }
    try {
      map[ConnectionState.ERROR.ordinal] = 2
    } catch (e: NoSuchFieldError) {
    }
    try {
      map[ConnectionState.INACTIVE.ordinal] = 3
    } catch (e: NoSuchFieldError) {
    }
    try {
      map[ConnectionState.IN_PROGRESS.ordinal] = 4
    } catch (e: NoSuchFieldError) {
    }
    `$SwitchMap$com$fendaria$appco$dexutils$cloudservice$model$ConnectionState` = map
  }
}
