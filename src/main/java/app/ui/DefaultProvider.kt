/*
 * Serves the shared placeholder painter drawer as the default data source.
 */
package app.ui

object DefaultProvider : DataSource {

    override fun getSource(): PainterDrawer {
        return PlaceholderPainterProvider.instance
    }
}
