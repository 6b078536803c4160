package app.ui

/**
 * The alert screens' one line of quiet-modes text and sound/vibrate text: the name the rising/falling fast and
 * technical alert settings use for [CombinedLiveData].
 */
typealias SoundSettingStub = CombinedLiveData
