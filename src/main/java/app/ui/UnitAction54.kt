package app.ui

@ObfuscatedCall
public object UnitAction54 : () -> Unit {

  // Selects the branch for a call key; the divisor is derived from DispatchKey at runtime.
  private fun dispatch(k: Int, vararg args: Any?): Any? = when (k % (0xbe4e639f.toInt() xor DispatchKey.value())) {
    5814 -> {
      Unit
    }
    else -> {
      null
    }
  }


  override operator fun invoke() {
    dispatch(458916)
  }

  public fun callByKey(k: Int, vararg args: Any?): Any? = dispatch(k, *args)
}
