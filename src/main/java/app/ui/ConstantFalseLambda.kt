package app.ui

class ConstantFalseLambda : () -> Boolean {
    override fun invoke(): Boolean = false

    companion object {
        // Shared instance, as the lambda captures nothing
        @JvmField
        val INSTANCE = ConstantFalseLambda()
    }
}
