package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsFragment

@Composable
fun HealthSystemsContent3(fragment: HealthSystemsFragment) {
    // The first two theme parameters keep their defaults; the third is passed as false.
    DexPolarisUITheme(dynamicColor = false) { HealthSystemsComposable(fragment) }
}
