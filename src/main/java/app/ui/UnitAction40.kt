/*
 * Wraps a no-argument function as a callable whose invoke goes through an id-keyed dispatcher, one
 * branch of which runs the wrapped function.
 */
package app.ui

class UnitAction40(@JvmField val function: () -> Unit) : () -> Unit {
  private fun dispatchPrivate(`$$id`:Int, vararg `$$args`:Any?):Any? { 
  return when(`$$id` % (0xbe4e639fU.toInt() xor RandomSource.nextInt3())) {
    5814 -> run {
    this@UnitAction40.function.invoke()
  }
    else -> null
  }
   }
  override fun invoke() {
    dispatchPrivate(875280)
  }
  fun dispatch(`$$id`:Int, vararg `$$args`:Any?):Any? { 
  return dispatchPrivate(`$$id`, *`$$args`)
   }
}
