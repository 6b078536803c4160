package com.fendaria.phoenix.util

import app.ui.ScheduleItem

/** Checks the sensor codes the user scans (barcode) or types in (manual entry). */
interface ICodeValidator {
    /** The number of characters a code typed in must have. */
    val manualEntryValidLength: Int
    fun isBarcodeValid(barcode: ScheduleItem): Boolean
    fun isManualEntryValid(inputCode: String): Boolean
}
