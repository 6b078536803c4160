package app.ui

class NavDefaults {
    /**
     * Default values of the directions' int arguments, read when a caller gives no value. Their values are
     * not in the tree, so each holds the int default of 0 (like NavArgDefaults); not const, like those.
     */
    companion object {
        @JvmField var ALERT_LEVEL = 0
        @JvmField var DEFAULT_COUNT = 0
        @JvmField var DEFAULT_INDEX = 0
        @JvmField var DEFAULT_VALUE = 0
        @JvmField var EULA_VERSION = 0
        @JvmField var MINUTES = 0
        @JvmField var SELECTED_INDEX = 0
        @JvmField var defaultDuration = 0
        @JvmField var defaultIndex = 0
        @JvmField var defaultLevel = 0
        @JvmField var defaultOriginId = 0
        @JvmField var defaultUomIndex = 0
        @JvmField var flowNumber = 0
        @JvmField var sourceId = 0
        @JvmField var stepCount = 0
    }
}
