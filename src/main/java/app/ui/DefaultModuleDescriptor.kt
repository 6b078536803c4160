/*
 * Defines a fixed module descriptor built from resource ids and a text label that is computed when
 * the object is first initialized.
 */
package app.ui

object DefaultModuleDescriptor : ModuleDescriptor(
    ResourceEntry(ResourceKind.PRIMARY, ResourceIds.moduleIcon),
    ResourceIds.moduleTitle,
    ResourceIds.moduleSubtitle,
    descriptionLabel,
    null,
)

private val descriptionLabel: String
    get() {
        val seed = getSeedInt()
        // The bit expression equals seed xor 9042, truncated to a Short.
        return decodeLabel("", (seed.inv() and 9042 or (seed and 9042.inv())).toShort())
    }
