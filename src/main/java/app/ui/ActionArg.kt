package app.ui

/**
 * An action of the report settings screen that its action handler receives: a chosen setting item
 * ([ReportSettingEntry]), a pair of values ([IntPair]) or the debug tap on the screen's icon.
 */
interface ActionArg {
    object DebugTapped : ActionArg
}
