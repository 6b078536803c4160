/*
 * Empty public class that declares nothing beyond its default constructor.
 */
package app.ui

public class DefaultsFactoryB
