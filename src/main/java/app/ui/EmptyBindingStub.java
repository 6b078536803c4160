/*
 * Subclass of BaseStub that adds no fields or methods.
 */
package app.ui;

public class EmptyBindingStub extends BaseStub {}
