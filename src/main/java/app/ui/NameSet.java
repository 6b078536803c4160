/*
 * Declares a set of names that can be checked for membership or listed in full.
 */
package app.ui;

import java.util.Collection;

public interface NameSet {
    boolean contains(String name);

    Object dispatch(int id, Object ... args);

    Collection<String> getNames();
}
