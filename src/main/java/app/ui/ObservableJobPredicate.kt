package app.ui

@ObfuscatedCall
public object ObservableJobPredicate : (ScopedJob) -> Boolean {

  // Selects the branch for a call key; the divisor is derived from DispatchKey at runtime.
  private fun dispatch(k: Int, vararg args: Any?): Any? = when (k % (0xbe4e639f.toInt() xor DispatchKey.value())) {
    5815 -> {
      val job = args[0] as ScopedJob
      job.scope == JobScope.OBSERVABLE_JOB
    }
    else -> {
      null
    }
  }


  override operator fun invoke(job: ScopedJob): Boolean = dispatch(985495, job) as Boolean

  public fun callByKey(k: Int, vararg args: Any?): Any? = dispatch(k, *args)
}
