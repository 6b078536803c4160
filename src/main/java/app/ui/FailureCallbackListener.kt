/*
 * Forwards every task failure to the host analyzer's callback and ignores the exception.
 */
package app.ui

import com.google.android.gms.tasks.OnFailureListener

class FailureCallbackListener(private val host: MlKitImageAnalyzer) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        host.callback()
    }
}
