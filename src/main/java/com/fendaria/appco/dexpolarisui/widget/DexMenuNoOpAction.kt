package com.fendaria.appco.dexpolarisui.widget

/**
 * A singleton object that represents a reusable "no-op" (no operation) lambda.
 */
object DexMenuNoOpAction : () -> Unit {
    /**
     * Intentionally empty. One shared instance serves wherever a callback is required but nothing
     * should happen.
     */
    override fun invoke() {
    }
}
