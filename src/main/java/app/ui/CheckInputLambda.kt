/*
 * Accepts a SettingScreen and does nothing with it, so invoking has no effect.
 */
package app.ui

object CheckInputLambda : Function1<SettingScreen, Unit> {
    override operator fun invoke(level: SettingScreen) {
    }
}
