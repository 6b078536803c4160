/*
 * Value object naming a cell of a grid owner by row and column, where -1 in either position stands
 * for all rows or all columns. equals, hashCode and toString each route through a local dispatch
 * table, which picks the comparison, the hash or the text builder by a key derived from a fixed
 * event code. Equality requires the same class, the identical owner reference, and equal row and
 * column.
 */
package app.ui;

import java.util.Objects;

public class GridCell {

    /** Value of a row or column that was not given. */
    protected static final int ALL = -1;

    public final GridOwner owner;
    public final int row;
    public final int column;

    /**
     * Creates an instance of [GridCell] only with [owner] param set;
     * [row] and [column] are set to [ALL].
     */
    public GridCell(GridOwner owner) {
        this(owner, ALL, ALL);
    }

    public GridCell(GridOwner owner, int row, int col) {
        this.owner = owner;
        this.row = row;
        this.column = col;
    }

    @Override
    public boolean equals(Object o){
        return (boolean) dispatchLocal(883642,o);
    }

    @Override
    public int hashCode(){
        return (int) dispatchLocal(458703);
    }

    @Override
    public String toString(){
        return (String) dispatchLocal(1221938);
    }

    public Object dispatch(int eventCode, Object... args) {
        return dispatchLocal(eventCode, args);
    }

    private Object checkEquals(Object o){
        // Requiring an exact class match means a GridCell and an instance of a subclass are never
        // equal, even when their fields match.
        if (this == o) return true;
        else if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GridCell gridCell = (GridCell) o;
        // The owner is compared by reference, not with equals, so two cells with equal but
        // distinct owners differ.
        boolean result = this.row == gridCell.row && this.column == gridCell.column && this.owner == gridCell.owner;

        return ((boolean ) result);
    }

    private Object computeHash(){
        // Hashes the same three fields that equals compares, so cells with the identical owner and
        // equal row and column get equal hashes.
        int result = Objects.hash(this.owner, this.row, this.column);
        return ((int ) result);
    }

    private Object describe(){
        // Text is assembled as separator, owner, separator, row, separator, column, with each
        // separator produced by a decoding helper from keys mixed with random values.
        StringBuilder builder = new StringBuilder().append(StatusBannerUi.decodeString("", (short)(MersenneTwister.nextInt() ^ 24396), (short)(MersenneTwister.nextInt() ^ 7838))).append(this.owner);
        int firstKey = RandomSource.nextInt3();
        // (a | b) & (~a | ~b) equals a ^ b, so offset is the random key XOR 32370 truncated to a
        // short; shift below is likewise the key XOR 20610.
        short offset = (short) ((firstKey | 32370) & (~firstKey | ~32370));
        int secondKey = RandomSource.nextInt3();
        short shift = (short) (~20610 & secondKey | ~secondKey & 20610);

        // Decodes the separator code point by code point.
        String encoded = "";
        int[] codePoints = new int[encoded.length()];
        CharCursor cursor = new CharCursor(encoded);
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Each code point is mapped to a value, lowered by offset plus its position and raised
            // by shift, then mapped back; index also counts how many code points were written.
            int shifted = mapper.toValue(codePoint) - (offset + index);
            codePoints[index] = mapper.fromValue(shifted + shift);
            index++;
        }

        builder.append(new String(codePoints, 0, index)).append(this.row);
        int key = SeedHolder.seedKey();
        builder.append(ScreensKt.decodeText("", (short)((key | 19226) & (~key | ~19226)), (short)(SeedHolder.seedKey() ^ 11472)));

        String result = builder.append(this.column).toString();
        return result;
    }

    private Object dispatchLocal(int eventCode, Object... args) {
        int key = eventCode % (0xBE4E639F ^ RandomSource.nextInt3());

        switch(key) {
            case 1930:
                return checkEquals(args[0]);
            case 5601:
                return computeHash();
            case 9584:
                return describe();
        }

        return null;
    }
}
