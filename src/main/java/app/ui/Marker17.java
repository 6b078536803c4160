/*
 * Empty interface with no members; it serves only as a type.
 */
package app.ui;

public interface Marker17 {

}
