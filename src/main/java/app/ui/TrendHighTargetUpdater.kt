package app.ui

/**
 * Passes the chosen high target range to the trend graph settings view model.
 */
class TrendHighTargetUpdater(@JvmField val fragment: com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsFragment) :
    kotlin.jvm.functions.Function1<kotlin.UInt, kotlin.Unit> {

    override fun invoke(value: UInt): kotlin.Unit = this.handle(936511, value) as kotlin.Unit

    fun dispatch(token: Int, vararg args: Any?): Any? = handle(token, *args)

    private fun handle(id: Int, vararg args: Any?): Any? =
        when (id % ((0xbe4e639f.toInt()) xor app.ui.RandomSource.nextInt3())) {
            5815 -> {
                // targetRange: kotlin.UInt (inline class: passed boxed at runtime)
                val targetRange = args[0] as UInt
                com.fendaria.phoenix.ui.screens.settings.trendgraph.fragment.viewModel.updateHighTargetRange(targetRange)
                kotlin.Unit
            }
            else -> null
        }
}
