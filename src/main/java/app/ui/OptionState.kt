package app.ui

/**
 * The glucose tab's tooltip display type when no tooltip is shown ([NoneSentinel]).
 */
abstract class OptionState : StabilityMarker3()
