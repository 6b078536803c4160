package app.ui

/**
 * What the target-range pickers of the trend graph settings report: a picker dialog opening, its value, its
 * confirm / dismiss buttons and the night-time target range toggle (each picker is an [AlertLevel2]).
 */
interface ActionCallback {
    fun onPageTitled(input: AlertLevel2, text: String)

    fun onPageOpened(input: AlertLevel2)

    fun onPickerLogged(input: AlertLevel2)

    fun onDismissButton(input: AlertLevel2)

    fun onConfirmButton(input: AlertLevel2)

    fun onToggleChanged(toggleType: ToggleType, state: Boolean)

    fun onToggle(toggleType: ToggleType, state: Boolean) = onToggleChanged(toggleType, state)
}
