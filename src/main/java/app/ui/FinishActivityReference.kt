package app.ui

class FinishActivityReference 
  (
    val receiver: GcsLoginActivity
) : () -> Unit { override fun invoke() { (receiver).finish() } }
