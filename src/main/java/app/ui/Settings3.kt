/*
 * Holds ten read-only resource and menu model properties together as one value.
 */
package app.ui

/**
 * As a data class, its equals, hashCode and copy cover all ten properties.
 */
@UiModel
data class Settings3(
	val source: LabelResources,
	val body: LabelResources3,
	val style: ResourceBundleStyle,
	val publisher: ResourceIds40,
	val summary: StringResourceSet,
	val subtitle: StringResBundle,
	val format: StringResBundle2,
	val year: DialogStringResIds,
	val message: StringResourceSet5,
	val menu: MenuItemModel,
)
