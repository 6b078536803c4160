package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

class MgdlValidator : Function1<Mgdl, Unit> {

    // No-op callback: the value is accepted and ignored
    public override fun invoke(mgdl: Mgdl) {
    }
}
