package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.utils.DexPolarisPreview

/**
 * Preview of the dex card containers.
 */
class DexCardContainersPreview{
    @Composable
    operator fun invoke() {
        DexPolarisPreview {

        }
    }
}
