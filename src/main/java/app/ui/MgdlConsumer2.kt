package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

// Accepts an Mgdl value and ignores it.
internal class MgdlConsumer2() : ((Mgdl) -> Unit) {
    override fun invoke(it: Mgdl) {}
}
