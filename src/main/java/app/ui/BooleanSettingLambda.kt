/*
 * Casts each incoming value to Boolean and stores it as the target's enabled flag.
 */
package app.ui

class BooleanSettingLambda(@JvmField val target: SettingsState) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        val enabled = value as Boolean
        target.enabled = enabled
        return Unit
    }
}
