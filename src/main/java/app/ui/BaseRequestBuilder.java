/*
 * Abstract self-typed base in which B names the concrete builder subclass; it declares no members
 * of its own.
 */
package app.ui;

public abstract class BaseRequestBuilder<T, B extends BaseRequestBuilder<T, B>>  implements Dispatchable11<T> {

}
