package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

/** Maps a boolean flag to an [Mgdl] value via a provided selector. */
class MgdlSelectorLambda(
    private val mapper: (Boolean) -> Mgdl,
) : (AlertRangeState, Boolean) -> Mgdl {
    override fun invoke(alertRangeUiState: AlertRangeState, showFinalScreen: Boolean): Mgdl =
        mapper(showFinalScreen)
}
