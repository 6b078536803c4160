/*
 * Function object that reads the accessibility text from an analytics string collection; the
 * result may be null.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

class AccessibilityLambda2 : Function1<AnalyticsStringCollection, String?> {
    override fun invoke(collection: AnalyticsStringCollection): String? = collection.accessibility.text

    companion object {
        // Shared stateless instance
        @JvmField
        val INSTANCE = AccessibilityLambda2()
    }
}
