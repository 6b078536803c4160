/*
 * For each FileActions value it accepts, writes the held node's file when the node is writable and
 * deletes it otherwise.
 */
package app.ui;

import java.util.function.Consumer;

public final class StateChangeConsumer implements Consumer<Object> {

    public final FileNode node;

    public StateChangeConsumer(FileNode node) {
        this.node = node;
    }

    @Override
    public final void accept(Object value) {
        FileNode node = this.node;
        // Any value that is not a FileActions fails this cast with ClassCastException.
        FileActions actions = (FileActions) value;
        if (node.writable) {
            actions.writeFile(node.file);
        } else {
            actions.deleteFile(node.file);
        }
    }
}
