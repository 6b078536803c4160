/*
 * Wraps a no-argument function in a callable object that forwards each call to it.
 */
package app.ui

class ActionWrapper(val function: () -> Unit) : () -> Unit
{
    override fun invoke()
    {
        function.invoke()
    }
}
