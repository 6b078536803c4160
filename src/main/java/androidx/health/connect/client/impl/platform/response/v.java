/*
 * Declares an abstract class with no fields, constructors or methods of its own.
 */
package androidx.health.connect.client.impl.platform.response;

public abstract class v {}
