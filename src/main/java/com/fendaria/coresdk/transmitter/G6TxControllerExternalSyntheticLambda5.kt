/*
 * Holds a controller and, when invoked, returns G6TxController.createLambda5Value for it.
 */
package com.fendaria.coresdk.transmitter

class G6TxControllerExternalSyntheticLambda5(@JvmField val controller: G6TxController) : () -> Any? {
    override fun invoke(): Any? = G6TxController.createLambda5Value(controller)
}
