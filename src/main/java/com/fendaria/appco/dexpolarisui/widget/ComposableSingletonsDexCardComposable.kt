/*
 * Gathers ten parameterless composable lambdas as fields of one object, so callers share these
 * instances instead of building new ones. Nine fields point to lambda objects defined elsewhere,
 * and only lambda8 is written inline.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData

internal object ComposableSingletonsDexCardComposable {
    /**
     * Each field is a JvmField var, so Java code reads it as a plain static field and any code can
     * reassign it.
     */
    @JvmField
    var lambda1: @Composable () -> Unit = ComposableSingletonsDexCardComposableLambda1

    /**
     * From here the field number and the class suffix differ: lambda2 through lambda7 hold Lambda3
     * through Lambda8, lambda9 holds Lambda10, and lambda10 holds Lambda2.
     */
    @JvmField
    var lambda2: @Composable () -> Unit = ComposableSingletonsDexCardComposableLambda3

    @JvmField
    var lambda3: @Composable () -> Unit = ComposableSingletonsDexCardComposableLambda4

    @JvmField
    var lambda4: @Composable () -> Unit = ComposableSingletonsDexCardComposableLambda5

    @JvmField
    var lambda5: @Composable () -> Unit = ComposableSingletonsDexCardComposableLambda6

    @JvmField
    var lambda6: @Composable () -> Unit = ComposableSingletonsDexCardComposableLambda7

    @JvmField
    var lambda7: @Composable () -> Unit = ComposableSingletonsDexCardComposableLambda8

    /**
     * Renders one DexCard in the headline, image and supporting-text layout, using fixed sample
     * text and the vibrate icon.
     */
    @JvmField
    var lambda8: @Composable () -> Unit = {
        DexCard(
            startCardData = StartCardData.HeadlineImageSupportingText(
                headline = "Headline",
                image = DexIconData(id = R.drawable.ico_vibrate),
                supportingText = "Supporting Text"
            )
        )
    }

    @JvmField
    var lambda9: @Composable () -> Unit = ComposableSingletonsDexCardComposableLambda10

    @JvmField
    var lambda10: @Composable () -> Unit = ComposableSingletonsDexCardComposableLambda2
}
