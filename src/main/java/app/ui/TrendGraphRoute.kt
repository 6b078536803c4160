/*
 * Holds a screen name, button name and label as one value-compared route.
 */
package app.ui

data class TrendGraphRoute(
    val screenName: ScreenName,
    val buttonName: ButtonName,
    val label: String
) : StabilityConstants2()
