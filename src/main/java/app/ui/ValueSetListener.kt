package app.ui

/**
 * Defines a callback that receives a NavArgument2 when a value is set.
 */
interface ValueSetListener {
    fun onValueSet(value: NavArgument2<*>)
}
