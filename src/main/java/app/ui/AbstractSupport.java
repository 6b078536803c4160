/*
 * Declares an empty abstract base class whose only member is a public no-argument constructor.
 */
package app.ui;

public abstract class AbstractSupport { public AbstractSupport() {} }
