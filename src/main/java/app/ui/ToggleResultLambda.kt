package app.ui

// Pairs the toggle flag with the current screen state.
val prepareToggle: suspend (Boolean, ShareScreenState) -> Pair<Boolean, ShareScreenState> =
    { flag, state -> flag to state }
