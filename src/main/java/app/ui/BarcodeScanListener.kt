package app.ui

// Callbacks from a barcode scanner.
interface BarcodeScanListener {

    fun onBarcodeDetected(barcode : ScannedBarcode)

    fun onBarcodeNotDetected()

    fun onError(exception : Exception)

    fun onStarted()
}
