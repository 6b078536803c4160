package app.ui;

import java.util.List;

/**
 * A collection of CombinableFilter items.
 */
public interface ItemCollection {
    /**
     * @return the items in this collection
     */
    List<CombinableFilter> getItems();

    void add(CombinableFilter combinableFilter);

    void setItems(List<CombinableFilter> items);

    /**
     * Determine if the collection contains the item specified.
     *
     * @return true or false depending on whether the item is contained.
     */
    boolean contains(CombinableFilter item);

    Object dispatch(int code, Object... args);
}
