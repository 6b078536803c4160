/*
 * A fixed Compose content lambda that draws BtoCardComposeScreen with set values, or skips the
 * group when the composer reports it may.
 */
package app.ui

import androidx.compose.runtime.Composer

import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

object BtoCardScreenLambda3 : Function2<Composer?, Int, Unit> {
    @JvmStatic
    fun firstCallbackResult(): Unit = Unit

    @JvmStatic
    fun secondCallbackResult(): Unit = Unit

    @JvmStatic
    fun thirdCallbackResult(): Unit = Unit

    @JvmStatic
    fun fourthCallbackResult(): Unit = Unit

    @JvmStatic
    fun fifthCallbackResult(): Unit = Unit

    /**
     * The skip applies when intValue and 11 equals 2, as with 2 or 6, and the composer is
     * skipping; 3 gives 3 and draws. composer must be non-null whenever the first test passes.
     */
    override fun invoke(composer: Composer?, intValue: Int) {
        // Skip when nothing changed since the last composition
        if ((intValue and 11) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // New callback objects and the current time string are made on every call that draws.
            BtoCardComposeScreenKt.BtoCardComposeScreen(
                AlertCategory.DefaultRecommendationAvailable,
                10,
                BtoInsulinType.GLARGINE_U100,
                TimeProvider.instance.getCurrentZonedDateTimeString(),
                5,
                false,
                DefaultValueSupplier8(),
                ValueProvider3(),
                SupplierLambda5(),
                GetterFunction0(),
                DefaultProviderFunction2(),
                0,
                0L,
                false,
                false,
                composer,
                920347062,
                6,
                30720
            )
        }
    }
}
