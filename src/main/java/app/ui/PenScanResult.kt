package app.ui

/** The outcome of a scan for insulin pens, as the pen mediator reports it. */
abstract class PenScanResult
