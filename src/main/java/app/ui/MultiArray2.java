/*
 * Keeps a head value, a copied first block of items and optional further blocks, with rows indexed
 * so that row 0 is items and row k is blocks[k-1]. Inputs are copied on construction and switch
 * branches return clones, so the arrays passed in or handed out are separate from the stored ones.
 */
package app.ui;

/**
 * Holds a single value together with a first block of items and optional further blocks.
 *
 * @param <T> the element type
 */
public class MultiArray2<T extends Vector<T>> {

    public final T head;

    /**
     * The items in the first block
     */
    public final T[] items;

    /**
     * The further blocks of items, or null
     */
    public final T[][] blocks;

    public MultiArray2(T head, T[] items) {
        this(head, items, null);
    }

    public MultiArray2(T head, T[] items, T[][] blocks) {
        this.head = head;
        // Shallow copy: the new array holds the same element references, and a null items throws
        // NullPointerException.
        this.items = items.clone();
        // head's entry type supplies the outer array type for the copy, so head must be non-null.
        this.blocks = initBlocks(head.getEntryType(), blocks);
    }

    public int getBlockCount() {
        return (int) handle(991928);
    }

    public int getRowLength(int blockIndex) {
        return (int) handle(12250, blockIndex);
    }

    public T[] copyItems() {
        return (T[]) handle(342893);
    }

    public T[] getRow(int blockIndex) {
        return (T[]) handle(551073, blockIndex);
    }

    public T[][] initBlocks(ValueSource4<T> entryType, T[][] blocks) {
        return (T[][]) handle(685777, entryType, blocks);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    private Object handle(int code, Object... params) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 1: {
                ValueSource4<T> entryType = (ValueSource4<T>) params[0];
                T[][] blocks = (T[][]) params[1];
                // Deep copy of the given blocks.
                if (blocks == null) {
                    return null;
                }

                T[][] newBlocks = (T[][]) SettingsScreens.newFilledArray(entryType, blocks.length, -1);
                for (int i = 0; i < blocks.length; i++) {
                    // Inner arrays are new but share their elements, and a null inner block throws
                    // NullPointerException.
                    newBlocks[i] = blocks[i].clone();
                }
                return newBlocks;
            }
            case 2:
                // Counts only the further blocks, so an instance holding items alone reports 0.
                return blocks == null ? 0 : blocks.length;
            case 3:
                int blockIndex = (Integer) params[0];
                // For k ≥ 1, the access throws when blocks is null or when k exceeds
                // blocks.length.
                return blockIndex == 0 ? items.clone() : blocks[blockIndex - 1].clone();
            case 4:
                blockIndex = (Integer) params[0];
                // ~0 is -1, so index 2 reads blocks[1].length, the same mapping as the row copy
                // above.
                return blockIndex == 0 ? items.length : blocks[blockIndex + (~0)].length;
            case 5:
                return items.clone();
            default:
                return null;
        }
    }
}
