/*
 * Builds a DiModule, installs it against the given context, then passes the result on with the
 * INFO log level.
 */
package app.ui

import android.content.Context

object InfoFactory {
    @JvmOverloads
    @JvmStatic
    fun create(context: Context): DiModule {
        val diModuleInstaller = DiModuleInstaller.install(DiModule.builder.build(), context)
        return InsulinTypeComposableKt.install(diModuleInstaller, LogLevel.INFO)
    }
}
