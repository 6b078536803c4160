/*
 * Callback that takes a destination id and asks the captured fragment to navigate there with the
 * fragment's NavController.
 */
package app.ui

import androidx.navigation.fragment.findNavController

/**
 * Navigates from the captured fragment to the destination id it is invoked with.
 */
class NavigateToDialogAction2(@JvmField val fragment: com.fendaria.phoenix.ui.screens.settings.help.howto.SensorReadingsTextVersionDialogPart3Fragment) :
    kotlin.jvm.functions.Function1<Int, kotlin.Unit> {

    override fun invoke(p1: Int): kotlin.Unit = this.handle(679345, p1) as kotlin.Unit

    fun dispatch(token: Int, vararg args: Any?): Any? = handle(token, *args)

    /**
     * The navigation branch runs only for a remainder of 5815 against the divisor from
     * RandomSource.nextInt3(); other tokens return null.
     */
    private fun handle(id: Int, vararg args: Any?): Any? =
        when (id % ((0xbe4e639f.toInt()) xor app.ui.RandomSource.nextInt3())) {
            5815 -> {
                val destinationId = args[0] as Int
                // findNavController looks the controller up at call time, so the fragment must sit
                // in a navigation host when this runs.
                fragment.navigateTo(fragment.findNavController(), destinationId)
                kotlin.Unit
            }
            else -> null
        }
}
