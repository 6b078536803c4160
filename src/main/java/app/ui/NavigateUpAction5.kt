package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.pairing.express.StartNewSensorGraphFragment

class NavigateUpAction5(@JvmField val fragment: StartNewSensorGraphFragment) : Function0<Any?> {
    override fun invoke(): Any? = dispatch(777312)

    // The selector is reduced by a runtime key before it is matched against a case.
    private fun dispatch(selector: Int, vararg args: Any?): Any? = when (selector % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
5814 -> {
            fragment.findNavController().navigateUp()
            Unit
      }
else -> null
}

    fun dispatchEntry(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)

}
