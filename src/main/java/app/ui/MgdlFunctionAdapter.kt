package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

/**
 * Forwards each Mgdl value to the wrapped function.
 */
class MgdlFunctionAdapter(function: Function1<Mgdl, Unit>) : (Mgdl) -> Unit by function
