/*
 * Wraps a function taking Mgdl and delegates every call to it.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

class MgdlConsumer(tea: Function1<Mgdl, Unit>) : Function1<Mgdl, Unit> by tea
