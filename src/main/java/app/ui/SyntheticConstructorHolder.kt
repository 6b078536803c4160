/*
 * Empty class with no members other than its default public constructor.
 */
package app.ui

class SyntheticConstructorHolder
