/*
 * Declares an empty class with no fields, methods or behavior.
 */
package app.ui

class PairingFactoryDefaults
{
}
