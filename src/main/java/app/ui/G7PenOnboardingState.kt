/*
 * Derives the display text and the error and terminal flags for a pen onboarding screen from
 * session.state, each computed once at construction.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * The action callbacks are var, so they can be set after construction; as constructor properties
 * they still take part in equals and copy.
 */
data class G7PenOnboardingState(
  val session: ConnectionsScreenState,
  var onPrimaryAction: ((ConnectionsScreenState) -> Unit)? = null,
  var onSecondaryAction: ((ConnectionsScreenState) -> Unit)? = null,
  val resourceProvider: ResourceProvider,
  val resource: G7PenOnBoardingResource
) {
  init {
    val state = session.state
    val message = "" + state.name + "" + session.manufacturerOf()
  }

  val stateText: String = resource.getStateDisplayedText(session.state, session.manufacturerOf())

  /**
   * A state can be both an error and terminal: BatteryLow, EndOfLife and UnrecoverableError appear
   * in both lists.
   */
  val isErrorState: Boolean = when (session.state) {
    PenState.SetupIncomplete,
    PenState.Repair,
    PenState.Recalled,
    OBE,
    PenState.BatteryLow,
    PenState.EndOfLife,
    PenState.UnrecoverableError,
    PenState.UnavailableBle -> true

    else -> false
  }

  /**
   * Paired and SetupComplete are terminal without being errors; any state in neither list gives
   * false for both.
   */
  val isTerminal: Boolean = when (session.state) {
    PenState.BatteryLow,
    PenState.EndOfLife,
    PenState.UnrecoverableError,
    PenState.Paired,
    PenState.SetupComplete -> true

    else -> false
  }
}
