package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/** Mutable set of screen flags with an optional resource provider. */
class ScreenState3 {
    var resourceProvider: ResourceProvider? = null

    var isLoading = false

    var isEmpty = false

    var hasError = false

    var isSelected = false

    var isDismissed = false
    var isPaused = false
    var isStale = false
    var isSyncing = false
}
