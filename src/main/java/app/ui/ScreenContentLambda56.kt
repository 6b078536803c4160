package app.ui

class ScreenContentLambda56(
    val screenContent: (ScreenContract?) -> Unit,
) : (LookbackWindow) -> Unit {
    /**
     * Wraps the lookback window in a [LookbackWindowContract] before passing it on.
     */
    override fun invoke(lookbackWindow: LookbackWindow) {
        screenContent.invoke(LookbackWindowContract(lookbackWindow))
    }

}
