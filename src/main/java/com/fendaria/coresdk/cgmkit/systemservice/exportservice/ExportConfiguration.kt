package com.fendaria.coresdk.cgmkit.systemservice.exportservice

/**
 * What a secure export holds: the [exportOptions] (one table each) and the number of records
 * written per encrypted chunk ([maxChunkSize]).
 */
data class ExportConfiguration(
    val exportOptions: List<ExportOption>,
    val maxChunkSize: Int,
)
