/*
 * Adapts the scan listener interface to two lambdas: errors go to errorHandler and detected
 * barcodes to resultHandler.
 */
package app.ui

class BarcodeScanCallback(
    private val errorHandler: (Exception) -> Unit,
    private val resultHandler: (ScannedBarcode) -> Unit,
) : BarcodeScanListener {

    /**
     * Start and no-barcode events do nothing.
     */
    override fun onStarted() {}

    override fun onBarcodeNotDetected() {}

    override fun onError(e: Exception) = errorHandler(e)

    override fun onBarcodeDetected(barcode: ScannedBarcode) = resultHandler(barcode)
}
