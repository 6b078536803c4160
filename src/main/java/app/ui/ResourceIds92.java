/*
 * Holds fixed integer data and no behaviour: fifty blocks of int fields named row01 to row50, each
 * with columns running from col00 to col36, followed by int arrays attrs001 through attrs162 that
 * hold attribute resource ids. Nothing in the class reads, checks or combines these values, so
 * other code reads them by name and, for the arrays, by index. Every field is public, static and
 * not final, so all readers share one copy, and an assignment made anywhere is seen by every later
 * reader. The values are set in declaration order when the class is first initialized, and no
 * other call order is needed.
 */
package app.ui;

/**
 * Integer tables laid out by row and column, followed by arrays of attribute resource ids.
 */
public final class ResourceIds92 {
    /**
     * A field declared without an initializer, such as row01col03 a few lines down, holds 0 under
     * Java's default for int fields, so reading it gives 0 rather than failing. col00 is 1 in
     * every block that declares it. Because the fields are not final, their values are not
     * compile-time constants, so callers read the current value at run time and an edit here takes
     * effect without recompiling those callers.
     */
    public static int row01col00 = 1;
    /**
     * Across the blocks col01 runs from 94 (row17, row20 and row21) to 106 (row10, row45 and
     * row48); the 102 here sits near the top of that range. Nothing in the class keeps col01
     * inside that range, so a new value is accepted as written.
     */
    public static int row01col01 = 102;
    public static int row01col02 = 4;
    /**
     * Reads 0 by default. In the blocks shown, col03 has a value only where col01 is 96 or less:
     * row02 with 96 gets 124, row17 with 94 gets 120, while row01 with 102 leaves it unset. The
     * class does not enforce that link, so changing col01 in a block leaves its col03 as it was.
     */
    public static int row01col03;
    /**
     * col04 is declared without an initializer in every block, so it reads 0 throughout unless
     * code outside this class assigns it.
     */
    public static int row01col04;
    public static int row01col05 = 5;
    public static int row01col06 = 6;
    /**
     * col07 and col08 move together across the blocks in these tables: row01 holds 89 and 59,
     * row03 holds 90 and 60, and row45 reaches the largest col07, 94, beside a col08 of 62. No
     * field is computed from another, so keeping such pairs in step is left to whoever edits the
     * values.
     */
    public static int row01col07 = 89;
    public static int row01col08 = 59;
    public static int row01col09 = 10;
    public static int row01col10 = 43;
    public static int row01col11 = 6;
    public static int row01col12 = 77;
    public static int row01col13 = 17;
    public static int row01col14 = 1;
    public static int row01col15 = 1;
    public static int row01col16 = 3;
    public static int row01col17 = 11;
    public static int row01col18 = 3;
    public static int row01col19 = 29;
    public static int row01col20 = 8;
    /**
     * col21, like col04, has no initializer in any block, so it is 0 unless assigned elsewhere.
     */
    public static int row01col21;
    public static int row01col22 = 7;
    public static int row01col23 = 2;
    public static int row01col24 = 68;
    public static int row01col25 = 2;
    public static int row01col26 = 114;
    public static int row01col27 = 35;
    public static int row01col28 = 4;
    /**
     * The row01 block steps from col28 straight to col30 and declares no col29 field; some blocks,
     * such as row02, do declare col29 without a value. A reference to row01col29 therefore fails
     * to compile, and a reflective lookup of that name through Class.getField throws
     * NoSuchFieldException.
     */
    public static int row01col30 = 25;
    public static int row01col31 = 9;
    public static int row01col32 = 19;
    public static int row01col33 = 51;
    public static int row01col34 = 15;
    public static int row01col35 = 22;
    public static int row01col36 = 13;
    /**
     * row02 is the first block that sets col03, here to 124, and also declares a col29 that holds
     * the default 0.
     */
    public static int row02col00 = 1;
    public static int row02col01 = 96;
    public static int row02col02 = 4;
    /**
     * The col03 values set in the blocks run from 120 in row17 to 126 in row08; 124 here is one
     * below row06's 125 and one above row37's 123, the only column in which row37 differs from
     * this block.
     */
    public static int row02col03 = 124;
    public static int row02col04;
    public static int row02col05 = 5;
    public static int row02col06 = 5;
    public static int row02col07 = 83;
    public static int row02col08 = 55;
    public static int row02col09 = 10;
    public static int row02col10 = 39;
    public static int row02col11 = 6;
    public static int row02col12 = 72;
    public static int row02col13 = 16;
    public static int row02col14 = 1;
    public static int row02col15 = 1;
    public static int row02col16 = 3;
    public static int row02col17 = 11;
    public static int row02col18 = 3;
    public static int row02col19 = 27;
    public static int row02col20 = 8;
    public static int row02col21;
    public static int row02col22 = 7;
    public static int row02col23 = 2;
    public static int row02col24 = 64;
    public static int row02col25 = 2;
    public static int row02col26 = 108;
    public static int row02col27 = 32;
    public static int row02col28 = 4;
    public static int row02col29;
    public static int row02col30 = 23;
    public static int row02col31 = 9;
    public static int row02col32 = 18;
    public static int row02col33 = 47;
    public static int row02col34 = 14;
    public static int row02col35 = 20;
    public static int row02col36 = 12;
    /**
     * row03 matches row01 in every column except five, each by one: col07 (90 against 89), col08
     * (60 against 59), col17 (12 against 11), col26 (115 against 114) and col27 (36 against 35).
     * Each block is its own set of fields, so an edit to one block leaves every other block
     * unchanged.
     */
    public static int row03col00 = 1;
    public static int row03col01 = 102;
    public static int row03col02 = 4;
    public static int row03col03;
    public static int row03col04;
    public static int row03col05 = 5;
    public static int row03col06 = 6;
    public static int row03col07 = 90;
    public static int row03col08 = 60;
    public static int row03col09 = 10;
    public static int row03col10 = 43;
    public static int row03col11 = 6;
    public static int row03col12 = 77;
    public static int row03col13 = 17;
    public static int row03col14 = 1;
    public static int row03col15 = 1;
    public static int row03col16 = 3;
    public static int row03col17 = 12;
    public static int row03col18 = 3;
    public static int row03col19 = 29;
    public static int row03col20 = 8;
    public static int row03col21;
    public static int row03col22 = 7;
    public static int row03col23 = 2;
    public static int row03col24 = 68;
    public static int row03col25 = 2;
    public static int row03col26 = 115;
    public static int row03col27 = 36;
    public static int row03col28 = 4;
    public static int row03col30 = 25;
    public static int row03col31 = 9;
    public static int row03col32 = 19;
    public static int row03col33 = 51;
    public static int row03col34 = 15;
    public static int row03col35 = 22;
    public static int row03col36 = 13;
    /**
     * row04 and row07 agree in every column except col26, where row04 holds 118 and row07 holds
     * 117. Both set col02 to 5 and col15 to 2, where row01 holds 4 and 1.
     */
    public static int row04col00 = 1;
    public static int row04col01 = 104;
    public static int row04col02 = 5;
    public static int row04col03;
    public static int row04col04;
    public static int row04col05 = 5;
    public static int row04col06 = 6;
    public static int row04col07 = 92;
    public static int row04col08 = 61;
    public static int row04col09 = 10;
    public static int row04col10 = 44;
    public static int row04col11 = 7;
    public static int row04col12 = 79;
    public static int row04col13 = 17;
    public static int row04col14 = 1;
    public static int row04col15 = 2;
    public static int row04col16 = 3;
    public static int row04col17 = 12;
    public static int row04col18 = 3;
    public static int row04col19 = 30;
    public static int row04col20 = 8;
    public static int row04col21;
    public static int row04col22 = 7;
    public static int row04col23 = 2;
    public static int row04col24 = 69;
    public static int row04col25 = 2;
    public static int row04col26 = 118;
    public static int row04col27 = 37;
    public static int row04col28 = 4;
    public static int row04col30 = 26;
    public static int row04col31 = 9;
    public static int row04col32 = 20;
    public static int row04col33 = 53;
    public static int row04col34 = 15;
    public static int row04col35 = 22;
    public static int row04col36 = 13;
    /**
     * row05 differs from row29 in four columns, each by one: col01 (103 against 102), col12 (78
     * against 77), col19 (30 against 29) and col33 (52 against 51).
     */
    public static int row05col00 = 1;
    public static int row05col01 = 103;
    public static int row05col02 = 4;
    public static int row05col03;
    public static int row05col04;
    public static int row05col05 = 5;
    public static int row05col06 = 6;
    public static int row05col07 = 90;
    public static int row05col08 = 60;
    public static int row05col09 = 10;
    public static int row05col10 = 43;
    public static int row05col11 = 7;
    public static int row05col12 = 78;
    public static int row05col13 = 17;
    public static int row05col14 = 1;
    public static int row05col15 = 1;
    public static int row05col16 = 3;
    public static int row05col17 = 12;
    public static int row05col18 = 3;
    public static int row05col19 = 30;
    public static int row05col20 = 8;
    public static int row05col21;
    public static int row05col22 = 7;
    public static int row05col23 = 2;
    public static int row05col24 = 68;
    public static int row05col25 = 2;
    public static int row05col26 = 115;
    public static int row05col27 = 36;
    public static int row05col28 = 4;
    public static int row05col30 = 25;
    public static int row05col31 = 9;
    public static int row05col32 = 19;
    public static int row05col33 = 52;
    public static int row05col34 = 15;
    public static int row05col35 = 22;
    public static int row05col36 = 13;
    /**
     * row06 differs from row08 only in col03 (125 against 126), and from row02 in five columns,
     * each by one: col03 (125 against 124), col07 (84 against 83), col08 (56 against 55), col26
     * (109 against 108) and col27 (33 against 32).
     */
    public static int row06col00 = 1;
    public static int row06col01 = 96;
    public static int row06col02 = 4;
    public static int row06col03 = 125;
    public static int row06col04;
    public static int row06col05 = 5;
    public static int row06col06 = 5;
    public static int row06col07 = 84;
    public static int row06col08 = 56;
    public static int row06col09 = 10;
    public static int row06col10 = 39;
    public static int row06col11 = 6;
    public static int row06col12 = 72;
    public static int row06col13 = 16;
    public static int row06col14 = 1;
    public static int row06col15 = 1;
    public static int row06col16 = 3;
    public static int row06col17 = 11;
    public static int row06col18 = 3;
    public static int row06col19 = 27;
    public static int row06col20 = 8;
    public static int row06col21;
    public static int row06col22 = 7;
    public static int row06col23 = 2;
    public static int row06col24 = 64;
    public static int row06col25 = 2;
    public static int row06col26 = 109;
    public static int row06col27 = 33;
    public static int row06col28 = 4;
    public static int row06col29;
    public static int row06col30 = 23;
    public static int row06col31 = 9;
    public static int row06col32 = 18;
    public static int row06col33 = 47;
    public static int row06col34 = 14;
    public static int row06col35 = 20;
    public static int row06col36 = 12;
    public static int row07col00 = 1;
    public static int row07col01 = 104;
    public static int row07col02 = 5;
    public static int row07col03;
    public static int row07col04;
    public static int row07col05 = 5;
    public static int row07col06 = 6;
    public static int row07col07 = 92;
    public static int row07col08 = 61;
    public static int row07col09 = 10;
    public static int row07col10 = 44;
    public static int row07col11 = 7;
    public static int row07col12 = 79;
    public static int row07col13 = 17;
    public static int row07col14 = 1;
    public static int row07col15 = 2;
    public static int row07col16 = 3;
    public static int row07col17 = 12;
    public static int row07col18 = 3;
    public static int row07col19 = 30;
    public static int row07col20 = 8;
    public static int row07col21;
    public static int row07col22 = 7;
    public static int row07col23 = 2;
    public static int row07col24 = 69;
    public static int row07col25 = 2;
    /**
     * This 117 is the single column in which row07 departs from row04, which holds 118.
     */
    public static int row07col26 = 117;
    public static int row07col27 = 37;
    public static int row07col28 = 4;
    public static int row07col30 = 26;
    public static int row07col31 = 9;
    public static int row07col32 = 20;
    public static int row07col33 = 53;
    public static int row07col34 = 15;
    public static int row07col35 = 22;
    public static int row07col36 = 13;
    /**
     * row08 holds the largest col03 in the class, 126, and otherwise repeats row06 value for
     * value, including the col29 left at 0.
     */
    public static int row08col00 = 1;
    public static int row08col01 = 96;
    public static int row08col02 = 4;
    public static int row08col03 = 126;
    public static int row08col04;
    public static int row08col05 = 5;
    public static int row08col06 = 5;
    public static int row08col07 = 84;
    public static int row08col08 = 56;
    public static int row08col09 = 10;
    public static int row08col10 = 39;
    public static int row08col11 = 6;
    public static int row08col12 = 72;
    public static int row08col13 = 16;
    public static int row08col14 = 1;
    public static int row08col15 = 1;
    public static int row08col16 = 3;
    public static int row08col17 = 11;
    public static int row08col18 = 3;
    public static int row08col19 = 27;
    public static int row08col20 = 8;
    public static int row08col21;
    public static int row08col22 = 7;
    public static int row08col23 = 2;
    public static int row08col24 = 64;
    public static int row08col25 = 2;
    public static int row08col26 = 109;
    public static int row08col27 = 33;
    public static int row08col28 = 4;
    public static int row08col29;
    public static int row08col30 = 23;
    public static int row08col31 = 9;
    public static int row08col32 = 18;
    public static int row08col33 = 47;
    public static int row08col34 = 14;
    public static int row08col35 = 20;
    public static int row08col36 = 12;
    /**
     * row09 and row18 hold the same value in every column. row09 differs from row01 in five
     * columns, each by one: col01 (101 against 102), col10 (42 against 43), col12 (76 against 77),
     * col24 (67 against 68) and col35 (21 against 22).
     */
    public static int row09col00 = 1;
    public static int row09col01 = 101;
    public static int row09col02 = 4;
    public static int row09col03;
    public static int row09col04;
    public static int row09col05 = 5;
    public static int row09col06 = 6;
    public static int row09col07 = 89;
    public static int row09col08 = 59;
    public static int row09col09 = 10;
    public static int row09col10 = 42;
    public static int row09col11 = 6;
    public static int row09col12 = 76;
    public static int row09col13 = 17;
    public static int row09col14 = 1;
    public static int row09col15 = 1;
    public static int row09col16 = 3;
    public static int row09col17 = 11;
    public static int row09col18 = 3;
    public static int row09col19 = 29;
    public static int row09col20 = 8;
    public static int row09col21;
    public static int row09col22 = 7;
    public static int row09col23 = 2;
    public static int row09col24 = 67;
    public static int row09col25 = 2;
    public static int row09col26 = 114;
    public static int row09col27 = 35;
    public static int row09col28 = 4;
    public static int row09col30 = 25;
    public static int row09col31 = 9;
    public static int row09col32 = 19;
    public static int row09col33 = 51;
    public static int row09col34 = 15;
    public static int row09col35 = 21;
    public static int row09col36 = 13;
    /**
     * row10 is one of the blocks where col09 is 11 and col22 is 8; the others with both are row38,
     * row43, row45 and row48. In the remaining blocks col22 is 7.
     */
    public static int row10col00 = 1;
    public static int row10col01 = 106;
    public static int row10col02 = 5;
    public static int row10col03;
    public static int row10col04;
    public static int row10col05 = 5;
    public static int row10col06 = 6;
    public static int row10col07 = 93;
    public static int row10col08 = 62;
    public static int row10col09 = 11;
    public static int row10col10 = 45;
    public static int row10col11 = 7;
    public static int row10col12 = 81;
    public static int row10col13 = 18;
    public static int row10col14 = 1;
    public static int row10col15 = 2;
    public static int row10col16 = 3;
    public static int row10col17 = 12;
    public static int row10col18 = 3;
    public static int row10col19 = 31;
    public static int row10col20 = 8;
    public static int row10col21;
    public static int row10col22 = 8;
    public static int row10col23 = 2;
    public static int row10col24 = 70;
    public static int row10col25 = 2;
    /**
     * col26 reaches its largest value, 120, here and in row45. row48, otherwise close to this
     * block, holds 119 in col26 and 22 in col35, where row10 holds 120 and 23.
     */
    public static int row10col26 = 120;
    public static int row10col27 = 38;
    public static int row10col28 = 4;
    public static int row10col30 = 26;
    public static int row10col31 = 9;
    public static int row10col32 = 20;
    public static int row10col33 = 54;
    public static int row10col34 = 15;
    public static int row10col35 = 23;
    public static int row10col36 = 14;
    /**
     * row11 and row32 differ only in col30, 24 here against 25 there.
     */
    public static int row11col00 = 1;
    public static int row11col01 = 101;
    public static int row11col02 = 4;
    public static int row11col03;
    public static int row11col04;
    public static int row11col05 = 5;
    public static int row11col06 = 6;
    public static int row11col07 = 88;
    public static int row11col08 = 59;
    public static int row11col09 = 10;
    public static int row11col10 = 42;
    public static int row11col11 = 6;
    public static int row11col12 = 76;
    public static int row11col13 = 17;
    public static int row11col14 = 1;
    public static int row11col15 = 1;
    public static int row11col16 = 3;
    public static int row11col17 = 11;
    public static int row11col18 = 3;
    public static int row11col19 = 29;
    public static int row11col20 = 8;
    public static int row11col21;
    public static int row11col22 = 7;
    public static int row11col23 = 2;
    public static int row11col24 = 67;
    public static int row11col25 = 2;
    public static int row11col26 = 113;
    public static int row11col27 = 35;
    public static int row11col28 = 4;
    public static int row11col30 = 24;
    public static int row11col31 = 9;
    public static int row11col32 = 19;
    public static int row11col33 = 50;
    public static int row11col34 = 15;
    public static int row11col35 = 21;
    public static int row11col36 = 13;
    /**
     * row12 and row23 differ in col06 (5 against 6) and col36 (12 against 13); every other column
     * matches, including the col29 each declares with no value.
     */
    public static int row12col00 = 1;
    public static int row12col01 = 98;
    public static int row12col02 = 4;
    public static int row12col03;
    public static int row12col04;
    public static int row12col05 = 5;
    public static int row12col06 = 5;
    public static int row12col07 = 85;
    public static int row12col08 = 57;
    public static int row12col09 = 10;
    public static int row12col10 = 40;
    public static int row12col11 = 6;
    public static int row12col12 = 73;
    public static int row12col13 = 16;
    public static int row12col14 = 1;
    public static int row12col15 = 1;
    public static int row12col16 = 3;
    public static int row12col17 = 11;
    public static int row12col18 = 3;
    public static int row12col19 = 28;
    public static int row12col20 = 8;
    public static int row12col21;
    public static int row12col22 = 7;
    public static int row12col23 = 2;
    public static int row12col24 = 65;
    public static int row12col25 = 2;
    public static int row12col26 = 110;
    public static int row12col27 = 33;
    public static int row12col28 = 4;
    public static int row12col29;
    public static int row12col30 = 24;
    public static int row12col31 = 9;
    public static int row12col32 = 18;
    public static int row12col33 = 48;
    public static int row12col34 = 14;
    public static int row12col35 = 21;
    public static int row12col36 = 12;
    /**
     * row13 differs from row35 in three columns: col02 (5 against 4), col15 (2 against 1) and
     * col27 (37 against 36).
     */
    public static int row13col00 = 1;
    public static int row13col01 = 104;
    public static int row13col02 = 5;
    public static int row13col03;
    public static int row13col04;
    public static int row13col05 = 5;
    public static int row13col06 = 6;
    public static int row13col07 = 91;
    public static int row13col08 = 61;
    public static int row13col09 = 10;
    public static int row13col10 = 44;
    public static int row13col11 = 7;
    public static int row13col12 = 79;
    public static int row13col13 = 17;
    public static int row13col14 = 1;
    public static int row13col15 = 2;
    public static int row13col16 = 3;
    public static int row13col17 = 12;
    public static int row13col18 = 3;
    public static int row13col19 = 30;
    public static int row13col20 = 8;
    public static int row13col21;
    public static int row13col22 = 7;
    public static int row13col23 = 2;
    public static int row13col24 = 69;
    public static int row13col25 = 2;
    public static int row13col26 = 117;
    public static int row13col27 = 37;
    public static int row13col28 = 4;
    public static int row13col30 = 25;
    public static int row13col31 = 9;
    public static int row13col32 = 19;
    public static int row13col33 = 52;
    public static int row13col34 = 15;
    public static int row13col35 = 22;
    public static int row13col36 = 13;
    /**
     * row14 and row24 match in every column. row39 departs from them in col07 (90 against 91),
     * col10 (43 against 44) and col24 (68 against 69).
     */
    public static int row14col00 = 1;
    public static int row14col01 = 103;
    public static int row14col02 = 4;
    public static int row14col03;
    public static int row14col04;
    public static int row14col05 = 5;
    public static int row14col06 = 6;
    public static int row14col07 = 91;
    public static int row14col08 = 60;
    public static int row14col09 = 10;
    public static int row14col10 = 44;
    public static int row14col11 = 7;
    public static int row14col12 = 78;
    public static int row14col13 = 17;
    public static int row14col14 = 1;
    public static int row14col15 = 1;
    public static int row14col16 = 3;
    public static int row14col17 = 12;
    public static int row14col18 = 3;
    public static int row14col19 = 30;
    public static int row14col20 = 8;
    public static int row14col21;
    public static int row14col22 = 7;
    public static int row14col23 = 2;
    public static int row14col24 = 69;
    public static int row14col25 = 2;
    public static int row14col26 = 116;
    public static int row14col27 = 36;
    public static int row14col28 = 4;
    public static int row14col30 = 25;
    public static int row14col31 = 9;
    public static int row14col32 = 19;
    public static int row14col33 = 52;
    public static int row14col34 = 15;
    public static int row14col35 = 22;
    public static int row14col36 = 13;
    /**
     * row15 differs from row46 only in col19, 28 here against 29 there.
     */
    public static int row15col00 = 1;
    public static int row15col01 = 100;
    public static int row15col02 = 4;
    public static int row15col03;
    public static int row15col04;
    public static int row15col05 = 5;
    public static int row15col06 = 6;
    public static int row15col07 = 88;
    public static int row15col08 = 58;
    public static int row15col09 = 10;
    public static int row15col10 = 42;
    public static int row15col11 = 6;
    public static int row15col12 = 75;
    public static int row15col13 = 17;
    public static int row15col14 = 1;
    public static int row15col15 = 1;
    public static int row15col16 = 3;
    public static int row15col17 = 11;
    public static int row15col18 = 3;
    public static int row15col19 = 28;
    public static int row15col20 = 8;
    public static int row15col21;
    public static int row15col22 = 7;
    public static int row15col23 = 2;
    public static int row15col24 = 67;
    public static int row15col25 = 2;
    public static int row15col26 = 113;
    public static int row15col27 = 35;
    public static int row15col28 = 4;
    public static int row15col30 = 24;
    public static int row15col31 = 9;
    public static int row15col32 = 19;
    public static int row15col33 = 50;
    public static int row15col34 = 15;
    public static int row15col35 = 21;
    public static int row15col36 = 13;
    /**
     * row16 differs from row30 only in col35, 20 here against 21 there.
     */
    public static int row16col00 = 1;
    public static int row16col01 = 97;
    public static int row16col02 = 4;
    public static int row16col03;
    public static int row16col04;
    public static int row16col05 = 5;
    public static int row16col06 = 5;
    public static int row16col07 = 84;
    public static int row16col08 = 56;
    public static int row16col09 = 10;
    public static int row16col10 = 40;
    public static int row16col11 = 6;
    public static int row16col12 = 73;
    public static int row16col13 = 16;
    public static int row16col14 = 1;
    public static int row16col15 = 1;
    public static int row16col16 = 3;
    public static int row16col17 = 11;
    public static int row16col18 = 3;
    public static int row16col19 = 27;
    public static int row16col20 = 8;
    public static int row16col21;
    public static int row16col22 = 7;
    public static int row16col23 = 2;
    public static int row16col24 = 64;
    public static int row16col25 = 2;
    public static int row16col26 = 109;
    public static int row16col27 = 33;
    public static int row16col28 = 4;
    public static int row16col29;
    public static int row16col30 = 23;
    public static int row16col31 = 9;
    public static int row16col32 = 18;
    public static int row16col33 = 48;
    public static int row16col34 = 14;
    public static int row16col35 = 20;
    public static int row16col36 = 12;
    /**
     * The row17 block opens at col01 and declares no col00, so it has one field fewer than its
     * neighbours; a reference to row17col00 fails to compile, and Class.getField with that name
     * throws NoSuchFieldException.
     */
    public static int row17col01 = 94;
    public static int row17col02 = 4;
    public static int row17col03 = 120;
    public static int row17col04;
    public static int row17col05 = 5;
    public static int row17col06 = 5;
    public static int row17col07 = 81;
    public static int row17col08 = 54;
    /**
     * col09 is 9 only in this block; every other block holds 10 or 11.
     */
    public static int row17col09 = 9;
    public static int row17col10 = 38;
    public static int row17col11 = 6;
    public static int row17col12 = 71;
    public static int row17col13 = 16;
    public static int row17col14 = 1;
    public static int row17col15 = 1;
    /**
     * col16 is 2 here and in row20, row21, row22, row31 and row33, which all also set col03;
     * row02, row06 and row08 set col03 as well but hold 3 in col16.
     */
    public static int row17col16 = 2;
    public static int row17col17 = 11;
    public static int row17col18 = 3;
    public static int row17col19 = 26;
    public static int row17col20 = 8;
    public static int row17col21;
    public static int row17col22 = 7;
    public static int row17col23 = 2;
    public static int row17col24 = 62;
    public static int row17col25 = 2;
    public static int row17col26 = 106;
    public static int row17col27 = 31;
    /**
     * col28 is 3 in row17, row20 and row21, while most blocks hold 4.
     */
    public static int row17col28 = 3;
    public static int row17col29;
    public static int row17col30 = 23;
    public static int row17col31 = 9;
    public static int row17col32 = 18;
    public static int row17col33 = 46;
    public static int row17col34 = 14;
    public static int row17col35 = 20;
    public static int row17col36 = 12;
    /**
     * row18 repeats row09 column for column. They are still distinct fields, so editing only one
     * of them makes the two differ.
     */
    public static int row18col00 = 1;
    public static int row18col01 = 101;
    public static int row18col02 = 4;
    public static int row18col03;
    public static int row18col04;
    public static int row18col05 = 5;
    public static int row18col06 = 6;
    public static int row18col07 = 89;
    public static int row18col08 = 59;
    public static int row18col09 = 10;
    public static int row18col10 = 42;
    public static int row18col11 = 6;
    public static int row18col12 = 76;
    public static int row18col13 = 17;
    public static int row18col14 = 1;
    public static int row18col15 = 1;
    public static int row18col16 = 3;
    public static int row18col17 = 11;
    public static int row18col18 = 3;
    public static int row18col19 = 29;
    public static int row18col20 = 8;
    public static int row18col21;
    public static int row18col22 = 7;
    public static int row18col23 = 2;
    public static int row18col24 = 67;
    public static int row18col25 = 2;
    public static int row18col26 = 114;
    public static int row18col27 = 35;
    public static int row18col28 = 4;
    public static int row18col30 = 25;
    public static int row18col31 = 9;
    public static int row18col32 = 19;
    public static int row18col33 = 51;
    public static int row18col34 = 15;
    public static int row18col35 = 21;
    public static int row18col36 = 13;
    /**
     * row19 differs from row44 only in col32, 18 here against 19 there.
     */
    public static int row19col00 = 1;
    public static int row19col01 = 99;
    public static int row19col02 = 4;
    public static int row19col03;
    public static int row19col04;
    public static int row19col05 = 5;
    public static int row19col06 = 6;
    public static int row19col07 = 86;
    public static int row19col08 = 57;
    public static int row19col09 = 10;
    public static int row19col10 = 41;
    public static int row19col11 = 6;
    public static int row19col12 = 74;
    public static int row19col13 = 16;
    public static int row19col14 = 1;
    public static int row19col15 = 1;
    public static int row19col16 = 3;
    public static int row19col17 = 11;
    public static int row19col18 = 3;
    public static int row19col19 = 28;
    public static int row19col20 = 8;
    public static int row19col21;
    public static int row19col22 = 7;
    public static int row19col23 = 2;
    public static int row19col24 = 66;
    public static int row19col25 = 2;
    public static int row19col26 = 111;
    public static int row19col27 = 34;
    public static int row19col28 = 4;
    public static int row19col29;
    public static int row19col30 = 24;
    public static int row19col31 = 9;
    public static int row19col32 = 18;
    public static int row19col33 = 49;
    public static int row19col34 = 14;
    public static int row19col35 = 21;
    public static int row19col36 = 13;
    /**
     * row20 and row21 are identical field for field. row17 differs from both in col03 (120 against
     * 121), col07 (81 against 82), col09 (9 against 10), col24 (62 against 63), col26 (106 against
     * 107) and col27 (31 against 32), besides declaring no col00.
     */
    public static int row20col00 = 1;
    public static int row20col01 = 94;
    public static int row20col02 = 4;
    public static int row20col03 = 121;
    public static int row20col04;
    public static int row20col05 = 5;
    public static int row20col06 = 5;
    public static int row20col07 = 82;
    public static int row20col08 = 54;
    public static int row20col09 = 10;
    public static int row20col10 = 38;
    public static int row20col11 = 6;
    public static int row20col12 = 71;
    public static int row20col13 = 16;
    public static int row20col14 = 1;
    public static int row20col15 = 1;
    public static int row20col16 = 2;
    public static int row20col17 = 11;
    public static int row20col18 = 3;
    public static int row20col19 = 26;
    public static int row20col20 = 8;
    public static int row20col21;
    public static int row20col22 = 7;
    public static int row20col23 = 2;
    public static int row20col24 = 63;
    public static int row20col25 = 2;
    public static int row20col26 = 107;
    public static int row20col27 = 32;
    public static int row20col28 = 3;
    public static int row20col29;
    public static int row20col30 = 23;
    public static int row20col31 = 9;
    public static int row20col32 = 18;
    public static int row20col33 = 46;
    public static int row20col34 = 14;
    public static int row20col35 = 20;
    public static int row20col36 = 12;
    public static int row21col00 = 1;
    public static int row21col01 = 94;
    public static int row21col02 = 4;
    public static int row21col03 = 121;
    public static int row21col04;
    public static int row21col05 = 5;
    public static int row21col06 = 5;
    public static int row21col07 = 82;
    public static int row21col08 = 54;
    public static int row21col09 = 10;
    public static int row21col10 = 38;
    public static int row21col11 = 6;
    public static int row21col12 = 71;
    public static int row21col13 = 16;
    public static int row21col14 = 1;
    public static int row21col15 = 1;
    public static int row21col16 = 2;
    public static int row21col17 = 11;
    public static int row21col18 = 3;
    public static int row21col19 = 26;
    public static int row21col20 = 8;
    public static int row21col21;
    public static int row21col22 = 7;
    public static int row21col23 = 2;
    public static int row21col24 = 63;
    public static int row21col25 = 2;
    public static int row21col26 = 107;
    public static int row21col27 = 32;
    public static int row21col28 = 3;
    public static int row21col29;
    public static int row21col30 = 23;
    public static int row21col31 = 9;
    public static int row21col32 = 18;
    public static int row21col33 = 46;
    public static int row21col34 = 14;
    public static int row21col35 = 20;
    public static int row21col36 = 12;
    /**
     * row22 differs from row26 in col03 (122 against 123) and col16 (2 against 3).
     */
    public static int row22col00 = 1;
    public static int row22col01 = 95;
    public static int row22col02 = 4;
    public static int row22col03 = 122;
    public static int row22col04;
    public static int row22col05 = 5;
    public static int row22col06 = 5;
    public static int row22col07 = 83;
    public static int row22col08 = 55;
    public static int row22col09 = 10;
    public static int row22col10 = 39;
    public static int row22col11 = 6;
    public static int row22col12 = 72;
    public static int row22col13 = 16;
    public static int row22col14 = 1;
    public static int row22col15 = 1;
    public static int row22col16 = 2;
    public static int row22col17 = 11;
    public static int row22col18 = 3;
    public static int row22col19 = 27;
    public static int row22col20 = 8;
    public static int row22col21;
    public static int row22col22 = 7;
    public static int row22col23 = 2;
    public static int row22col24 = 63;
    public static int row22col25 = 2;
    public static int row22col26 = 108;
    public static int row22col27 = 32;
    public static int row22col28 = 4;
    public static int row22col29;
    public static int row22col30 = 23;
    public static int row22col31 = 9;
    public static int row22col32 = 18;
    public static int row22col33 = 47;
    public static int row22col34 = 14;
    public static int row22col35 = 20;
    public static int row22col36 = 12;
    public static int row23col00 = 1;
    public static int row23col01 = 98;
    public static int row23col02 = 4;
    public static int row23col03;
    public static int row23col04;
    public static int row23col05 = 5;
    public static int row23col06 = 6;
    public static int row23col07 = 85;
    public static int row23col08 = 57;
    public static int row23col09 = 10;
    public static int row23col10 = 40;
    public static int row23col11 = 6;
    public static int row23col12 = 73;
    public static int row23col13 = 16;
    public static int row23col14 = 1;
    public static int row23col15 = 1;
    public static int row23col16 = 3;
    public static int row23col17 = 11;
    public static int row23col18 = 3;
    public static int row23col19 = 28;
    public static int row23col20 = 8;
    public static int row23col21;
    public static int row23col22 = 7;
    public static int row23col23 = 2;
    public static int row23col24 = 65;
    public static int row23col25 = 2;
    public static int row23col26 = 110;
    public static int row23col27 = 33;
    public static int row23col28 = 4;
    public static int row23col29;
    public static int row23col30 = 24;
    public static int row23col31 = 9;
    public static int row23col32 = 18;
    public static int row23col33 = 48;
    public static int row23col34 = 14;
    public static int row23col35 = 21;
    public static int row23col36 = 13;
    public static int row24col00 = 1;
    public static int row24col01 = 103;
    public static int row24col02 = 4;
    public static int row24col03;
    public static int row24col04;
    public static int row24col05 = 5;
    public static int row24col06 = 6;
    public static int row24col07 = 91;
    public static int row24col08 = 60;
    public static int row24col09 = 10;
    public static int row24col10 = 44;
    public static int row24col11 = 7;
    public static int row24col12 = 78;
    public static int row24col13 = 17;
    public static int row24col14 = 1;
    public static int row24col15 = 1;
    public static int row24col16 = 3;
    public static int row24col17 = 12;
    public static int row24col18 = 3;
    public static int row24col19 = 30;
    public static int row24col20 = 8;
    public static int row24col21;
    public static int row24col22 = 7;
    public static int row24col23 = 2;
    public static int row24col24 = 69;
    public static int row24col25 = 2;
    public static int row24col26 = 116;
    public static int row24col27 = 36;
    public static int row24col28 = 4;
    public static int row24col30 = 25;
    public static int row24col31 = 9;
    public static int row24col32 = 19;
    public static int row24col33 = 52;
    public static int row24col34 = 15;
    public static int row24col35 = 22;
    public static int row24col36 = 13;
    /**
     * row25 and row40 match in every column, each holding 105 in col01, 5 in col02 and 118 in
     * col26.
     */
    public static int row25col00 = 1;
    public static int row25col01 = 105;
    public static int row25col02 = 5;
    public static int row25col03;
    public static int row25col04;
    public static int row25col05 = 5;
    public static int row25col06 = 6;
    public static int row25col07 = 92;
    public static int row25col08 = 61;
    public static int row25col09 = 10;
    public static int row25col10 = 45;
    public static int row25col11 = 7;
    public static int row25col12 = 80;
    public static int row25col13 = 17;
    public static int row25col14 = 1;
    public static int row25col15 = 2;
    public static int row25col16 = 3;
    public static int row25col17 = 12;
    public static int row25col18 = 3;
    public static int row25col19 = 31;
    public static int row25col20 = 8;
    public static int row25col21;
    public static int row25col22 = 7;
    public static int row25col23 = 2;
    public static int row25col24 = 70;
    public static int row25col25 = 2;
    public static int row25col26 = 118;
    public static int row25col27 = 37;
    public static int row25col28 = 4;
    public static int row25col30 = 26;
    public static int row25col31 = 9;
    public static int row25col32 = 20;
    public static int row25col33 = 53;
    public static int row25col34 = 15;
    public static int row25col35 = 22;
    public static int row25col36 = 13;
    public static int row26col00 = 1;
    public static int row26col01 = 95;
    public static int row26col02 = 4;
    public static int row26col03 = 123;
    public static int row26col04;
    public static int row26col05 = 5;
    public static int row26col06 = 5;
    public static int row26col07 = 83;
    public static int row26col08 = 55;
    public static int row26col09 = 10;
    public static int row26col10 = 39;
    public static int row26col11 = 6;
    public static int row26col12 = 72;
    public static int row26col13 = 16;
    public static int row26col14 = 1;
    public static int row26col15 = 1;
    public static int row26col16 = 3;
    public static int row26col17 = 11;
    public static int row26col18 = 3;
    public static int row26col19 = 27;
    public static int row26col20 = 8;
    public static int row26col21;
    public static int row26col22 = 7;
    public static int row26col23 = 2;
    public static int row26col24 = 63;
    public static int row26col25 = 2;
    public static int row26col26 = 108;
    public static int row26col27 = 32;
    public static int row26col28 = 4;
    public static int row26col29;
    public static int row26col30 = 23;
    public static int row26col31 = 9;
    public static int row26col32 = 18;
    public static int row26col33 = 47;
    public static int row26col34 = 14;
    public static int row26col35 = 20;
    public static int row26col36 = 12;
    /**
     * row27 differs from row36 only in col13, 16 here against 17 there.
     */
    public static int row27col00 = 1;
    public static int row27col01 = 100;
    public static int row27col02 = 4;
    public static int row27col03;
    public static int row27col04;
    public static int row27col05 = 5;
    public static int row27col06 = 6;
    public static int row27col07 = 87;
    public static int row27col08 = 58;
    public static int row27col09 = 10;
    public static int row27col10 = 41;
    public static int row27col11 = 6;
    public static int row27col12 = 75;
    public static int row27col13 = 16;
    public static int row27col14 = 1;
    public static int row27col15 = 1;
    public static int row27col16 = 3;
    public static int row27col17 = 11;
    public static int row27col18 = 3;
    public static int row27col19 = 28;
    public static int row27col20 = 8;
    public static int row27col21;
    public static int row27col22 = 7;
    public static int row27col23 = 2;
    public static int row27col24 = 66;
    public static int row27col25 = 2;
    public static int row27col26 = 112;
    public static int row27col27 = 34;
    public static int row27col28 = 4;
    public static int row27col30 = 24;
    public static int row27col31 = 9;
    public static int row27col32 = 19;
    public static int row27col33 = 50;
    public static int row27col34 = 15;
    public static int row27col35 = 21;
    public static int row27col36 = 13;
    /**
     * row28 differs from row42 only in col30, 23 here against 24 there.
     */
    public static int row28col00 = 1;
    public static int row28col01 = 97;
    public static int row28col02 = 4;
    public static int row28col03;
    public static int row28col04;
    public static int row28col05 = 5;
    public static int row28col06 = 5;
    public static int row28col07 = 85;
    public static int row28col08 = 56;
    public static int row28col09 = 10;
    public static int row28col10 = 40;
    public static int row28col11 = 6;
    public static int row28col12 = 73;
    public static int row28col13 = 16;
    public static int row28col14 = 1;
    public static int row28col15 = 1;
    public static int row28col16 = 3;
    public static int row28col17 = 11;
    public static int row28col18 = 3;
    public static int row28col19 = 27;
    public static int row28col20 = 8;
    public static int row28col21;
    public static int row28col22 = 7;
    public static int row28col23 = 2;
    public static int row28col24 = 65;
    public static int row28col25 = 2;
    public static int row28col26 = 110;
    public static int row28col27 = 33;
    public static int row28col28 = 4;
    public static int row28col29;
    public static int row28col30 = 23;
    public static int row28col31 = 9;
    public static int row28col32 = 18;
    public static int row28col33 = 48;
    public static int row28col34 = 14;
    public static int row28col35 = 21;
    public static int row28col36 = 12;
    /**
     * row29 differs from row03 only in col11, which is 7 here and 6 there.
     */
    public static int row29col00 = 1;
    public static int row29col01 = 102;
    public static int row29col02 = 4;
    public static int row29col03;
    public static int row29col04;
    public static int row29col05 = 5;
    public static int row29col06 = 6;
    public static int row29col07 = 90;
    public static int row29col08 = 60;
    public static int row29col09 = 10;
    public static int row29col10 = 43;
    public static int row29col11 = 7;
    public static int row29col12 = 77;
    public static int row29col13 = 17;
    public static int row29col14 = 1;
    public static int row29col15 = 1;
    public static int row29col16 = 3;
    public static int row29col17 = 12;
    public static int row29col18 = 3;
    public static int row29col19 = 29;
    public static int row29col20 = 8;
    public static int row29col21;
    public static int row29col22 = 7;
    public static int row29col23 = 2;
    public static int row29col24 = 68;
    public static int row29col25 = 2;
    public static int row29col26 = 115;
    public static int row29col27 = 36;
    public static int row29col28 = 4;
    public static int row29col30 = 25;
    public static int row29col31 = 9;
    public static int row29col32 = 19;
    public static int row29col33 = 51;
    public static int row29col34 = 15;
    public static int row29col35 = 22;
    public static int row29col36 = 13;
    public static int row30col00 = 1;
    public static int row30col01 = 97;
    public static int row30col02 = 4;
    public static int row30col03;
    public static int row30col04;
    public static int row30col05 = 5;
    public static int row30col06 = 5;
    public static int row30col07 = 84;
    public static int row30col08 = 56;
    public static int row30col09 = 10;
    public static int row30col10 = 40;
    public static int row30col11 = 6;
    public static int row30col12 = 73;
    public static int row30col13 = 16;
    public static int row30col14 = 1;
    public static int row30col15 = 1;
    public static int row30col16 = 3;
    public static int row30col17 = 11;
    public static int row30col18 = 3;
    public static int row30col19 = 27;
    public static int row30col20 = 8;
    public static int row30col21;
    public static int row30col22 = 7;
    public static int row30col23 = 2;
    public static int row30col24 = 64;
    public static int row30col25 = 2;
    public static int row30col26 = 109;
    public static int row30col27 = 33;
    public static int row30col28 = 4;
    public static int row30col29;
    public static int row30col30 = 23;
    public static int row30col31 = 9;
    public static int row30col32 = 18;
    public static int row30col33 = 48;
    public static int row30col34 = 14;
    public static int row30col35 = 21;
    public static int row30col36 = 12;
    /**
     * row31 differs from row33 in col03 (121 against 122), col10 (38 against 39) and col19 (26
     * against 27). Its col03 of 121 matches row20 and row21.
     */
    public static int row31col00 = 1;
    public static int row31col01 = 95;
    public static int row31col02 = 4;
    public static int row31col03 = 121;
    public static int row31col04;
    public static int row31col05 = 5;
    public static int row31col06 = 5;
    public static int row31col07 = 82;
    public static int row31col08 = 55;
    public static int row31col09 = 10;
    public static int row31col10 = 38;
    public static int row31col11 = 6;
    public static int row31col12 = 71;
    public static int row31col13 = 16;
    public static int row31col14 = 1;
    public static int row31col15 = 1;
    public static int row31col16 = 2;
    public static int row31col17 = 11;
    public static int row31col18 = 3;
    public static int row31col19 = 26;
    public static int row31col20 = 8;
    public static int row31col21;
    public static int row31col22 = 7;
    public static int row31col23 = 2;
    public static int row31col24 = 63;
    public static int row31col25 = 2;
    public static int row31col26 = 107;
    public static int row31col27 = 32;
    public static int row31col28 = 4;
    public static int row31col29;
    public static int row31col30 = 23;
    public static int row31col31 = 9;
    public static int row31col32 = 18;
    public static int row31col33 = 46;
    public static int row31col34 = 14;
    public static int row31col35 = 20;
    public static int row31col36 = 12;
    public static int row32col00 = 1;
    public static int row32col01 = 101;
    public static int row32col02 = 4;
    public static int row32col03;
    public static int row32col04;
    public static int row32col05 = 5;
    public static int row32col06 = 6;
    public static int row32col07 = 88;
    public static int row32col08 = 59;
    public static int row32col09 = 10;
    public static int row32col10 = 42;
    public static int row32col11 = 6;
    public static int row32col12 = 76;
    public static int row32col13 = 17;
    public static int row32col14 = 1;
    public static int row32col15 = 1;
    public static int row32col16 = 3;
    public static int row32col17 = 11;
    public static int row32col18 = 3;
    public static int row32col19 = 29;
    public static int row32col20 = 8;
    public static int row32col21;
    public static int row32col22 = 7;
    public static int row32col23 = 2;
    public static int row32col24 = 67;
    public static int row32col25 = 2;
    public static int row32col26 = 113;
    public static int row32col27 = 35;
    public static int row32col28 = 4;
    public static int row32col30 = 25;
    public static int row32col31 = 9;
    public static int row32col32 = 19;
    public static int row32col33 = 50;
    public static int row32col34 = 15;
    public static int row32col35 = 21;
    public static int row32col36 = 13;
    public static int row33col00 = 1;
    public static int row33col01 = 95;
    public static int row33col02 = 4;
    public static int row33col03 = 122;
    public static int row33col04;
    public static int row33col05 = 5;
    public static int row33col06 = 5;
    public static int row33col07 = 82;
    public static int row33col08 = 55;
    public static int row33col09 = 10;
    public static int row33col10 = 39;
    public static int row33col11 = 6;
    public static int row33col12 = 71;
    public static int row33col13 = 16;
    public static int row33col14 = 1;
    public static int row33col15 = 1;
    public static int row33col16 = 2;
    public static int row33col17 = 11;
    public static int row33col18 = 3;
    public static int row33col19 = 27;
    public static int row33col20 = 8;
    public static int row33col21;
    public static int row33col22 = 7;
    public static int row33col23 = 2;
    public static int row33col24 = 63;
    public static int row33col25 = 2;
    public static int row33col26 = 107;
    public static int row33col27 = 32;
    public static int row33col28 = 4;
    public static int row33col29;
    public static int row33col30 = 23;
    public static int row33col31 = 9;
    public static int row33col32 = 18;
    public static int row33col33 = 46;
    public static int row33col34 = 14;
    public static int row33col35 = 20;
    public static int row33col36 = 12;
    /**
     * row34 repeats row01 value for value, from col00 through col36, and like row01 it declares no
     * col29.
     */
    public static int row34col00 = 1;
    public static int row34col01 = 102;
    public static int row34col02 = 4;
    public static int row34col03;
    public static int row34col04;
    public static int row34col05 = 5;
    public static int row34col06 = 6;
    public static int row34col07 = 89;
    public static int row34col08 = 59;
    public static int row34col09 = 10;
    public static int row34col10 = 43;
    public static int row34col11 = 6;
    public static int row34col12 = 77;
    public static int row34col13 = 17;
    public static int row34col14 = 1;
    public static int row34col15 = 1;
    public static int row34col16 = 3;
    public static int row34col17 = 11;
    public static int row34col18 = 3;
    public static int row34col19 = 29;
    public static int row34col20 = 8;
    public static int row34col21;
    public static int row34col22 = 7;
    public static int row34col23 = 2;
    public static int row34col24 = 68;
    public static int row34col25 = 2;
    public static int row34col26 = 114;
    public static int row34col27 = 35;
    public static int row34col28 = 4;
    public static int row34col30 = 25;
    public static int row34col31 = 9;
    public static int row34col32 = 19;
    public static int row34col33 = 51;
    public static int row34col34 = 15;
    public static int row34col35 = 22;
    public static int row34col36 = 13;
    public static int row35col00 = 1;
    public static int row35col01 = 104;
    public static int row35col02 = 4;
    public static int row35col03;
    public static int row35col04;
    public static int row35col05 = 5;
    public static int row35col06 = 6;
    public static int row35col07 = 91;
    public static int row35col08 = 61;
    public static int row35col09 = 10;
    public static int row35col10 = 44;
    public static int row35col11 = 7;
    public static int row35col12 = 79;
    public static int row35col13 = 17;
    public static int row35col14 = 1;
    public static int row35col15 = 1;
    public static int row35col16 = 3;
    public static int row35col17 = 12;
    public static int row35col18 = 3;
    public static int row35col19 = 30;
    public static int row35col20 = 8;
    public static int row35col21;
    public static int row35col22 = 7;
    public static int row35col23 = 2;
    public static int row35col24 = 69;
    public static int row35col25 = 2;
    public static int row35col26 = 117;
    public static int row35col27 = 36;
    public static int row35col28 = 4;
    public static int row35col30 = 25;
    public static int row35col31 = 9;
    public static int row35col32 = 19;
    public static int row35col33 = 52;
    public static int row35col34 = 15;
    public static int row35col35 = 22;
    public static int row35col36 = 13;
    public static int row36col00 = 1;
    public static int row36col01 = 100;
    public static int row36col02 = 4;
    public static int row36col03;
    public static int row36col04;
    public static int row36col05 = 5;
    public static int row36col06 = 6;
    public static int row36col07 = 87;
    public static int row36col08 = 58;
    public static int row36col09 = 10;
    public static int row36col10 = 41;
    public static int row36col11 = 6;
    public static int row36col12 = 75;
    public static int row36col13 = 17;
    public static int row36col14 = 1;
    public static int row36col15 = 1;
    public static int row36col16 = 3;
    public static int row36col17 = 11;
    public static int row36col18 = 3;
    public static int row36col19 = 28;
    public static int row36col20 = 8;
    public static int row36col21;
    public static int row36col22 = 7;
    public static int row36col23 = 2;
    public static int row36col24 = 66;
    public static int row36col25 = 2;
    public static int row36col26 = 112;
    public static int row36col27 = 34;
    public static int row36col28 = 4;
    public static int row36col30 = 24;
    public static int row36col31 = 9;
    public static int row36col32 = 19;
    public static int row36col33 = 50;
    public static int row36col34 = 15;
    public static int row36col35 = 21;
    public static int row36col36 = 13;
    /**
     * row37 differs from row02 only in col03, 123 here against 124 there.
     */
    public static int row37col00 = 1;
    public static int row37col01 = 96;
    public static int row37col02 = 4;
    public static int row37col03 = 123;
    public static int row37col04;
    public static int row37col05 = 5;
    public static int row37col06 = 5;
    public static int row37col07 = 83;
    public static int row37col08 = 55;
    public static int row37col09 = 10;
    public static int row37col10 = 39;
    public static int row37col11 = 6;
    public static int row37col12 = 72;
    public static int row37col13 = 16;
    public static int row37col14 = 1;
    public static int row37col15 = 1;
    public static int row37col16 = 3;
    public static int row37col17 = 11;
    public static int row37col18 = 3;
    public static int row37col19 = 27;
    public static int row37col20 = 8;
    public static int row37col21;
    public static int row37col22 = 7;
    public static int row37col23 = 2;
    public static int row37col24 = 64;
    public static int row37col25 = 2;
    public static int row37col26 = 108;
    public static int row37col27 = 32;
    public static int row37col28 = 4;
    public static int row37col29;
    public static int row37col30 = 23;
    public static int row37col31 = 9;
    public static int row37col32 = 18;
    public static int row37col33 = 47;
    public static int row37col34 = 14;
    public static int row37col35 = 20;
    public static int row37col36 = 12;
    /**
     * row38 and row43 are identical in every column, with 105 in col01, 11 in col09, 8 in col22
     * and 14 in col36.
     */
    public static int row38col00 = 1;
    public static int row38col01 = 105;
    public static int row38col02 = 5;
    public static int row38col03;
    public static int row38col04;
    public static int row38col05 = 5;
    public static int row38col06 = 6;
    public static int row38col07 = 93;
    public static int row38col08 = 62;
    public static int row38col09 = 11;
    public static int row38col10 = 45;
    public static int row38col11 = 7;
    public static int row38col12 = 80;
    public static int row38col13 = 17;
    public static int row38col14 = 1;
    public static int row38col15 = 2;
    public static int row38col16 = 3;
    public static int row38col17 = 12;
    public static int row38col18 = 3;
    public static int row38col19 = 31;
    public static int row38col20 = 8;
    public static int row38col21;
    public static int row38col22 = 8;
    public static int row38col23 = 2;
    public static int row38col24 = 70;
    public static int row38col25 = 2;
    public static int row38col26 = 119;
    public static int row38col27 = 37;
    public static int row38col28 = 4;
    public static int row38col30 = 26;
    public static int row38col31 = 9;
    public static int row38col32 = 20;
    public static int row38col33 = 53;
    public static int row38col34 = 15;
    public static int row38col35 = 22;
    public static int row38col36 = 14;
    public static int row39col00 = 1;
    public static int row39col01 = 103;
    public static int row39col02 = 4;
    public static int row39col03;
    public static int row39col04;
    public static int row39col05 = 5;
    public static int row39col06 = 6;
    public static int row39col07 = 90;
    public static int row39col08 = 60;
    public static int row39col09 = 10;
    public static int row39col10 = 43;
    public static int row39col11 = 7;
    public static int row39col12 = 78;
    public static int row39col13 = 17;
    public static int row39col14 = 1;
    public static int row39col15 = 1;
    public static int row39col16 = 3;
    public static int row39col17 = 12;
    public static int row39col18 = 3;
    public static int row39col19 = 30;
    public static int row39col20 = 8;
    public static int row39col21;
    public static int row39col22 = 7;
    public static int row39col23 = 2;
    public static int row39col24 = 68;
    public static int row39col25 = 2;
    public static int row39col26 = 116;
    public static int row39col27 = 36;
    public static int row39col28 = 4;
    public static int row39col30 = 25;
    public static int row39col31 = 9;
    public static int row39col32 = 19;
    public static int row39col33 = 52;
    public static int row39col34 = 15;
    public static int row39col35 = 22;
    public static int row39col36 = 13;
    public static int row40col00 = 1;
    public static int row40col01 = 105;
    public static int row40col02 = 5;
    public static int row40col03;
    public static int row40col04;
    public static int row40col05 = 5;
    public static int row40col06 = 6;
    public static int row40col07 = 92;
    public static int row40col08 = 61;
    public static int row40col09 = 10;
    public static int row40col10 = 45;
    public static int row40col11 = 7;
    public static int row40col12 = 80;
    public static int row40col13 = 17;
    public static int row40col14 = 1;
    public static int row40col15 = 2;
    public static int row40col16 = 3;
    public static int row40col17 = 12;
    public static int row40col18 = 3;
    public static int row40col19 = 31;
    public static int row40col20 = 8;
    public static int row40col21;
    public static int row40col22 = 7;
    public static int row40col23 = 2;
    public static int row40col24 = 70;
    public static int row40col25 = 2;
    public static int row40col26 = 118;
    public static int row40col27 = 37;
    public static int row40col28 = 4;
    public static int row40col30 = 26;
    public static int row40col31 = 9;
    public static int row40col32 = 20;
    public static int row40col33 = 53;
    public static int row40col34 = 15;
    public static int row40col35 = 22;
    public static int row40col36 = 13;
    /**
     * row41 differs from row49 in col12 (75 against 74) and col34 (15 against 14).
     */
    public static int row41col00 = 1;
    public static int row41col01 = 99;
    public static int row41col02 = 4;
    public static int row41col03;
    public static int row41col04;
    public static int row41col05 = 5;
    public static int row41col06 = 6;
    public static int row41col07 = 87;
    public static int row41col08 = 58;
    public static int row41col09 = 10;
    public static int row41col10 = 41;
    public static int row41col11 = 6;
    public static int row41col12 = 75;
    public static int row41col13 = 16;
    public static int row41col14 = 1;
    public static int row41col15 = 1;
    public static int row41col16 = 3;
    public static int row41col17 = 11;
    public static int row41col18 = 3;
    public static int row41col19 = 28;
    public static int row41col20 = 8;
    public static int row41col21;
    public static int row41col22 = 7;
    public static int row41col23 = 2;
    public static int row41col24 = 66;
    public static int row41col25 = 2;
    public static int row41col26 = 112;
    public static int row41col27 = 34;
    public static int row41col28 = 4;
    public static int row41col30 = 24;
    public static int row41col31 = 9;
    public static int row41col32 = 19;
    public static int row41col33 = 49;
    public static int row41col34 = 15;
    public static int row41col35 = 21;
    public static int row41col36 = 13;
    public static int row42col00 = 1;
    public static int row42col01 = 97;
    public static int row42col02 = 4;
    public static int row42col03;
    public static int row42col04;
    public static int row42col05 = 5;
    public static int row42col06 = 5;
    public static int row42col07 = 85;
    public static int row42col08 = 56;
    public static int row42col09 = 10;
    public static int row42col10 = 40;
    public static int row42col11 = 6;
    public static int row42col12 = 73;
    public static int row42col13 = 16;
    public static int row42col14 = 1;
    public static int row42col15 = 1;
    public static int row42col16 = 3;
    public static int row42col17 = 11;
    public static int row42col18 = 3;
    public static int row42col19 = 27;
    public static int row42col20 = 8;
    public static int row42col21;
    public static int row42col22 = 7;
    public static int row42col23 = 2;
    public static int row42col24 = 65;
    public static int row42col25 = 2;
    public static int row42col26 = 110;
    public static int row42col27 = 33;
    public static int row42col28 = 4;
    public static int row42col29;
    public static int row42col30 = 24;
    public static int row42col31 = 9;
    public static int row42col32 = 18;
    public static int row42col33 = 48;
    public static int row42col34 = 14;
    public static int row42col35 = 21;
    public static int row42col36 = 12;
    public static int row43col00 = 1;
    public static int row43col01 = 105;
    public static int row43col02 = 5;
    public static int row43col03;
    public static int row43col04;
    public static int row43col05 = 5;
    public static int row43col06 = 6;
    public static int row43col07 = 93;
    public static int row43col08 = 62;
    public static int row43col09 = 11;
    public static int row43col10 = 45;
    public static int row43col11 = 7;
    public static int row43col12 = 80;
    public static int row43col13 = 17;
    public static int row43col14 = 1;
    public static int row43col15 = 2;
    public static int row43col16 = 3;
    public static int row43col17 = 12;
    public static int row43col18 = 3;
    public static int row43col19 = 31;
    public static int row43col20 = 8;
    public static int row43col21;
    public static int row43col22 = 8;
    public static int row43col23 = 2;
    public static int row43col24 = 70;
    public static int row43col25 = 2;
    public static int row43col26 = 119;
    public static int row43col27 = 37;
    public static int row43col28 = 4;
    public static int row43col30 = 26;
    public static int row43col31 = 9;
    public static int row43col32 = 20;
    public static int row43col33 = 53;
    public static int row43col34 = 15;
    public static int row43col35 = 22;
    public static int row43col36 = 14;
    public static int row44col00 = 1;
    public static int row44col01 = 99;
    public static int row44col02 = 4;
    public static int row44col03;
    public static int row44col04;
    public static int row44col05 = 5;
    public static int row44col06 = 6;
    public static int row44col07 = 86;
    public static int row44col08 = 57;
    public static int row44col09 = 10;
    public static int row44col10 = 41;
    public static int row44col11 = 6;
    public static int row44col12 = 74;
    public static int row44col13 = 16;
    public static int row44col14 = 1;
    public static int row44col15 = 1;
    public static int row44col16 = 3;
    public static int row44col17 = 11;
    public static int row44col18 = 3;
    public static int row44col19 = 28;
    public static int row44col20 = 8;
    public static int row44col21;
    public static int row44col22 = 7;
    public static int row44col23 = 2;
    public static int row44col24 = 66;
    public static int row44col25 = 2;
    public static int row44col26 = 111;
    public static int row44col27 = 34;
    public static int row44col28 = 4;
    public static int row44col29;
    public static int row44col30 = 24;
    public static int row44col31 = 9;
    public static int row44col32 = 19;
    public static int row44col33 = 49;
    public static int row44col34 = 14;
    public static int row44col35 = 21;
    public static int row44col36 = 13;
    /**
     * row45 differs from row10 in four columns, each by one: col07 (94 against 93), col10 (46
     * against 45), col24 (71 against 70) and col34 (16 against 15).
     */
    public static int row45col00 = 1;
    public static int row45col01 = 106;
    public static int row45col02 = 5;
    public static int row45col03;
    public static int row45col04;
    public static int row45col05 = 5;
    public static int row45col06 = 6;
    public static int row45col07 = 94;
    public static int row45col08 = 62;
    public static int row45col09 = 11;
    public static int row45col10 = 46;
    public static int row45col11 = 7;
    public static int row45col12 = 81;
    public static int row45col13 = 18;
    public static int row45col14 = 1;
    public static int row45col15 = 2;
    public static int row45col16 = 3;
    public static int row45col17 = 12;
    public static int row45col18 = 3;
    public static int row45col19 = 31;
    public static int row45col20 = 8;
    public static int row45col21;
    public static int row45col22 = 8;
    public static int row45col23 = 2;
    public static int row45col24 = 71;
    public static int row45col25 = 2;
    public static int row45col26 = 120;
    public static int row45col27 = 38;
    public static int row45col28 = 4;
    public static int row45col30 = 26;
    public static int row45col31 = 9;
    public static int row45col32 = 20;
    public static int row45col33 = 54;
    /**
     * col34 is 16 only in this block; the other blocks hold 14 or 15.
     */
    public static int row45col34 = 16;
    public static int row45col35 = 23;
    public static int row45col36 = 14;
    public static int row46col00 = 1;
    public static int row46col01 = 100;
    public static int row46col02 = 4;
    public static int row46col03;
    public static int row46col04;
    public static int row46col05 = 5;
    public static int row46col06 = 6;
    public static int row46col07 = 88;
    public static int row46col08 = 58;
    public static int row46col09 = 10;
    public static int row46col10 = 42;
    public static int row46col11 = 6;
    public static int row46col12 = 75;
    public static int row46col13 = 17;
    public static int row46col14 = 1;
    public static int row46col15 = 1;
    public static int row46col16 = 3;
    public static int row46col17 = 11;
    public static int row46col18 = 3;
    public static int row46col19 = 29;
    public static int row46col20 = 8;
    public static int row46col21;
    public static int row46col22 = 7;
    public static int row46col23 = 2;
    public static int row46col24 = 67;
    public static int row46col25 = 2;
    public static int row46col26 = 113;
    public static int row46col27 = 35;
    public static int row46col28 = 4;
    public static int row46col30 = 24;
    public static int row46col31 = 9;
    public static int row46col32 = 19;
    public static int row46col33 = 50;
    public static int row46col34 = 15;
    public static int row46col35 = 21;
    public static int row46col36 = 13;
    /**
     * row47 differs from row50 only in col10, 41 here against 40 there.
     */
    public static int row47col00 = 1;
    public static int row47col01 = 98;
    public static int row47col02 = 4;
    public static int row47col03;
    public static int row47col04;
    public static int row47col05 = 5;
    public static int row47col06 = 6;
    public static int row47col07 = 86;
    public static int row47col08 = 57;
    public static int row47col09 = 10;
    public static int row47col10 = 41;
    public static int row47col11 = 6;
    public static int row47col12 = 74;
    public static int row47col13 = 16;
    public static int row47col14 = 1;
    public static int row47col15 = 1;
    public static int row47col16 = 3;
    public static int row47col17 = 11;
    public static int row47col18 = 3;
    public static int row47col19 = 28;
    public static int row47col20 = 8;
    public static int row47col21;
    public static int row47col22 = 7;
    public static int row47col23 = 2;
    public static int row47col24 = 65;
    public static int row47col25 = 2;
    public static int row47col26 = 111;
    public static int row47col27 = 34;
    public static int row47col28 = 4;
    public static int row47col29;
    public static int row47col30 = 24;
    public static int row47col31 = 9;
    public static int row47col32 = 18;
    public static int row47col33 = 49;
    public static int row47col34 = 14;
    public static int row47col35 = 21;
    public static int row47col36 = 13;
    /**
     * row48 differs from row10 in col26 (119 against 120) and col35 (22 against 23).
     */
    public static int row48col00 = 1;
    public static int row48col01 = 106;
    public static int row48col02 = 5;
    public static int row48col03;
    public static int row48col04;
    public static int row48col05 = 5;
    public static int row48col06 = 6;
    public static int row48col07 = 93;
    public static int row48col08 = 62;
    public static int row48col09 = 11;
    public static int row48col10 = 45;
    public static int row48col11 = 7;
    public static int row48col12 = 81;
    public static int row48col13 = 18;
    public static int row48col14 = 1;
    public static int row48col15 = 2;
    public static int row48col16 = 3;
    public static int row48col17 = 12;
    public static int row48col18 = 3;
    public static int row48col19 = 31;
    public static int row48col20 = 8;
    public static int row48col21;
    public static int row48col22 = 8;
    public static int row48col23 = 2;
    public static int row48col24 = 70;
    public static int row48col25 = 2;
    public static int row48col26 = 119;
    public static int row48col27 = 38;
    public static int row48col28 = 4;
    public static int row48col30 = 26;
    public static int row48col31 = 9;
    public static int row48col32 = 20;
    public static int row48col33 = 54;
    public static int row48col34 = 15;
    public static int row48col35 = 22;
    public static int row48col36 = 14;
    public static int row49col00 = 1;
    public static int row49col01 = 99;
    public static int row49col02 = 4;
    public static int row49col03;
    public static int row49col04;
    public static int row49col05 = 5;
    public static int row49col06 = 6;
    public static int row49col07 = 87;
    public static int row49col08 = 58;
    public static int row49col09 = 10;
    public static int row49col10 = 41;
    public static int row49col11 = 6;
    public static int row49col12 = 74;
    public static int row49col13 = 16;
    public static int row49col14 = 1;
    public static int row49col15 = 1;
    public static int row49col16 = 3;
    public static int row49col17 = 11;
    public static int row49col18 = 3;
    public static int row49col19 = 28;
    public static int row49col20 = 8;
    public static int row49col21;
    public static int row49col22 = 7;
    public static int row49col23 = 2;
    public static int row49col24 = 66;
    public static int row49col25 = 2;
    public static int row49col26 = 112;
    public static int row49col27 = 34;
    public static int row49col28 = 4;
    public static int row49col30 = 24;
    public static int row49col31 = 9;
    public static int row49col32 = 19;
    public static int row49col33 = 49;
    public static int row49col34 = 14;
    public static int row49col35 = 21;
    public static int row49col36 = 13;
    /**
     * row50 is the last block of the tables; nothing in the class links the arrays that follow to
     * any of the row fields.
     */
    public static int row50col00 = 1;
    public static int row50col01 = 98;
    public static int row50col02 = 4;
    public static int row50col03;
    public static int row50col04;
    public static int row50col05 = 5;
    public static int row50col06 = 6;
    public static int row50col07 = 86;
    public static int row50col08 = 57;
    public static int row50col09 = 10;
    public static int row50col10 = 40;
    public static int row50col11 = 6;
    public static int row50col12 = 74;
    public static int row50col13 = 16;
    public static int row50col14 = 1;
    public static int row50col15 = 1;
    public static int row50col16 = 3;
    public static int row50col17 = 11;
    public static int row50col18 = 3;
    public static int row50col19 = 28;
    public static int row50col20 = 8;
    public static int row50col21;
    public static int row50col22 = 7;
    public static int row50col23 = 2;
    public static int row50col24 = 65;
    public static int row50col25 = 2;
    public static int row50col26 = 111;
    public static int row50col27 = 34;
    public static int row50col28 = 4;
    public static int row50col29;
    public static int row50col30 = 24;
    public static int row50col31 = 9;
    public static int row50col32 = 18;
    public static int row50col33 = 49;
    public static int row50col34 = 14;
    public static int row50col35 = 21;
    public static int row50col36 = 13;
    /**
     * Holds 29 ids in ascending order, so valid indexes are 0 to 28; for example 2130969063 sits
     * at index 12. A caller that reads by index depends on this order, so inserting or removing an
     * id shifts every later index by one. The field is not final and arrays are mutable, so any
     * code can overwrite an element, and every holder of this array then sees the new value.
     */
    public static int[] attrs001 = {2130968658, 2130968665, 2130968666, 2130968940, 2130968941, 2130968942, 2130968943,
            2130968944, 2130968945, 2130968986, 2130969023, 2130969024, 2130969063, 2130969220, 2130969231, 2130969249,
            2130969250, 2130969254, 2130969274, 2130969303, 2130969446, 2130969600, 2130969673, 2130969682, 2130969683,
            2130969840, 2130969844, 2130970005, 2130970023};
    /**
     * A single-element array accepts only index 0; index 1 throws ArrayIndexOutOfBoundsException.
     */
    public static int[] attrs002 = {16842931};
    /**
     * 16843071 also opens attrs028 and appears in attrs046, attrs047, attrs049, attrs152 and
     * attrs155. Each of those is a separate array object, so writing into one leaves the others
     * unchanged.
     */
    public static int[] attrs003 = {16843071};
    /**
     * An empty array: length is 0, a for-each loop over it runs no iterations, and any index
     * throws ArrayIndexOutOfBoundsException. attrs015 is also empty but is a separate object, so
     * the two compare unequal with == while Arrays.equals reports them equal.
     */
    public static int[] attrs004 = new int[0];
    /**
     * Five of its six ids also appear in attrs001; only 2130968854 does not. Their indexes differ,
     * though: 2130969220 is index 3 here but index 13 in attrs001, so an index from one array
     * cannot be used on the other.
     */
    public static int[] attrs005 = {2130968658, 2130968665, 2130968854, 2130969220, 2130969844, 2130970023};
    public static int[] attrs006 = {2130969108, 2130969280};
    /**
     * Mixes the two sizes of value found across these arrays, one id below 17000000 followed by
     * four above 2130000000, and stays in ascending order, as every array in this class is
     * written.
     */
    public static int[] attrs007 = {16842755, 2130968578, 2130968990, 2130968993, 2130969887};
    public static int[] attrs008 = {16842994, 2130968741, 2130968744, 2130969435, 2130969436, 2130969594, 2130969757,
            2130969765};
    /**
     * Holds the same six values, in the same order, as attrs143. They are still two arrays, so ==
     * between them is false while Arrays.equals is true, and a write into one is not seen through
     * the other.
     */
    public static int[] attrs009 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Its second id, 16843161, is also the first id of attrs011 and the only id of attrs144.
     */
    public static int[] attrs010 = {16842960, 16843161};
    public static int[] attrs011 = {16843161, 16843849, 16843850, 16843851};
    /**
     * 2130969063, index 3 here, recurs in many arrays of this class, among them attrs001,
     * attrs023, attrs055 and attrs056. Its index differs from array to array, so a position valid
     * in one says nothing about another.
     */
    public static int[] attrs012 = {16842964, 16843919, 16844096, 2130969063, 2130969109, 2130969421, 2130969422,
            2130969423, 2130969825};
    public static int[] attrs013 = {2130969816, 2130969817, 2130969821, 2130969822};
    public static int[] attrs014 = {2130969414, 2130969415, 2130969416};
    /**
     * The second empty array; reading any index fails, and its length of 0 makes loops over it run
     * no iterations.
     */
    public static int[] attrs015 = new int[0];
    public static int[] attrs016 = {16843033, 2130969804, 2130970002, 2130970003};
    /**
     * 16843074 leads this array and also appears in attrs146, where it is index 2.
     */
    public static int[] attrs017 = {16843074, 2130969980, 2130969981, 2130969982};
    /**
     * All seven entries are below 17000000 and ascend from 16842804 to 16843667, with 16843117 to
     * 16843120 forming an unbroken run of four.
     */
    public static int[] attrs018 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Holds 22 ids, so valid indexes are 0 to 21. It ends with 2130969892 and 2130969949, the same
     * final pair as attrs150, and 2130968651 to 2130968655 form an unbroken run of five right
     * after the first id.
     */
    public static int[] attrs019 = {16842804, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130969036,
            2130969037, 2130969038, 2130969039, 2130969041, 2130969042, 2130969043, 2130969044, 2130969067, 2130969145,
            2130969182, 2130969191, 2130969342, 2130969427, 2130969892, 2130969949};
    /**
     * Opens with two lower ids, 16842839 and 16842926, so the first higher id, 2130968579, sits at
     * index 2. In an array this long a single insert near the front moves the index of nearly
     * every later id. Keeping ascending order also matters to any caller that searches it with
     * Arrays.binarySearch, whose result is undefined on an unsorted array.
     */
    public static int[] attrs020 = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
            2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968594, 2130968596,
            2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605,
            2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614,
            2130968620, 2130968624, 2130968625, 2130968626, 2130968627, 2130968649, 2130968711, 2130968732, 2130968733,
            2130968734, 2130968735, 2130968736, 2130968746, 2130968747, 2130968774, 2130968786, 2130968867, 2130968868,
            2130968870, 2130968872, 2130968873, 2130968874, 2130968875, 2130968900, 2130968902, 2130968924, 2130968955,
            2130969020, 2130969021, 2130969022, 2130969026, 2130969031, 2130969049, 2130969050, 2130969053, 2130969054,
            2130969055, 2130969249, 2130969267, 2130969431, 2130969432, 2130969433, 2130969434, 2130969437, 2130969438,
            2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969639, 2130969640,
            2130969641, 2130969672, 2130969674, 2130969690, 2130969692, 2130969693, 2130969694, 2130969726, 2130969729,
            2130969730, 2130969731, 2130969788, 2130969789, 2130969854, 2130969915, 2130969917, 2130969918, 2130969919,
            2130969921, 2130969922, 2130969923, 2130969924, 2130969936, 2130969937, 2130970028, 2130970029, 2130970031,
            2130970032, 2130970091, 2130970118, 2130970119, 2130970120, 2130970121, 2130970122, 2130970123, 2130970124,
            2130970125, 2130970126, 2130970127};
    /**
     * Runs from 2130968669 to 2130968685 without a gap except 2130968674, so within that stretch
     * an id's index is one lower after the gap than before it would suggest.
     */
    public static int[] attrs021 = {2130968647, 2130968659, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673,
            2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683,
            2130968684, 2130968685, 2130969251, 2130969252, 2130969341, 2130969521, 2130969526, 2130969617, 2130969619,
            2130970089, 2130970090};
    public static int[] attrs022 = {16843065, 2130969228, 2130969275, 2130969538, 2130969750, 2130969752, 2130970040,
            2130970043, 2130970048};
    /**
     * 2130969127 to 2130969133 appear as an unbroken run of seven, beginning at index 4.
     */
    public static int[] attrs023 = {2130968622, 2130968667, 2130969063, 2130969127, 2130969128, 2130969129, 2130969130,
            2130969131, 2130969132, 2130969133, 2130969232, 2130969531, 2130969599, 2130969631, 2130969633, 2130969634,
            2130969708};
    /**
     * Its last two ids, 2130969737 and 2130969745, form the whole of attrs094 and recur side by
     * side in attrs025, attrs085, attrs118 and attrs136.
     */
    public static int[] attrs024 = {16843072, 2130968930, 2130969297, 2130969737, 2130969745};
    /**
     * Opens with 16843039, 16843040 and 16843840, the same three ids that open attrs136. Seven of
     * the eight ids of attrs070 are here as well, 2130969636 being the one that is not.
     */
    public static int[] attrs025 = {16843039, 16843040, 16843840, 2130968667, 2130968696, 2130968697, 2130968698,
            2130968699, 2130968700, 2130968702, 2130968703, 2130968704, 2130968705, 2130969198, 2130969463, 2130969464,
            2130969465, 2130969631, 2130969633, 2130969634, 2130969638, 2130969737, 2130969745, 2130969749};
    public static int[] attrs026 = {2130968628};
    public static int[] attrs027 = {2130969689, 2130969748};
    /**
     * Holds five of the seven consecutive ids 2130968946 to 2130968952 that attrs135 lists in
     * full; 2130968948 and 2130968951 are the two not included here.
     */
    public static int[] attrs028 = {16843071, 16843072, 2130968751, 2130968752, 2130968753, 2130968755, 2130968756,
            2130968757, 2130968946, 2130968947, 2130968949, 2130968950, 2130968952};
    /**
     * Both of its ids also appear in attrs030, attrs031 and attrs035, each time at other indexes.
     */
    public static int[] attrs029 = {2130969851, 2130970005};
    public static int[] attrs030 = {16842766, 2130968623, 2130968713, 2130968714, 2130969418, 2130969419, 2130969534,
            2130969535, 2130969851, 2130970005, 2130970051, 2130970052};
    public static int[] attrs031 = {2130968787, 2130969851, 2130970005};
    public static int[] attrs032 = {2130968776};
    /**
     * Shares eight of its ten ids with attrs035, yet 2130969418 is index 3 here and index 2 there.
     * 2130970005 happens to sit at index 5 in both, which does not make the other positions line
     * up.
     */
    public static int[] attrs033 = {2130968787, 2130969011, 2130969284, 2130969418, 2130969419, 2130970005, 2130970024,
            2130970026, 2130970051, 2130970052};
    public static int[] attrs034 = {2130969282, 2130969780, 2130969781, 2130969782, 2130969830, 2130970087};
    public static int[] attrs035 = {16842766, 2130968787, 2130969418, 2130969419, 2130969851, 2130970005, 2130970024,
            2130970026, 2130970051, 2130970052};
    public static int[] attrs036 = {16843016, 2130968771, 2130968772, 2130968773};
    /**
     * 2130968792 to 2130968798 and 2130968847 to 2130968853 appear as unbroken runs of seven,
     * after seven lower ids at the front.
     */
    public static int[] attrs037 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968778,
            2130968779, 2130968783, 2130968784, 2130968788, 2130968789, 2130968790, 2130968792, 2130968793, 2130968794,
            2130968795, 2130968796, 2130968797, 2130968798, 2130968803, 2130968804, 2130968805, 2130968807, 2130968847,
            2130968848, 2130968849, 2130968850, 2130968851, 2130968852, 2130968853, 2130969079, 2130969229, 2130969255,
            2130969259, 2130969711, 2130969737, 2130969745, 2130969754, 2130969938, 2130969955};
    public static int[] attrs038 = {2130968777, 2130968799, 2130968800, 2130968801, 2130969734, 2130969767, 2130969768};
    public static int[] attrs039 = {2130969276, 2130969278, 2130969279};
    public static int[] attrs040 = {2130968843, 2130968846};
    public static int[] attrs041 = {2130968844, 2130969499, 2130969735};
    /**
     * 2130968953 sits at index 3, right after the run 2130968858 to 2130968860, and is followed by
     * the run 2130969111 to 2130969118.
     */
    public static int[] attrs042 = {2130968858, 2130968859, 2130968860, 2130968953, 2130969111, 2130969112, 2130969113,
            2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969126, 2130969193, 2130969525, 2130969720,
            2130969722, 2130969826, 2130970005, 2130970007, 2130970008, 2130970016, 2130970020, 2130970027};
    public static int[] attrs043 = {2130969352, 2130969353};
    public static int[] attrs044 = {16843173, 16843551, 16844359, 2130968629, 2130969326};
    /**
     * Its first two ids, 16843015 and 2130968738, also open attrs090, which holds 2130968748 too
     * but not 2130968749.
     */
    public static int[] attrs045 = {16843015, 2130968738, 2130968748, 2130968749};
    /**
     * Carries a long run from 2130969354 upward that attrs047, attrs049 and attrs076 also carry
     * with small differences: attrs049 holds neither 2130969372 nor 2130969395, attrs076 does not
     * hold 2130969388, and none of the four holds 2130969400, which attrs051 does.
     */
    public static int[] attrs046 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
            16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968633,
            2130968636, 2130968691, 2130968692, 2130968693, 2130968770, 2130968935, 2130968936, 2130969035, 2130969162,
            2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171,
            2130969172, 2130969173, 2130969174, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969216,
            2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362,
            2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371,
            2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380,
            2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389,
            2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398,
            2130969399, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408,
            2130969409, 2130969412, 2130969417, 2130969588, 2130969589, 2130969648, 2130969658, 2130969665, 2130969684,
            2130969685, 2130969686, 2130970053, 2130970055, 2130970057, 2130970096};
    /**
     * After 16842948 it holds 16842965 to 16842969 as a run of five. It also holds 2130969346 and
     * 2130969413, neither of which is in attrs046.
     */
    public static int[] attrs047 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996,
            16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072,
            16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968691, 2130968692, 2130968693,
            2130968770, 2130968835, 2130968836, 2130968837, 2130968838, 2130968839, 2130968932, 2130968935, 2130968936,
            2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170,
            2130969171, 2130969172, 2130969173, 2130969174, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180,
            2130969216, 2130969346, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360,
            2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369,
            2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378,
            2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387,
            2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396,
            2130969397, 2130969398, 2130969399, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406,
            2130969407, 2130969408, 2130969409, 2130969412, 2130969413, 2130969417};
    public static int[] attrs048 = {2130968938, 2130969664};
    /**
     * Unlike attrs046 it holds 16843189, 16843190 and 2130969009; since all three come early in
     * ascending order, every later shared id sits at a higher index here than in attrs046.
     */
    public static int[] attrs049 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
            16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
            16843840, 2130968633, 2130968636, 2130968691, 2130968692, 2130968693, 2130968770, 2130968931, 2130968935,
            2130968936, 2130969009, 2130969035, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167,
            2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969176, 2130969177,
            2130969178, 2130969179, 2130969180, 2130969216, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358,
            2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367,
            2130969368, 2130969369, 2130969370, 2130969371, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377,
            2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386,
            2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969396,
            2130969397, 2130969398, 2130969399, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406,
            2130969407, 2130969408, 2130969409, 2130969412, 2130969417, 2130969588, 2130969589, 2130969648, 2130969658,
            2130969665, 2130969686, 2130970055, 2130970057};
    public static int[] attrs050 = {2130969325, 2130969824};
    /**
     * Opens with 16842931, the sole entry of attrs002, and holds 2130969400, which the long runs
     * of attrs046, attrs047, attrs049 and attrs076 do not list.
     */
    public static int[] attrs051 = {16842931, 2130969349, 2130969350, 2130969351, 2130969400, 2130969410, 2130969411};
    /**
     * Holds 2130968980 to 2130968989 except 2130968986, which appears instead in attrs001.
     */
    public static int[] attrs052 = {2130968646, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985,
            2130968987, 2130968988, 2130968989, 2130969533};
    /**
     * Holds the same single value as attrs066, which is also the first value of attrs007,
     * attrs064, attrs065 and attrs110.
     */
    public static int[] attrs053 = {16842755};
    public static int[] attrs054 = {2130968644, 2130968645, 2130968688, 2130968866, 2130969040, 2130969197, 2130969787,
            2130969961};
    public static int[] attrs055 = {2130969063};
    public static int[] attrs056 = {2130968857, 2130969063, 2130969119, 2130969120, 2130969229, 2130969754, 2130969758};
    public static int[] attrs057 = {2130968694, 2130968695};
    public static int[] attrs058 = {16842766, 2130968667, 2130968668, 2130968710, 2130969063, 2130969079, 2130969134,
            2130969135, 2130969229, 2130969253, 2130969523, 2130969680, 2130969711, 2130969737, 2130969745, 2130969754,
            2130970084};
    /**
     * Its single id is also the first of the two in attrs057.
     */
    public static int[] attrs059 = {2130968694};
    public static int[] attrs060 = {2130969314, 2130969428};
    /**
     * Seven consecutive ids, 2130969183 to 2130969189, so each id's index is its value minus
     * 2130969183; for example 2130969186 is index 3. That arithmetic holds only while the run
     * stays unbroken.
     */
    public static int[] attrs061 = {2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189};
    public static int[] attrs062 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969181, 2130969190, 2130969191,
            2130969192, 2130970062};
    public static int[] attrs063 = {16843017, 16843264, 2130969195};
    public static int[] attrs064 = {16842755, 16842960, 16842961};
    public static int[] attrs065 = {16842755, 16842961};
    public static int[] attrs066 = {16842755};
    /**
     * All twelve ids are below 17000000, rising from 16843165 to 16844051, and the last four,
     * 16844048 to 16844051, form an unbroken run.
     */
    public static int[] attrs067 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
    public static int[] attrs068 = {16843173, 16844052};
    public static int[] attrs069 = {2130968631, 2130968707, 2130968731, 2130968954, 2130968975, 2130969268, 2130969269,
            2130969270, 2130969271, 2130969629, 2130969713, 2130969714, 2130969716, 2130970098};
    /**
     * Seven of its eight ids also appear in attrs025; only 2130969636 does not.
     */
    public static int[] attrs070 = {2130969463, 2130969464, 2130969465, 2130969631, 2130969633, 2130969634, 2130969636,
            2130969638};
    /**
     * Every id of attrs156 is also in this array. This array adds 16843551 in front and six higher
     * ids after 16843840, so the shared ids sit one index higher here than in attrs156.
     */
    public static int[] attrs071 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130968979, 2130969196, 2130969588, 2130969590, 2130970053,
            2130970055, 2130970057};
    /**
     * Holds 21 ids and differs from attrs074 only at the top: this one ends with 2130970100 to
     * 2130970104, attrs074 with 2130970099 to 2130970103. That one change shifts positions, so
     * 2130970100 is index 16 here but index 17 in attrs074.
     */
    public static int[] attrs072 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130968979, 2130969196, 2130969588, 2130969590, 2130970055, 2130970057, 2130970100,
            2130970101, 2130970102, 2130970103, 2130970104};
    public static int[] attrs073 = {2130968979, 2130969035, 2130969196, 2130969323, 2130969590, 2130969648, 2130969650,
            2130969651, 2130969652, 2130969653, 2130969769, 2130970055};
    /**
     * Shares its first 16 ids, in the same order, with attrs072, so indexes 0 to 15 mean the same
     * id in both; from index 16 on they differ.
     */
    public static int[] attrs074 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130968979, 2130969196, 2130969588, 2130969590, 2130970055, 2130970057, 2130970099,
            2130970100, 2130970101, 2130970102, 2130970103};
    public static int[] attrs075 = {2130969196, 2130969590, 2130969591, 2130969592, 2130969620, 2130969622, 2130969623,
            2130970059, 2130970060, 2130970061, 2130970093, 2130970094, 2130970095};
    public static int[] attrs076 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701,
            16843702, 2130968691, 2130968692, 2130968693, 2130968770, 2130968935, 2130968936, 2130969216, 2130969354,
            2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363,
            2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372,
            2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381,
            2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969389, 2130969390, 2130969391,
            2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969401,
            2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969412,
            2130969417, 2130969522, 2130969528, 2130969537, 2130969541};
    public static int[] attrs077 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969024, 2130969029, 2130969529,
            2130969753};
    public static int[] attrs078 = {16842931, 16842996, 16842997, 16843137};
    public static int[] attrs079 = {2130969273, 2130969277};
    public static int[] attrs080 = {16843436, 16843437};
    public static int[] attrs081 = {2130968813, 2130969265, 2130969266};
    /**
     * 2130968660 to 2130968663 form a run of four before 2130968667 at the last index, 4.
     */
    public static int[] attrs082 = {2130968660, 2130968661, 2130968662, 2130968663, 2130968667};
    /**
     * Six consecutive ids, 2130969471 to 2130969476, so each index equals the value minus
     * 2130969471; 2130969476 is index 5, the last valid index.
     */
    public static int[] attrs083 = {2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476};
    public static int[] attrs084 = {16843296, 16843916, 2130969048, 2130969761, 2130969762, 2130969763, 2130969764};
    /**
     * The run 16843191 to 16843194 near its start also opens attrs088, at indexes 1 to 4 here and
     * 0 to 3 there.
     */
    public static int[] attrs085 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968667, 2130968668,
            2130968963, 2130969063, 2130969254, 2130969256, 2130969257, 2130969258, 2130969260, 2130969261, 2130969711,
            2130969737, 2130969745, 2130969832, 2130969833, 2130970025};
    public static int[] attrs086 = {16842766, 2130968775, 2130969734, 2130969768};
    public static int[] attrs087 = {16843277, 2130968667, 2130968996, 2130968997, 2130968998, 2130968999, 2130969605,
            2130969691, 2130970133, 2130970134, 2130970135};
    public static int[] attrs088 = {16843191, 16843192, 16843193, 16843194, 2130969295, 2130969307, 2130969308,
            2130969315, 2130969316, 2130969321};
    public static int[] attrs089 = {16843237, 2130968754, 2130968778, 2130968780, 2130968781, 2130968782, 2130968783,
            2130969711, 2130969737, 2130969745, 2130969818, 2130969832, 2130969833};
    public static int[] attrs090 = {16843015, 2130968738, 2130968740, 2130968742, 2130968743, 2130968748, 2130968769,
            2130968785, 2130969081, 2130969088, 2130970086};
    public static int[] attrs091 = {2130969819, 2130969820};
    public static int[] attrs092 = {2130969025, 2130969027, 2130969028, 2130969030, 2130969343};
    /**
     * Both ids recur in attrs090, where 2130968748 is index 5 and 2130970086 is index 10, the
     * last.
     */
    public static int[] attrs093 = {2130968748, 2130970086};
    public static int[] attrs094 = {2130969737, 2130969745};
    public static int[] attrs095 = {2130969967, 2130969968, 2130969969, 2130969970, 2130970044, 2130970045, 2130970046};
    /**
     * Differs from attrs097 only in its first id, 16843958 here and 16842804 there, so indexes 1
     * and 2 hold the same ids in both.
     */
    public static int[] attrs096 = {16843958, 16844159, 2130969427};
    public static int[] attrs097 = {16842804, 16844159, 2130969427};
    public static int[] attrs098 = {2130968667, 2130968845, 2130969324};
    public static int[] attrs099 = {2130969447, 2130969449, 2130969599, 2130969841, 2130970006};
    /**
     * Five of its six ids appear in attrs101; 16843232 does not, while attrs101 holds 16843233 to
     * 16843237 right after 16843231.
     */
    public static int[] attrs100 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] attrs101 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
            16843234, 16843235, 16843236, 16843237, 16843375, 2130968595, 2130968615, 2130968617, 2130968630,
            2130968939, 2130969260, 2130969261, 2130969618, 2130969751, 2130970034};
    /**
     * 16843052 to 16843057 form a run of six between 16842926 and the two higher ids at the end.
     */
    public static int[] attrs102 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969679,
            2130969834};
    /**
     * Six consecutive ids, 2130969542 to 2130969547, so each index is the value minus 2130969542.
     */
    public static int[] attrs103 = {2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547};
    public static int[] attrs104 = {2130968633, 2130968636, 2130969035, 2130969587, 2130969589, 2130969648, 2130969684,
            2130969685, 2130969686, 2130970055};
    public static int[] attrs105 = {2130969621, 2130969624};
    public static int[] attrs106 = {2130968640, 2130968976, 2130969346, 2130969548, 2130969588, 2130969755};
    public static int[] attrs107 = {2130969001, 2130969347};
    public static int[] attrs108 = {2130969889, 2130969890, 2130969891};
    /**
     * 2130969666 to 2130969670 form a run of five, at indexes 5 to 9.
     */
    public static int[] attrs109 = {16842960, 2130969010, 2130969080, 2130969107, 2130969344, 2130969666, 2130969667,
            2130969668, 2130969669, 2130969670, 2130969709};
    public static int[] attrs110 = {16842755, 16843245, 2130968642, 2130969615};
    public static int[] attrs111 = {16844014, 2130968578, 2130969536, 2130970083};
    /**
     * attrs112 to attrs115 each hold one id, so only index 0 is valid in them and their length is
     * 1.
     */
    public static int[] attrs112 = {2130969807};
    public static int[] attrs113 = {2130969596};
    public static int[] attrs114 = {2130969003};
    public static int[] attrs115 = {2130969215};
    public static int[] attrs116 = {16843093, 16843097, 16843173, 2130969462, 2130969737};
    public static int[] attrs117 = {2130968618, 2130968667, 2130969063, 2130969293, 2130969294, 2130969299, 2130969300,
            2130969304, 2130969305, 2130969306, 2130969318, 2130969319, 2130969320, 2130969321, 2130969337, 2130969530};
    public static int[] attrs118 = {2130969219, 2130969302, 2130969532, 2130969631, 2130969636, 2130969638, 2130969737,
            2130969745};
    public static int[] attrs119 = {16842931, 16842964, 16842973, 16843039, 2130968715, 2130969027, 2130969028,
            2130969046, 2130969063, 2130969219, 2130969294, 2130969296, 2130969298, 2130969299, 2130969300, 2130969301,
            2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969317,
            2130969319, 2130969321, 2130969322, 2130969530, 2130969737, 2130969745, 2130969835, 2130969836, 2130969837,
            2130969838, 2130970035};
    public static int[] attrs120 = {16842753, 16842960, 2130969715};
    public static int[] attrs121 = {2130968842, 2130969886};
    /**
     * 2130969799 to 2130969803 and 2130970036 to 2130970038 are unbroken runs, the second one
     * ending the array.
     */
    public static int[] attrs122 = {2130968648, 2130969032, 2130969033, 2130969034, 2130969424, 2130969518, 2130969527,
            2130969593, 2130969603, 2130969626, 2130969712, 2130969799, 2130969800, 2130969801, 2130969802, 2130969803,
            2130970036, 2130970037, 2130970038};
    public static int[] attrs123 = {16843126, 16843465, 2130969628};
    public static int[] attrs124 = {2130969815};
    public static int[] attrs125 = {16842972, 16843551, 2130969388, 2130969588, 2130970096};
    public static int[] attrs126 = {2130969499};
    public static int[] attrs127 = {2130969539, 2130970088};
    public static int[] attrs128 = {2130969630, 2130969637};
    /**
     * 2130969136 to 2130969140 form a run of five, at indexes 3 to 7.
     */
    public static int[] attrs129 = {16842948, 16842987, 16842993, 2130969136, 2130969137, 2130969138, 2130969139,
            2130969140, 2130969348, 2130969710, 2130969786, 2130969805};
    public static int[] attrs130 = {2130969281};
    public static int[] attrs131 = {2130968701};
    public static int[] attrs132 = {16842804, 16843087, 16843088, 2130968667, 2130969002, 2130969005, 2130969063,
            2130969194, 2130969230, 2130969599, 2130969832, 2130969833, 2130970004};
    public static int[] attrs133 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968634,
            2130968635, 2130968650, 2130968657, 2130968667, 2130968847, 2130968929, 2130969004, 2130969214, 2130969219,
            2130969230, 2130969262, 2130969345, 2130969687, 2130969688, 2130969723, 2130969724, 2130969725, 2130969839,
            2130969850, 2130970085, 2130970097};
    /**
     * Ten ids from 2130968958 to 2130968968 with only 2130968963 skipped, so the index is the
     * value minus 2130968958 up to 2130968962 and the value minus 2130968959 after it; for example
     * 2130968965 is index 6.
     */
    public static int[] attrs134 = {2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968964, 2130968965,
            2130968966, 2130968967, 2130968968};
    /**
     * Lists 2130968946 to 2130968952 in full at indexes 0 to 6, a superset of the five that
     * attrs028 holds from that stretch.
     */
    public static int[] attrs135 = {2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952,
            2130969737, 2130969745, 2130969832, 2130969833};
    public static int[] attrs136 = {16843039, 16843040, 16843840, 2130968667, 2130968696, 2130968957, 2130969737,
            2130969745};
    public static int[] attrs137 = {2130968745, 2130968908, 2130969719};
    public static int[] attrs138 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969217, 2130969218, 2130969332,
            2130969336, 2130969540, 2130969965, 2130969966, 2130969971, 2130969972, 2130969973, 2130969977, 2130969978,
            2130969979, 2130969983, 2130969984, 2130969985, 2130970040, 2130970041, 2130970042, 2130970047};
    public static int[] attrs139 = {2130969783, 2130969784, 2130969785};
    public static int[] attrs140 = {16843039, 2130968616, 2130968638, 2130968664, 2130968667, 2130968668, 2130969063,
            2130969519, 2130969737, 2130969745};
    public static int[] attrs141 = {16842930, 16843126, 16843131, 16843362, 2130969673};
    public static int[] attrs142 = {16842960, 2130968937};
    /**
     * Equal to attrs009 element by element; editing one in place does not change the other.
     */
    public static int[] attrs143 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] attrs144 = {16843161};
    public static int[] attrs145 = {2130969006};
    public static int[] attrs146 = {16843044, 16843045, 16843074, 2130969756, 2130969798, 2130969852, 2130969853,
            2130969855, 2130969974, 2130969975, 2130969976, 2130970039, 2130970049, 2130970050};
    /**
     * Holds the id that ends both attrs090 and attrs093.
     */
    public static int[] attrs147 = {2130970086};
    public static int[] attrs148 = {16842754, 16842994, 16843087};
    /**
     * Holds 27 ids between 2130969856 and 2130969884, with 2130969878 and 2130969881 skipped, so
     * past each gap the index drops one below the value minus 2130969856: 2130969884 is index 26,
     * not 28.
     */
    public static int[] attrs149 = {2130969856, 2130969857, 2130969858, 2130969859, 2130969860, 2130969861, 2130969862,
            2130969863, 2130969864, 2130969865, 2130969866, 2130969867, 2130969868, 2130969869, 2130969870, 2130969871,
            2130969872, 2130969873, 2130969874, 2130969875, 2130969876, 2130969877, 2130969879, 2130969880, 2130969882,
            2130969883, 2130969884};
    public static int[] attrs150 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 16844165, 2130969182, 2130969191, 2130969892, 2130969949};
    public static int[] attrs151 = {2130969944};
    /**
     * Seven lower ids come first, so 2130968720, the start of an unbroken run of eleven ending at
     * 2130968730, sits at index 7.
     */
    public static int[] attrs152 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968720,
            2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729,
            2130968730, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968977, 2130968978,
            2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969082,
            2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969089, 2130969090, 2130969110, 2130969224,
            2130969225, 2130969226, 2130969227, 2130969245, 2130969246, 2130969247, 2130969248, 2130969642, 2130969643,
            2130969644, 2130969645, 2130969646, 2130969661, 2130969662, 2130969663, 2130969676, 2130969677, 2130969678,
            2130969737, 2130969745, 2130969808, 2130969809, 2130969810, 2130969811, 2130969812, 2130969813, 2130969814,
            2130969847, 2130969848, 2130969849};
    public static int[] attrs153 = {16842804, 2130969077, 2130969078};
    /**
     * 2130970010 to 2130970015 form a run of six near the end of the array.
     */
    public static int[] attrs154 = {16842927, 16843072, 2130968739, 2130968855, 2130968856, 2130968940, 2130968941,
            2130968942, 2130968943, 2130968944, 2130968945, 2130969446, 2130969448, 2130969520, 2130969530, 2130969597,
            2130969598, 2130969673, 2130969840, 2130969842, 2130969843, 2130970005, 2130970010, 2130970011, 2130970012,
            2130970013, 2130970014, 2130970015, 2130970018, 2130970019};
    public static int[] attrs155 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968667};
    public static int[] attrs156 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130970053};
    public static int[] attrs157 = {16842960, 2130968656, 2130968933, 2130968934, 2130969051, 2130969347, 2130969585,
            2130969648, 2130969806, 2130970054, 2130970056};
    public static int[] attrs158 = {2130968937, 2130969704, 2130969705, 2130969706, 2130969707};
    /**
     * Opens with 16842752, the smallest value in any array of this class.
     */
    public static int[] attrs159 = {16842752, 16842970, 2130969632, 2130969635, 2130969960};
    public static int[] attrs160 = {16842964, 2130968667, 2130968668};
    public static int[] attrs161 = {16842948};
    /**
     * The last array. Like the others it is a plain public static field, so code elsewhere can
     * assign a new array to it, and callers already holding the old reference keep seeing the old
     * contents.
     */
    public static int[] attrs162 = {16842960, 16842994, 16842995};
}
