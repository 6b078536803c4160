/*
 * When clearFiles is set, it deletes files around a File obtained by reflection from the activity,
 * and then it restarts the app. The shared options object first gains two wildcard filters. It is
 * then negated, and together with dirFilter it decides which files the listing returns.
 */
package app.ui

import android.app.Activity
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException

class DeviceFileCleaner(
    val clearFiles: Boolean,
    val options: ActivityOptions,
    val activity: Activity,
    val restart: Boolean
) : ActionTarget {
    override fun run() {
        if (clearFiles) {
            // These filters stay on the options object passed in, and they are added again on
            // every run.
            options.addFilter(WildcardFilter(""))
            options.addFilter(WildcardFilter(""))

            val dirFilter = NotFilter(
                ActivityOptions(
                    WildcardFilter(""),
                    WildcardFilter("")
                )
            )

            val activityClass = Class.forName("")
            val activityMethod = activityClass.getMethod("")
            val fileRef = try {
                activityMethod.isAccessible = true
                // The result must be a File that has a parent directory, or the cast or the
                // listing fails.
                activityMethod.invoke(activity)
            } catch (e: InvocationTargetException) {
                // This unwraps the reflection wrapper, so the invoked method's own exception
                // reaches the caller.
                throw e.cause!!
            }

            val fileList = FileUtils.listFiles(
                (fileRef as File).parentFile,
                NotFilter(options),
                dirFilter
            )

            for (file in fileList) {
                try {
                    FileUtils.forceDelete(file)
                } catch (e: IOException) {
                    // a file that cannot be deleted is skipped
                }
            }
        }
        // This runs even when clearFiles is false, so the helper is called on every run.
        RestartHelper.restartApp(activity, restart)
    }
}
