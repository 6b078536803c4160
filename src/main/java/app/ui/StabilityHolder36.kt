package app.ui

/**
 * UI 稳定性持有者 36
 */
class StabilityHolder36 {
    companion object
}
