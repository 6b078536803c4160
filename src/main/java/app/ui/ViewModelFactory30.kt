/*
 * Turns a six-argument ViewModel constructor function into a factory taking a ServiceLocator and
 * an ArgumentList. invoke routes through dispatch with a fixed id, and the matching branch asks
 * the locator for six dependencies and passes them in order to the stored function.
 */
package app.ui

import androidx.lifecycle.ViewModel

class ViewModelFactory30(val factory: Function6<Any?, Any?, Any?, Any?, Any?, Any?, ViewModel>) :
    Function2<ServiceLocator, ArgumentList, ViewModel> {

    private fun dispatch(i: Int, vararg objArr: Any?): Any? {
        // Only remainder 5816 builds a view model; otherwise null reaches invoke, whose ViewModel
        // cast then throws.
        when (i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5816 -> {
                val locator = objArr[0] as ServiceLocator
                val arguments = objArr[1] as ArgumentList
                // All six lookups pass identical arguments, so which object fills each slot is
                // decided by the locator.
                val function = factory
                // Resolves the six constructor dependencies from the locator in order.
                return function.invoke(
                    locator.get(Any::class, null, null),
                    locator.get(Any::class, null, null),
                    locator.get(Any::class, null, null),
                    locator.get(Any::class, null, null),
                    locator.get(Any::class, null, null),
                    locator.get(Any::class, null, null)
                )
            }
            else -> return null
        }
    }

    override fun invoke(serviceLocator: ServiceLocator, argumentList: ArgumentList): ViewModel {
        return dispatch(311966, serviceLocator, argumentList) as ViewModel
    }

    fun dispatchEntry(i: Int, vararg objArr: Any?): Any? {
        return dispatch(i, *objArr)
    }
}
