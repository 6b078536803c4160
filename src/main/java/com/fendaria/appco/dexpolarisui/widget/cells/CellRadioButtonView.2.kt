package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Preview
@Composable
fun CellRadioButtonPreview() = DexPolarisUITheme {

}
