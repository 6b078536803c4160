/*
 * Supplies a NavOptionsBuilder block that applies popUpTo for the BluetoothCheckRouter route, with
 * a PopUpToInclusiveAction as its configuration.
 */
package app.ui

import androidx.navigation.NavOptionsBuilder

class BluetoothCheckPopUpAction : ((NavOptionsBuilder) -> Unit) {
	override fun invoke(builder: NavOptionsBuilder) {
		builder.popUpTo(NavRoutes.BluetoothCheckRouter::class, PopUpToInclusiveAction())
	}
	
	/**
	 * Repeats the same popUpTo on args[0] only when the id's remainder by the runtime divisor is
	 * 5815; any other remainder returns null.
	 */
	private fun dispatch(id: Int, vararg args: Any?): Any? {
      when (id % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
         5815 -> {
            val builder: NavOptionsBuilder = args[0] as NavOptionsBuilder
            val popUpToAction = PopUpToInclusiveAction()
            builder.popUpTo(NavRoutes.BluetoothCheckRouter::class, popUpToAction)
            return Unit
         }
         else -> return null
      }
   }
   
   public open fun dispatchFromBase(id: Int, vararg args: Any?): Any? {
      return this.dispatch(id, *args)
   }
}
