/*
 * Pairs a source range with the range and flag that ClinicStateHolder exposes.
 */
package app.ui

class ConfiguredEntry(
    val source: GlucoseRange3,
    override val range: GlucoseRange2,
    override val flag: Boolean,
) : ClinicStateHolder
