/*
 * Applied to a module builder, it installs the shared module for the context first, then sets the
 * default rule paired with a tracker built from the analytics config.
 */
package app.ui

import android.content.Context

import com.fendaria.appco.dexanalytics.core.AnalyticsConfig

class AnalyticsModuleSetup(private val context: Context, private val config: AnalyticsConfig) :
    (DiModuleBuilder) -> Unit {
    override fun invoke(builder: DiModuleBuilder) {
        DiModuleInstaller.install(builder, context)
        builder.setRule(
            BGMGAppRuleProvider.getDefaultRule(),
            EntryListActivity.createAnalyticsTracker(config)
        )
    }
}
