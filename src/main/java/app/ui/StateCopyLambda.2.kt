package app.ui

/**
 * Returns a copy of the state with its fifth property set to false.
 */
val clearStateFlag: (ScreenState) -> ScreenState = { state ->
    state.copy(state.component1(), state.component2(), state.component3(), state.component4(), false)
}
