package app.ui

class MobileRestoreContinuation(private val basalService: BasalServiceImpl) {
    private var label: Int = 0
    private var result: Any? = null

    // Stores the resume result, flags the call as resumed and re-enters getMobileRestore
    suspend operator fun invoke(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return basalService.getMobileRestore()
    }
}
