/*
 * Combines two no-argument callbacks into one that runs them in sequence.
 */
package app.ui

class TopAppBarCallbacks(
        @JvmField val first: () -> Unit,
        @JvmField val second: () -> Unit
) : () -> Unit
{

    override fun invoke()
    {

        // If first throws, second never runs.
        first.invoke()
        second.invoke()
    }
}
