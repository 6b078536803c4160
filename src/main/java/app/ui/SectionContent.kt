package app.ui

/**
 * UI state holding the section's items and an optional detail.
 */
class SectionContent(
    override val expanded: Boolean,
    override val items: List<Renderable>,
    override val detail: Extra?,
) : OnboardingUiState
