package app.ui

/**
 * The alert screens' one line of quiet-modes text and sound/vibrate text: the name the signal loss settings use
 * for [CombinedLiveData].
 */
typealias PairMediatorLiveData = CombinedLiveData
