package app.ui

import com.fendaria.phoenix.CgmApplicationBase

/**
 * Hands the application to the builder and registers the app's modules with it.
 */
class AppSetupLambda(@JvmField val application: CgmApplicationBase) : (AnalyticsEventBuilder) -> Unit {
    override fun invoke(builder: AnalyticsEventBuilder) {
        AnalyticsInstaller.install(builder, application)
        builder.module(AppConfig.getModule(), LocaleModule.getModule(), ViewModelFactory38.createModule(),
            ViewModelFactory38.firstModule,
            ViewModelFactory38.secondModule,
            *SharedActionHolder.getModules(),
            AnalyticsKeys.getModule(), )
    }
}
