package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/** Aplica o tema DexPolaris ao conteúdo, com os demais parâmetros do tema nos valores padrão. */
@Composable
fun DexPolarisThemedContent() {
    DexPolarisUITheme(content = ReportComposables.content)
}
