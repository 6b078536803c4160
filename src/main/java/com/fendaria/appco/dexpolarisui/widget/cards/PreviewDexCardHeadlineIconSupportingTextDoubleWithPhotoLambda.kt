/*
 * Builds the PreviewDexCardHeadlineIconSupportingTextDoubleWithPhoto preview by handing lambda_8
 * to DexPolarisPreview inside a restart group keyed -710226833. invoke reads only the stored
 * changed field, decides whether to skip, and wraps any drawing in trace markers when tracing is
 * on. It then closes the group and registers a fresh instance for recomposition.
 */
package com.fendaria.appco.dexpolarisui.widget.cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.widget.utils.DexPolarisPreview

// Restartable body of the PreviewDexCardHeadlineIconSupportingTextDoubleWithPhoto preview; registers a fresh copy of itself as restart block.
class PreviewDexCardHeadlineIconSupportingTextDoubleWithPhotoLambda(val changed: Int) :
    Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, ignoredChanged: Int) {
        val updatedFlags = updateChangedFlags(changed or 1)
        val composer1 = composer.startRestartGroup(-710226833)
        if (updatedFlags == 0 && composer1.skipping) {
            // Skipping leaves the slot contents from the previous pass untouched instead of
            // redrawing the preview.
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -710226833,
                    updatedFlags,
                    -1,
                    "com.fendaria.appco.dexpolarisui.widget.cards.PreviewDexCardHeadlineIconSupportingTextDoubleWithPhoto (StartEndCardContentHelper.kt:315)"
                )
            }
            // lambda_8 is the content slot; 6 is passed as DexPolarisPreview's changed argument.
            DexPolarisPreview(`ComposableSingletons$StartEndCardContentHelperKt`.lambda_8, composer1, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The restart copy is built from updatedFlags, not from the original changed value.
        composer1.endRestartGroup()?.updateScope(PreviewDexCardHeadlineIconSupportingTextDoubleWithPhotoLambda(updatedFlags))
    }
}
