/*
 * Runs a plain no-argument action from a suspending call site, and the body itself never suspends.
 */
package app.ui

class ThrowingSuspendAction(@JvmField val action: Function0<Unit>) {
    suspend operator fun invoke() { // calls action
        action()
    }
}
