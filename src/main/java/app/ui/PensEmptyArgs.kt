/*
 * Class with no members, state or behavior; its instances carry no data.
 */
package app.ui

class PensEmptyArgs
