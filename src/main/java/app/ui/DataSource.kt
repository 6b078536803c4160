/*
 * Contract for objects that can hand out a PainterDrawer source.
 */
package app.ui

interface DataSource
{
    fun getSource(): PainterDrawer
}
