/*
 * Turns a DataBlock into a PreviewHandler, and may throw the checked reflection exceptions listed.
 */
package app.ui;

public interface BindingFactory {
    PreviewHandler create(DataBlock dataBlock)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException;
}
