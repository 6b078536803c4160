/*
 * Defines a fixed grid of small int parameters as rowNNColMM statics, followed by a series of int
 * arrays of resource ids. All of them are public static fields that take their values once, in
 * textual order, when the class is first initialized; callers then read them by name. Nothing here
 * computes, links or copies values: each row is a flat run of independent fields, and each array
 * is its own object. None of the fields is final, so they are not compile-time constants and
 * cannot serve as switch case labels. A reassignment, or a write into an array element, is seen by
 * every later reader.
 */
package hm;

/*
 * Table of small integer parameters (one row per set, one column per
 * parameter) followed by arrays of attribute resource ids.
 */
public final class ResourceIds {

    /**
     * Declarators without an initializer, here row01Col03, row01Col04 and row01Col21, get Java's
     * default of 0. Row01 declares no Col29 field, so code written against row02Col29 cannot move
     * to row01 by renaming. Row01 holds the same value as row34 in every column, but the two stay
     * separate fields: assigning one leaves the other unchanged.
     */
    public static int row01Col00 = 1, row01Col01 = 102, row01Col02 = 4, row01Col03, row01Col04, row01Col05 = 5,
            row01Col06 = 6, row01Col07 = 89, row01Col08 = 59, row01Col09 = 10, row01Col10 = 43, row01Col11 = 6,
            row01Col12 = 77, row01Col13 = 17, row01Col14 = 1, row01Col15 = 1, row01Col16 = 3, row01Col17 = 11,
            row01Col18 = 3, row01Col19 = 29, row01Col20 = 8, row01Col21, row01Col22 = 7, row01Col23 = 2,
            row01Col24 = 68, row01Col25 = 2, row01Col26 = 114, row01Col27 = 35, row01Col28 = 4, row01Col30 = 25,
            row01Col31 = 9, row01Col32 = 19, row01Col33 = 51, row01Col34 = 15, row01Col35 = 22, row01Col36 = 13;
    /**
     * Row02 declares Col29 with no initializer, so it reads 0, as do Col04 and Col21. Unlike
     * row01, it sets Col03 to 124, so a reader that takes 0 in Col03 as "not set" must handle both
     * forms. For example, Col01 is 96 here against 102 in row01, and Col26 is 108 against 114, a
     * gap of 6 in each.
     */
    public static int row02Col00 = 1, row02Col01 = 96, row02Col02 = 4, row02Col03 = 124, row02Col04, row02Col05 = 5,
            row02Col06 = 5, row02Col07 = 83, row02Col08 = 55, row02Col09 = 10, row02Col10 = 39, row02Col11 = 6,
            row02Col12 = 72, row02Col13 = 16, row02Col14 = 1, row02Col15 = 1, row02Col16 = 3, row02Col17 = 11,
            row02Col18 = 3, row02Col19 = 27, row02Col20 = 8, row02Col21, row02Col22 = 7, row02Col23 = 2,
            row02Col24 = 64, row02Col25 = 2, row02Col26 = 108, row02Col27 = 32, row02Col28 = 4, row02Col29,
            row02Col30 = 23, row02Col31 = 9, row02Col32 = 18, row02Col33 = 47, row02Col34 = 14, row02Col35 = 20,
            row02Col36 = 12;
    /**
     * Row03 differs from row01 in exactly five columns: Col07 is 90, not 89; Col08 is 60, not 59;
     * Col17 is 12, not 11; Col26 is 115, not 114; and Col27 is 36, not 35. Comparing rows column
     * by column like this is the quickest way to confirm that an edit landed in the right row.
     */
    public static int row03Col00 = 1, row03Col01 = 102, row03Col02 = 4, row03Col03, row03Col04, row03Col05 = 5,
            row03Col06 = 6, row03Col07 = 90, row03Col08 = 60, row03Col09 = 10, row03Col10 = 43, row03Col11 = 6,
            row03Col12 = 77, row03Col13 = 17, row03Col14 = 1, row03Col15 = 1, row03Col16 = 3, row03Col17 = 12,
            row03Col18 = 3, row03Col19 = 29, row03Col20 = 8, row03Col21, row03Col22 = 7, row03Col23 = 2,
            row03Col24 = 68, row03Col25 = 2, row03Col26 = 115, row03Col27 = 36, row03Col28 = 4, row03Col30 = 25,
            row03Col31 = 9, row03Col32 = 19, row03Col33 = 51, row03Col34 = 15, row03Col35 = 22, row03Col36 = 13;
    /**
     * Row04 and row07 agree in every column except Col26, which is 118 here and 117 there. Row04
     * is also one of the rows where Col02 is 5 and Col15 is 2. Across the rows shown, Col02 is 5
     * exactly when Col15 is 2; in every other row these two columns are 4 and 1.
     */
    public static int row04Col00 = 1, row04Col01 = 104, row04Col02 = 5, row04Col03, row04Col04, row04Col05 = 5,
            row04Col06 = 6, row04Col07 = 92, row04Col08 = 61, row04Col09 = 10, row04Col10 = 44, row04Col11 = 7,
            row04Col12 = 79, row04Col13 = 17, row04Col14 = 1, row04Col15 = 2, row04Col16 = 3, row04Col17 = 12,
            row04Col18 = 3, row04Col19 = 30, row04Col20 = 8, row04Col21, row04Col22 = 7, row04Col23 = 2,
            row04Col24 = 69, row04Col25 = 2, row04Col26 = 118, row04Col27 = 37, row04Col28 = 4, row04Col30 = 26,
            row04Col31 = 9, row04Col32 = 20, row04Col33 = 53, row04Col34 = 15, row04Col35 = 22, row04Col36 = 13;
    /**
     * Row05 falls between row03 and row04 in Col01 (103, between 102 and 104) and in Col12 (78,
     * between 77 and 79). Its Col11 is 7, though, where row03 has 6. Neighbouring columns do not
     * move together, so each one has to be checked on its own.
     */
    public static int row05Col00 = 1, row05Col01 = 103, row05Col02 = 4, row05Col03, row05Col04, row05Col05 = 5,
            row05Col06 = 6, row05Col07 = 90, row05Col08 = 60, row05Col09 = 10, row05Col10 = 43, row05Col11 = 7,
            row05Col12 = 78, row05Col13 = 17, row05Col14 = 1, row05Col15 = 1, row05Col16 = 3, row05Col17 = 12,
            row05Col18 = 3, row05Col19 = 30, row05Col20 = 8, row05Col21, row05Col22 = 7, row05Col23 = 2,
            row05Col24 = 68, row05Col25 = 2, row05Col26 = 115, row05Col27 = 36, row05Col28 = 4, row05Col30 = 25,
            row05Col31 = 9, row05Col32 = 19, row05Col33 = 52, row05Col34 = 15, row05Col35 = 22, row05Col36 = 13;
    /**
     * Row06 sets Col03 to 125, one above row02's 124. Otherwise it matches row02 except in Col07
     * (84 against 83), Col08 (56 against 55), Col26 (109 against 108) and Col27 (33 against 32).
     */
    public static int row06Col00 = 1, row06Col01 = 96, row06Col02 = 4, row06Col03 = 125, row06Col04, row06Col05 = 5,
            row06Col06 = 5, row06Col07 = 84, row06Col08 = 56, row06Col09 = 10, row06Col10 = 39, row06Col11 = 6,
            row06Col12 = 72, row06Col13 = 16, row06Col14 = 1, row06Col15 = 1, row06Col16 = 3, row06Col17 = 11,
            row06Col18 = 3, row06Col19 = 27, row06Col20 = 8, row06Col21, row06Col22 = 7, row06Col23 = 2,
            row06Col24 = 64, row06Col25 = 2, row06Col26 = 109, row06Col27 = 33, row06Col28 = 4, row06Col29,
            row06Col30 = 23, row06Col31 = 9, row06Col32 = 18, row06Col33 = 47, row06Col34 = 14, row06Col35 = 20,
            row06Col36 = 12;
    /**
     * Row07 mirrors row04 apart from Col26, which is 117 here and 118 there. A change meant for
     * both rows must be made in both declarations, because neither field reads from the other.
     */
    public static int row07Col00 = 1, row07Col01 = 104, row07Col02 = 5, row07Col03, row07Col04, row07Col05 = 5,
            row07Col06 = 6, row07Col07 = 92, row07Col08 = 61, row07Col09 = 10, row07Col10 = 44, row07Col11 = 7,
            row07Col12 = 79, row07Col13 = 17, row07Col14 = 1, row07Col15 = 2, row07Col16 = 3, row07Col17 = 12,
            row07Col18 = 3, row07Col19 = 30, row07Col20 = 8, row07Col21, row07Col22 = 7, row07Col23 = 2,
            row07Col24 = 69, row07Col25 = 2, row07Col26 = 117, row07Col27 = 37, row07Col28 = 4, row07Col30 = 26,
            row07Col31 = 9, row07Col32 = 20, row07Col33 = 53, row07Col34 = 15, row07Col35 = 22, row07Col36 = 13;
    /**
     * Row08 matches row06 in every column except Col03, which is 126 here and 125 there; 126 is
     * the largest Col03 in the table. Rows that set Col03 hold values from 120 to 126, and each of
     * them declares Col29. The reverse does not hold: row12, for one, declares Col29 and leaves
     * Col03 at 0.
     */
    public static int row08Col00 = 1, row08Col01 = 96, row08Col02 = 4, row08Col03 = 126, row08Col04, row08Col05 = 5,
            row08Col06 = 5, row08Col07 = 84, row08Col08 = 56, row08Col09 = 10, row08Col10 = 39, row08Col11 = 6,
            row08Col12 = 72, row08Col13 = 16, row08Col14 = 1, row08Col15 = 1, row08Col16 = 3, row08Col17 = 11,
            row08Col18 = 3, row08Col19 = 27, row08Col20 = 8, row08Col21, row08Col22 = 7, row08Col23 = 2,
            row08Col24 = 64, row08Col25 = 2, row08Col26 = 109, row08Col27 = 33, row08Col28 = 4, row08Col29,
            row08Col30 = 23, row08Col31 = 9, row08Col32 = 18, row08Col33 = 47, row08Col34 = 14, row08Col35 = 20,
            row08Col36 = 12;
    /**
     * Row09 differs from row01 in Col01 (101), Col10 (42), Col12 (76), Col24 (67) and Col35 (21);
     * each of these is exactly one lower than in row01. All its other columns equal row01's.
     */
    public static int row09Col00 = 1, row09Col01 = 101, row09Col02 = 4, row09Col03, row09Col04, row09Col05 = 5,
            row09Col06 = 6, row09Col07 = 89, row09Col08 = 59, row09Col09 = 10, row09Col10 = 42, row09Col11 = 6,
            row09Col12 = 76, row09Col13 = 17, row09Col14 = 1, row09Col15 = 1, row09Col16 = 3, row09Col17 = 11,
            row09Col18 = 3, row09Col19 = 29, row09Col20 = 8, row09Col21, row09Col22 = 7, row09Col23 = 2,
            row09Col24 = 67, row09Col25 = 2, row09Col26 = 114, row09Col27 = 35, row09Col28 = 4, row09Col30 = 25,
            row09Col31 = 9, row09Col32 = 19, row09Col33 = 51, row09Col34 = 15, row09Col35 = 21, row09Col36 = 13;
    /**
     * Row10 is one of five rows, with row38, row43, row45 and row48, where Col09 is 11, Col22 is 8
     * and Col36 is 14. In every other row those columns stay at or below 10, 7 and 13. Its Col01
     * of 106 ties row45 and row48 for the largest Col01 in the table.
     */
    public static int row10Col00 = 1, row10Col01 = 106, row10Col02 = 5, row10Col03, row10Col04, row10Col05 = 5,
            row10Col06 = 6, row10Col07 = 93, row10Col08 = 62, row10Col09 = 11, row10Col10 = 45, row10Col11 = 7,
            row10Col12 = 81, row10Col13 = 18, row10Col14 = 1, row10Col15 = 2, row10Col16 = 3, row10Col17 = 12,
            row10Col18 = 3, row10Col19 = 31, row10Col20 = 8, row10Col21, row10Col22 = 8, row10Col23 = 2,
            row10Col24 = 70, row10Col25 = 2, row10Col26 = 120, row10Col27 = 38, row10Col28 = 4, row10Col30 = 26,
            row10Col31 = 9, row10Col32 = 20, row10Col33 = 54, row10Col34 = 15, row10Col35 = 23, row10Col36 = 14;
    /**
     * Row11 shares its Col01 of 101 with row09 and row18 but not all of their other columns. For
     * example, its Col07 is 88 where they have 89, and its Col30 is 24 where they have 25. A
     * shared Col01 alone does not identify a row.
     */
    public static int row11Col00 = 1, row11Col01 = 101, row11Col02 = 4, row11Col03, row11Col04, row11Col05 = 5,
            row11Col06 = 6, row11Col07 = 88, row11Col08 = 59, row11Col09 = 10, row11Col10 = 42, row11Col11 = 6,
            row11Col12 = 76, row11Col13 = 17, row11Col14 = 1, row11Col15 = 1, row11Col16 = 3, row11Col17 = 11,
            row11Col18 = 3, row11Col19 = 29, row11Col20 = 8, row11Col21, row11Col22 = 7, row11Col23 = 2,
            row11Col24 = 67, row11Col25 = 2, row11Col26 = 113, row11Col27 = 35, row11Col28 = 4, row11Col30 = 24,
            row11Col31 = 9, row11Col32 = 19, row11Col33 = 50, row11Col34 = 15, row11Col35 = 21, row11Col36 = 13;
    /**
     * Row12 declares Col29 but leaves Col03 at its default of 0, so testing for a Col29 field
     * cannot stand in for testing Col03. It equals row23 apart from Col06 (5 here, 6 there) and
     * Col36 (12 here, 13 there).
     */
    public static int row12Col00 = 1, row12Col01 = 98, row12Col02 = 4, row12Col03, row12Col04, row12Col05 = 5,
            row12Col06 = 5, row12Col07 = 85, row12Col08 = 57, row12Col09 = 10, row12Col10 = 40, row12Col11 = 6,
            row12Col12 = 73, row12Col13 = 16, row12Col14 = 1, row12Col15 = 1, row12Col16 = 3, row12Col17 = 11,
            row12Col18 = 3, row12Col19 = 28, row12Col20 = 8, row12Col21, row12Col22 = 7, row12Col23 = 2,
            row12Col24 = 65, row12Col25 = 2, row12Col26 = 110, row12Col27 = 33, row12Col28 = 4, row12Col29,
            row12Col30 = 24, row12Col31 = 9, row12Col32 = 18, row12Col33 = 48, row12Col34 = 14, row12Col35 = 21,
            row12Col36 = 12;
    /**
     * Row13 differs from row04 in five columns, each one lower here: Col07 is 91 against 92, Col26
     * 117 against 118, Col30 25 against 26, Col32 19 against 20, and Col33 52 against 53.
     */
    public static int row13Col00 = 1, row13Col01 = 104, row13Col02 = 5, row13Col03, row13Col04, row13Col05 = 5,
            row13Col06 = 6, row13Col07 = 91, row13Col08 = 61, row13Col09 = 10, row13Col10 = 44, row13Col11 = 7,
            row13Col12 = 79, row13Col13 = 17, row13Col14 = 1, row13Col15 = 2, row13Col16 = 3, row13Col17 = 12,
            row13Col18 = 3, row13Col19 = 30, row13Col20 = 8, row13Col21, row13Col22 = 7, row13Col23 = 2,
            row13Col24 = 69, row13Col25 = 2, row13Col26 = 117, row13Col27 = 37, row13Col28 = 4, row13Col30 = 25,
            row13Col31 = 9, row13Col32 = 19, row13Col33 = 52, row13Col34 = 15, row13Col35 = 22, row13Col36 = 13;
    /**
     * Row14 holds the same value as row24 in every column it declares, while remaining two
     * independent sets of fields.
     */
    public static int row14Col00 = 1, row14Col01 = 103, row14Col02 = 4, row14Col03, row14Col04, row14Col05 = 5,
            row14Col06 = 6, row14Col07 = 91, row14Col08 = 60, row14Col09 = 10, row14Col10 = 44, row14Col11 = 7,
            row14Col12 = 78, row14Col13 = 17, row14Col14 = 1, row14Col15 = 1, row14Col16 = 3, row14Col17 = 12,
            row14Col18 = 3, row14Col19 = 30, row14Col20 = 8, row14Col21, row14Col22 = 7, row14Col23 = 2,
            row14Col24 = 69, row14Col25 = 2, row14Col26 = 116, row14Col27 = 36, row14Col28 = 4, row14Col30 = 25,
            row14Col31 = 9, row14Col32 = 19, row14Col33 = 52, row14Col34 = 15, row14Col35 = 22, row14Col36 = 13;
    /**
     * Row15 equals row46 in every column except Col19, which is 28 here and 29 there.
     */
    public static int row15Col00 = 1, row15Col01 = 100, row15Col02 = 4, row15Col03, row15Col04, row15Col05 = 5,
            row15Col06 = 6, row15Col07 = 88, row15Col08 = 58, row15Col09 = 10, row15Col10 = 42, row15Col11 = 6,
            row15Col12 = 75, row15Col13 = 17, row15Col14 = 1, row15Col15 = 1, row15Col16 = 3, row15Col17 = 11,
            row15Col18 = 3, row15Col19 = 28, row15Col20 = 8, row15Col21, row15Col22 = 7, row15Col23 = 2,
            row15Col24 = 67, row15Col25 = 2, row15Col26 = 113, row15Col27 = 35, row15Col28 = 4, row15Col30 = 24,
            row15Col31 = 9, row15Col32 = 19, row15Col33 = 50, row15Col34 = 15, row15Col35 = 21, row15Col36 = 13;
    /**
     * Row16 equals row30 except in Col35, which is 20 here and 21 there. Both rows declare Col29
     * with no initializer, so it reads 0 in each.
     */
    public static int row16Col00 = 1, row16Col01 = 97, row16Col02 = 4, row16Col03, row16Col04, row16Col05 = 5,
            row16Col06 = 5, row16Col07 = 84, row16Col08 = 56, row16Col09 = 10, row16Col10 = 40, row16Col11 = 6,
            row16Col12 = 73, row16Col13 = 16, row16Col14 = 1, row16Col15 = 1, row16Col16 = 3, row16Col17 = 11,
            row16Col18 = 3, row16Col19 = 27, row16Col20 = 8, row16Col21, row16Col22 = 7, row16Col23 = 2,
            row16Col24 = 64, row16Col25 = 2, row16Col26 = 109, row16Col27 = 33, row16Col28 = 4, row16Col29,
            row16Col30 = 23, row16Col31 = 9, row16Col32 = 18, row16Col33 = 48, row16Col34 = 14, row16Col35 = 20,
            row16Col36 = 12;
    /**
     * Row17 is the only row with no Col00 field; every other row sets Col00 to 1. It is also the
     * only row where Col09 is 9 rather than 10 or 11. With row20 and row21, it is one of three
     * rows where Col28 is 3 instead of 4 and where Col01 takes its lowest value, 94.
     */
    public static int row17Col01 = 94, row17Col02 = 4, row17Col03 = 120, row17Col04, row17Col05 = 5,
            row17Col06 = 5, row17Col07 = 81, row17Col08 = 54, row17Col09 = 9, row17Col10 = 38, row17Col11 = 6,
            row17Col12 = 71, row17Col13 = 16, row17Col14 = 1, row17Col15 = 1, row17Col16 = 2, row17Col17 = 11,
            row17Col18 = 3, row17Col19 = 26, row17Col20 = 8, row17Col21, row17Col22 = 7, row17Col23 = 2,
            row17Col24 = 62, row17Col25 = 2, row17Col26 = 106, row17Col27 = 31, row17Col28 = 3, row17Col29,
            row17Col30 = 23, row17Col31 = 9, row17Col32 = 18, row17Col33 = 46, row17Col34 = 14, row17Col35 = 20,
            row17Col36 = 12;
    /**
     * Row18 holds the same value as row09 in every column.
     */
    public static int row18Col00 = 1, row18Col01 = 101, row18Col02 = 4, row18Col03, row18Col04, row18Col05 = 5,
            row18Col06 = 6, row18Col07 = 89, row18Col08 = 59, row18Col09 = 10, row18Col10 = 42, row18Col11 = 6,
            row18Col12 = 76, row18Col13 = 17, row18Col14 = 1, row18Col15 = 1, row18Col16 = 3, row18Col17 = 11,
            row18Col18 = 3, row18Col19 = 29, row18Col20 = 8, row18Col21, row18Col22 = 7, row18Col23 = 2,
            row18Col24 = 67, row18Col25 = 2, row18Col26 = 114, row18Col27 = 35, row18Col28 = 4, row18Col30 = 25,
            row18Col31 = 9, row18Col32 = 19, row18Col33 = 51, row18Col34 = 15, row18Col35 = 21, row18Col36 = 13;
    /**
     * Row19 equals row44 except in Col32, which is 18 here and 19 there. Both rows declare Col29
     * without a value, so it reads 0.
     */
    public static int row19Col00 = 1, row19Col01 = 99, row19Col02 = 4, row19Col03, row19Col04, row19Col05 = 5,
            row19Col06 = 6, row19Col07 = 86, row19Col08 = 57, row19Col09 = 10, row19Col10 = 41, row19Col11 = 6,
            row19Col12 = 74, row19Col13 = 16, row19Col14 = 1, row19Col15 = 1, row19Col16 = 3, row19Col17 = 11,
            row19Col18 = 3, row19Col19 = 28, row19Col20 = 8, row19Col21, row19Col22 = 7, row19Col23 = 2,
            row19Col24 = 66, row19Col25 = 2, row19Col26 = 111, row19Col27 = 34, row19Col28 = 4, row19Col29,
            row19Col30 = 24, row19Col31 = 9, row19Col32 = 18, row19Col33 = 49, row19Col34 = 14, row19Col35 = 21,
            row19Col36 = 13;
    /**
     * Row20 and row21 carry identical values in every column, including Col03 = 121, Col16 = 2 and
     * Col28 = 3.
     */
    public static int row20Col00 = 1, row20Col01 = 94, row20Col02 = 4, row20Col03 = 121, row20Col04, row20Col05 = 5,
            row20Col06 = 5, row20Col07 = 82, row20Col08 = 54, row20Col09 = 10, row20Col10 = 38, row20Col11 = 6,
            row20Col12 = 71, row20Col13 = 16, row20Col14 = 1, row20Col15 = 1, row20Col16 = 2, row20Col17 = 11,
            row20Col18 = 3, row20Col19 = 26, row20Col20 = 8, row20Col21, row20Col22 = 7, row20Col23 = 2,
            row20Col24 = 63, row20Col25 = 2, row20Col26 = 107, row20Col27 = 32, row20Col28 = 3, row20Col29,
            row20Col30 = 23, row20Col31 = 9, row20Col32 = 18, row20Col33 = 46, row20Col34 = 14, row20Col35 = 20,
            row20Col36 = 12;
    /**
     * Same values as row20, column for column. The two rows are still distinct fields, so
     * assigning row20Col03 has no effect on row21Col03.
     */
    public static int row21Col00 = 1, row21Col01 = 94, row21Col02 = 4, row21Col03 = 121, row21Col04, row21Col05 = 5,
            row21Col06 = 5, row21Col07 = 82, row21Col08 = 54, row21Col09 = 10, row21Col10 = 38, row21Col11 = 6,
            row21Col12 = 71, row21Col13 = 16, row21Col14 = 1, row21Col15 = 1, row21Col16 = 2, row21Col17 = 11,
            row21Col18 = 3, row21Col19 = 26, row21Col20 = 8, row21Col21, row21Col22 = 7, row21Col23 = 2,
            row21Col24 = 63, row21Col25 = 2, row21Col26 = 107, row21Col27 = 32, row21Col28 = 3, row21Col29,
            row21Col30 = 23, row21Col31 = 9, row21Col32 = 18, row21Col33 = 46, row21Col34 = 14, row21Col35 = 20,
            row21Col36 = 12;
    /**
     * Row22 shares Col03 = 122 with row33 but differs from it in Col07 (83 against 82), Col12 (72
     * against 71), Col26 (108 against 107) and Col33 (47 against 46).
     */
    public static int row22Col00 = 1, row22Col01 = 95, row22Col02 = 4, row22Col03 = 122, row22Col04, row22Col05 = 5,
            row22Col06 = 5, row22Col07 = 83, row22Col08 = 55, row22Col09 = 10, row22Col10 = 39, row22Col11 = 6,
            row22Col12 = 72, row22Col13 = 16, row22Col14 = 1, row22Col15 = 1, row22Col16 = 2, row22Col17 = 11,
            row22Col18 = 3, row22Col19 = 27, row22Col20 = 8, row22Col21, row22Col22 = 7, row22Col23 = 2,
            row22Col24 = 63, row22Col25 = 2, row22Col26 = 108, row22Col27 = 32, row22Col28 = 4, row22Col29,
            row22Col30 = 23, row22Col31 = 9, row22Col32 = 18, row22Col33 = 47, row22Col34 = 14, row22Col35 = 20,
            row22Col36 = 12;
    /**
     * Row23 declares Col29 while setting Col06 to 6, the same as row19, row44, row47 and row50.
     * Declaring Col29 therefore does not fix Col06 at 5. Against row12, only Col06 and Col36
     * differ.
     */
    public static int row23Col00 = 1, row23Col01 = 98, row23Col02 = 4, row23Col03, row23Col04, row23Col05 = 5,
            row23Col06 = 6, row23Col07 = 85, row23Col08 = 57, row23Col09 = 10, row23Col10 = 40, row23Col11 = 6,
            row23Col12 = 73, row23Col13 = 16, row23Col14 = 1, row23Col15 = 1, row23Col16 = 3, row23Col17 = 11,
            row23Col18 = 3, row23Col19 = 28, row23Col20 = 8, row23Col21, row23Col22 = 7, row23Col23 = 2,
            row23Col24 = 65, row23Col25 = 2, row23Col26 = 110, row23Col27 = 33, row23Col28 = 4, row23Col29,
            row23Col30 = 24, row23Col31 = 9, row23Col32 = 18, row23Col33 = 48, row23Col34 = 14, row23Col35 = 21,
            row23Col36 = 13;
    /**
     * Same values as row14 in every column.
     */
    public static int row24Col00 = 1, row24Col01 = 103, row24Col02 = 4, row24Col03, row24Col04, row24Col05 = 5,
            row24Col06 = 6, row24Col07 = 91, row24Col08 = 60, row24Col09 = 10, row24Col10 = 44, row24Col11 = 7,
            row24Col12 = 78, row24Col13 = 17, row24Col14 = 1, row24Col15 = 1, row24Col16 = 3, row24Col17 = 12,
            row24Col18 = 3, row24Col19 = 30, row24Col20 = 8, row24Col21, row24Col22 = 7, row24Col23 = 2,
            row24Col24 = 69, row24Col25 = 2, row24Col26 = 116, row24Col27 = 36, row24Col28 = 4, row24Col30 = 25,
            row24Col31 = 9, row24Col32 = 19, row24Col33 = 52, row24Col34 = 15, row24Col35 = 22, row24Col36 = 13;
    /**
     * Row25 holds the same values as row40. Its Col01 of 105 matches row38 and row43, yet its
     * Col09 is 10 and Col22 is 7, where those rows have 11 and 8. Col01 does not determine the
     * other columns.
     */
    public static int row25Col00 = 1, row25Col01 = 105, row25Col02 = 5, row25Col03, row25Col04, row25Col05 = 5,
            row25Col06 = 6, row25Col07 = 92, row25Col08 = 61, row25Col09 = 10, row25Col10 = 45, row25Col11 = 7,
            row25Col12 = 80, row25Col13 = 17, row25Col14 = 1, row25Col15 = 2, row25Col16 = 3, row25Col17 = 12,
            row25Col18 = 3, row25Col19 = 31, row25Col20 = 8, row25Col21, row25Col22 = 7, row25Col23 = 2,
            row25Col24 = 70, row25Col25 = 2, row25Col26 = 118, row25Col27 = 37, row25Col28 = 4, row25Col30 = 26,
            row25Col31 = 9, row25Col32 = 20, row25Col33 = 53, row25Col34 = 15, row25Col35 = 22, row25Col36 = 13;
    /**
     * Row26 shares Col03 = 123 with row37 and differs from it only in Col01 (95 against 96) and
     * Col24 (63 against 64).
     */
    public static int row26Col00 = 1, row26Col01 = 95, row26Col02 = 4, row26Col03 = 123, row26Col04, row26Col05 = 5,
            row26Col06 = 5, row26Col07 = 83, row26Col08 = 55, row26Col09 = 10, row26Col10 = 39, row26Col11 = 6,
            row26Col12 = 72, row26Col13 = 16, row26Col14 = 1, row26Col15 = 1, row26Col16 = 3, row26Col17 = 11,
            row26Col18 = 3, row26Col19 = 27, row26Col20 = 8, row26Col21, row26Col22 = 7, row26Col23 = 2,
            row26Col24 = 63, row26Col25 = 2, row26Col26 = 108, row26Col27 = 32, row26Col28 = 4, row26Col29,
            row26Col30 = 23, row26Col31 = 9, row26Col32 = 18, row26Col33 = 47, row26Col34 = 14, row26Col35 = 20,
            row26Col36 = 12;
    /**
     * Row27 equals row36 except in Col13, which is 16 here and 17 there.
     */
    public static int row27Col00 = 1, row27Col01 = 100, row27Col02 = 4, row27Col03, row27Col04, row27Col05 = 5,
            row27Col06 = 6, row27Col07 = 87, row27Col08 = 58, row27Col09 = 10, row27Col10 = 41, row27Col11 = 6,
            row27Col12 = 75, row27Col13 = 16, row27Col14 = 1, row27Col15 = 1, row27Col16 = 3, row27Col17 = 11,
            row27Col18 = 3, row27Col19 = 28, row27Col20 = 8, row27Col21, row27Col22 = 7, row27Col23 = 2,
            row27Col24 = 66, row27Col25 = 2, row27Col26 = 112, row27Col27 = 34, row27Col28 = 4, row27Col30 = 24,
            row27Col31 = 9, row27Col32 = 19, row27Col33 = 50, row27Col34 = 15, row27Col35 = 21, row27Col36 = 13;
    /**
     * Row28 equals row42 except in Col30, which is 23 here and 24 there.
     */
    public static int row28Col00 = 1, row28Col01 = 97, row28Col02 = 4, row28Col03, row28Col04, row28Col05 = 5,
            row28Col06 = 5, row28Col07 = 85, row28Col08 = 56, row28Col09 = 10, row28Col10 = 40, row28Col11 = 6,
            row28Col12 = 73, row28Col13 = 16, row28Col14 = 1, row28Col15 = 1, row28Col16 = 3, row28Col17 = 11,
            row28Col18 = 3, row28Col19 = 27, row28Col20 = 8, row28Col21, row28Col22 = 7, row28Col23 = 2,
            row28Col24 = 65, row28Col25 = 2, row28Col26 = 110, row28Col27 = 33, row28Col28 = 4, row28Col29,
            row28Col30 = 23, row28Col31 = 9, row28Col32 = 18, row28Col33 = 48, row28Col34 = 14, row28Col35 = 21,
            row28Col36 = 12;
    /**
     * Row29 differs from row03 in a single column: Col11 is 7 here and 6 there.
     */
    public static int row29Col00 = 1, row29Col01 = 102, row29Col02 = 4, row29Col03, row29Col04, row29Col05 = 5,
            row29Col06 = 6, row29Col07 = 90, row29Col08 = 60, row29Col09 = 10, row29Col10 = 43, row29Col11 = 7,
            row29Col12 = 77, row29Col13 = 17, row29Col14 = 1, row29Col15 = 1, row29Col16 = 3, row29Col17 = 12,
            row29Col18 = 3, row29Col19 = 29, row29Col20 = 8, row29Col21, row29Col22 = 7, row29Col23 = 2,
            row29Col24 = 68, row29Col25 = 2, row29Col26 = 115, row29Col27 = 36, row29Col28 = 4, row29Col30 = 25,
            row29Col31 = 9, row29Col32 = 19, row29Col33 = 51, row29Col34 = 15, row29Col35 = 22, row29Col36 = 13;
    /**
     * Row30 matches row16 except that Col35 is 21 here rather than 20.
     */
    public static int row30Col00 = 1, row30Col01 = 97, row30Col02 = 4, row30Col03, row30Col04, row30Col05 = 5,
            row30Col06 = 5, row30Col07 = 84, row30Col08 = 56, row30Col09 = 10, row30Col10 = 40, row30Col11 = 6,
            row30Col12 = 73, row30Col13 = 16, row30Col14 = 1, row30Col15 = 1, row30Col16 = 3, row30Col17 = 11,
            row30Col18 = 3, row30Col19 = 27, row30Col20 = 8, row30Col21, row30Col22 = 7, row30Col23 = 2,
            row30Col24 = 64, row30Col25 = 2, row30Col26 = 109, row30Col27 = 33, row30Col28 = 4, row30Col29,
            row30Col30 = 23, row30Col31 = 9, row30Col32 = 18, row30Col33 = 48, row30Col34 = 14, row30Col35 = 21,
            row30Col36 = 12;
    /**
     * Row31 shares Col03 = 121 with row20 and row21 but differs from row20 in Col01 (95 against
     * 94), Col08 (55 against 54) and Col28 (4 against 3).
     */
    public static int row31Col00 = 1, row31Col01 = 95, row31Col02 = 4, row31Col03 = 121, row31Col04, row31Col05 = 5,
            row31Col06 = 5, row31Col07 = 82, row31Col08 = 55, row31Col09 = 10, row31Col10 = 38, row31Col11 = 6,
            row31Col12 = 71, row31Col13 = 16, row31Col14 = 1, row31Col15 = 1, row31Col16 = 2, row31Col17 = 11,
            row31Col18 = 3, row31Col19 = 26, row31Col20 = 8, row31Col21, row31Col22 = 7, row31Col23 = 2,
            row31Col24 = 63, row31Col25 = 2, row31Col26 = 107, row31Col27 = 32, row31Col28 = 4, row31Col29,
            row31Col30 = 23, row31Col31 = 9, row31Col32 = 18, row31Col33 = 46, row31Col34 = 14, row31Col35 = 20,
            row31Col36 = 12;
    /**
     * Row32 equals row11 except in Col30, which is 25 here and 24 there.
     */
    public static int row32Col00 = 1, row32Col01 = 101, row32Col02 = 4, row32Col03, row32Col04, row32Col05 = 5,
            row32Col06 = 6, row32Col07 = 88, row32Col08 = 59, row32Col09 = 10, row32Col10 = 42, row32Col11 = 6,
            row32Col12 = 76, row32Col13 = 17, row32Col14 = 1, row32Col15 = 1, row32Col16 = 3, row32Col17 = 11,
            row32Col18 = 3, row32Col19 = 29, row32Col20 = 8, row32Col21, row32Col22 = 7, row32Col23 = 2,
            row32Col24 = 67, row32Col25 = 2, row32Col26 = 113, row32Col27 = 35, row32Col28 = 4, row32Col30 = 25,
            row32Col31 = 9, row32Col32 = 19, row32Col33 = 50, row32Col34 = 15, row32Col35 = 21, row32Col36 = 13;
    /**
     * Row33 is the counterpart of row22: they share Col03 = 122 and differ in Col07, Col12, Col26
     * and Col33, each by one.
     */
    public static int row33Col00 = 1, row33Col01 = 95, row33Col02 = 4, row33Col03 = 122, row33Col04, row33Col05 = 5,
            row33Col06 = 5, row33Col07 = 82, row33Col08 = 55, row33Col09 = 10, row33Col10 = 39, row33Col11 = 6,
            row33Col12 = 71, row33Col13 = 16, row33Col14 = 1, row33Col15 = 1, row33Col16 = 2, row33Col17 = 11,
            row33Col18 = 3, row33Col19 = 27, row33Col20 = 8, row33Col21, row33Col22 = 7, row33Col23 = 2,
            row33Col24 = 63, row33Col25 = 2, row33Col26 = 107, row33Col27 = 32, row33Col28 = 4, row33Col29,
            row33Col30 = 23, row33Col31 = 9, row33Col32 = 18, row33Col33 = 46, row33Col34 = 14, row33Col35 = 20,
            row33Col36 = 12;
    /**
     * Same values as row01 in every column, again as separate fields.
     */
    public static int row34Col00 = 1, row34Col01 = 102, row34Col02 = 4, row34Col03, row34Col04, row34Col05 = 5,
            row34Col06 = 6, row34Col07 = 89, row34Col08 = 59, row34Col09 = 10, row34Col10 = 43, row34Col11 = 6,
            row34Col12 = 77, row34Col13 = 17, row34Col14 = 1, row34Col15 = 1, row34Col16 = 3, row34Col17 = 11,
            row34Col18 = 3, row34Col19 = 29, row34Col20 = 8, row34Col21, row34Col22 = 7, row34Col23 = 2,
            row34Col24 = 68, row34Col25 = 2, row34Col26 = 114, row34Col27 = 35, row34Col28 = 4, row34Col30 = 25,
            row34Col31 = 9, row34Col32 = 19, row34Col33 = 51, row34Col34 = 15, row34Col35 = 22, row34Col36 = 13;
    /**
     * Row35 shows that Col01 = 104 does not fix Col02. It differs from row13 only in Col02 (4
     * against 5), Col15 (1 against 2) and Col27 (36 against 37).
     */
    public static int row35Col00 = 1, row35Col01 = 104, row35Col02 = 4, row35Col03, row35Col04, row35Col05 = 5,
            row35Col06 = 6, row35Col07 = 91, row35Col08 = 61, row35Col09 = 10, row35Col10 = 44, row35Col11 = 7,
            row35Col12 = 79, row35Col13 = 17, row35Col14 = 1, row35Col15 = 1, row35Col16 = 3, row35Col17 = 12,
            row35Col18 = 3, row35Col19 = 30, row35Col20 = 8, row35Col21, row35Col22 = 7, row35Col23 = 2,
            row35Col24 = 69, row35Col25 = 2, row35Col26 = 117, row35Col27 = 36, row35Col28 = 4, row35Col30 = 25,
            row35Col31 = 9, row35Col32 = 19, row35Col33 = 52, row35Col34 = 15, row35Col35 = 22, row35Col36 = 13;
    /**
     * Row36 is row27 with Col13 raised from 16 to 17.
     */
    public static int row36Col00 = 1, row36Col01 = 100, row36Col02 = 4, row36Col03, row36Col04, row36Col05 = 5,
            row36Col06 = 6, row36Col07 = 87, row36Col08 = 58, row36Col09 = 10, row36Col10 = 41, row36Col11 = 6,
            row36Col12 = 75, row36Col13 = 17, row36Col14 = 1, row36Col15 = 1, row36Col16 = 3, row36Col17 = 11,
            row36Col18 = 3, row36Col19 = 28, row36Col20 = 8, row36Col21, row36Col22 = 7, row36Col23 = 2,
            row36Col24 = 66, row36Col25 = 2, row36Col26 = 112, row36Col27 = 34, row36Col28 = 4, row36Col30 = 24,
            row36Col31 = 9, row36Col32 = 19, row36Col33 = 50, row36Col34 = 15, row36Col35 = 21, row36Col36 = 13;
    /**
     * Row37 is row26 with Col01 at 96 and Col24 at 64, each one higher than there; Col03 is 123 in
     * both.
     */
    public static int row37Col00 = 1, row37Col01 = 96, row37Col02 = 4, row37Col03 = 123, row37Col04, row37Col05 = 5,
            row37Col06 = 5, row37Col07 = 83, row37Col08 = 55, row37Col09 = 10, row37Col10 = 39, row37Col11 = 6,
            row37Col12 = 72, row37Col13 = 16, row37Col14 = 1, row37Col15 = 1, row37Col16 = 3, row37Col17 = 11,
            row37Col18 = 3, row37Col19 = 27, row37Col20 = 8, row37Col21, row37Col22 = 7, row37Col23 = 2,
            row37Col24 = 64, row37Col25 = 2, row37Col26 = 108, row37Col27 = 32, row37Col28 = 4, row37Col29,
            row37Col30 = 23, row37Col31 = 9, row37Col32 = 18, row37Col33 = 47, row37Col34 = 14, row37Col35 = 20,
            row37Col36 = 12;
    /**
     * Row38 and row43 carry identical values, both in the group where Col09 is 11, Col22 is 8 and
     * Col36 is 14.
     */
    public static int row38Col00 = 1, row38Col01 = 105, row38Col02 = 5, row38Col03, row38Col04, row38Col05 = 5,
            row38Col06 = 6, row38Col07 = 93, row38Col08 = 62, row38Col09 = 11, row38Col10 = 45, row38Col11 = 7,
            row38Col12 = 80, row38Col13 = 17, row38Col14 = 1, row38Col15 = 2, row38Col16 = 3, row38Col17 = 12,
            row38Col18 = 3, row38Col19 = 31, row38Col20 = 8, row38Col21, row38Col22 = 8, row38Col23 = 2,
            row38Col24 = 70, row38Col25 = 2, row38Col26 = 119, row38Col27 = 37, row38Col28 = 4, row38Col30 = 26,
            row38Col31 = 9, row38Col32 = 20, row38Col33 = 53, row38Col34 = 15, row38Col35 = 22, row38Col36 = 14;
    /**
     * Row39 equals row05 except in Col26, which is 116 here and 115 there.
     */
    public static int row39Col00 = 1, row39Col01 = 103, row39Col02 = 4, row39Col03, row39Col04, row39Col05 = 5,
            row39Col06 = 6, row39Col07 = 90, row39Col08 = 60, row39Col09 = 10, row39Col10 = 43, row39Col11 = 7,
            row39Col12 = 78, row39Col13 = 17, row39Col14 = 1, row39Col15 = 1, row39Col16 = 3, row39Col17 = 12,
            row39Col18 = 3, row39Col19 = 30, row39Col20 = 8, row39Col21, row39Col22 = 7, row39Col23 = 2,
            row39Col24 = 68, row39Col25 = 2, row39Col26 = 116, row39Col27 = 36, row39Col28 = 4, row39Col30 = 25,
            row39Col31 = 9, row39Col32 = 19, row39Col33 = 52, row39Col34 = 15, row39Col35 = 22, row39Col36 = 13;
    /**
     * Same values as row25 in every column.
     */
    public static int row40Col00 = 1, row40Col01 = 105, row40Col02 = 5, row40Col03, row40Col04, row40Col05 = 5,
            row40Col06 = 6, row40Col07 = 92, row40Col08 = 61, row40Col09 = 10, row40Col10 = 45, row40Col11 = 7,
            row40Col12 = 80, row40Col13 = 17, row40Col14 = 1, row40Col15 = 2, row40Col16 = 3, row40Col17 = 12,
            row40Col18 = 3, row40Col19 = 31, row40Col20 = 8, row40Col21, row40Col22 = 7, row40Col23 = 2,
            row40Col24 = 70, row40Col25 = 2, row40Col26 = 118, row40Col27 = 37, row40Col28 = 4, row40Col30 = 26,
            row40Col31 = 9, row40Col32 = 20, row40Col33 = 53, row40Col34 = 15, row40Col35 = 22, row40Col36 = 13;
    /**
     * Row41 differs from row49 only in Col12 (75 against 74) and Col34 (15 against 14).
     */
    public static int row41Col00 = 1, row41Col01 = 99, row41Col02 = 4, row41Col03, row41Col04, row41Col05 = 5,
            row41Col06 = 6, row41Col07 = 87, row41Col08 = 58, row41Col09 = 10, row41Col10 = 41, row41Col11 = 6,
            row41Col12 = 75, row41Col13 = 16, row41Col14 = 1, row41Col15 = 1, row41Col16 = 3, row41Col17 = 11,
            row41Col18 = 3, row41Col19 = 28, row41Col20 = 8, row41Col21, row41Col22 = 7, row41Col23 = 2,
            row41Col24 = 66, row41Col25 = 2, row41Col26 = 112, row41Col27 = 34, row41Col28 = 4, row41Col30 = 24,
            row41Col31 = 9, row41Col32 = 19, row41Col33 = 49, row41Col34 = 15, row41Col35 = 21, row41Col36 = 13;
    /**
     * Row42 equals row28 except in Col30, which is 24 here and 23 there.
     */
    public static int row42Col00 = 1, row42Col01 = 97, row42Col02 = 4, row42Col03, row42Col04, row42Col05 = 5,
            row42Col06 = 5, row42Col07 = 85, row42Col08 = 56, row42Col09 = 10, row42Col10 = 40, row42Col11 = 6,
            row42Col12 = 73, row42Col13 = 16, row42Col14 = 1, row42Col15 = 1, row42Col16 = 3, row42Col17 = 11,
            row42Col18 = 3, row42Col19 = 27, row42Col20 = 8, row42Col21, row42Col22 = 7, row42Col23 = 2,
            row42Col24 = 65, row42Col25 = 2, row42Col26 = 110, row42Col27 = 33, row42Col28 = 4, row42Col29,
            row42Col30 = 24, row42Col31 = 9, row42Col32 = 18, row42Col33 = 48, row42Col34 = 14, row42Col35 = 21,
            row42Col36 = 12;
    /**
     * Same values as row38 in every column.
     */
    public static int row43Col00 = 1, row43Col01 = 105, row43Col02 = 5, row43Col03, row43Col04, row43Col05 = 5,
            row43Col06 = 6, row43Col07 = 93, row43Col08 = 62, row43Col09 = 11, row43Col10 = 45, row43Col11 = 7,
            row43Col12 = 80, row43Col13 = 17, row43Col14 = 1, row43Col15 = 2, row43Col16 = 3, row43Col17 = 12,
            row43Col18 = 3, row43Col19 = 31, row43Col20 = 8, row43Col21, row43Col22 = 8, row43Col23 = 2,
            row43Col24 = 70, row43Col25 = 2, row43Col26 = 119, row43Col27 = 37, row43Col28 = 4, row43Col30 = 26,
            row43Col31 = 9, row43Col32 = 20, row43Col33 = 53, row43Col34 = 15, row43Col35 = 22, row43Col36 = 14;
    /**
     * Row44 is row19 with Col32 set to 19 instead of 18.
     */
    public static int row44Col00 = 1, row44Col01 = 99, row44Col02 = 4, row44Col03, row44Col04, row44Col05 = 5,
            row44Col06 = 6, row44Col07 = 86, row44Col08 = 57, row44Col09 = 10, row44Col10 = 41, row44Col11 = 6,
            row44Col12 = 74, row44Col13 = 16, row44Col14 = 1, row44Col15 = 1, row44Col16 = 3, row44Col17 = 11,
            row44Col18 = 3, row44Col19 = 28, row44Col20 = 8, row44Col21, row44Col22 = 7, row44Col23 = 2,
            row44Col24 = 66, row44Col25 = 2, row44Col26 = 111, row44Col27 = 34, row44Col28 = 4, row44Col29,
            row44Col30 = 24, row44Col31 = 9, row44Col32 = 19, row44Col33 = 49, row44Col34 = 14, row44Col35 = 21,
            row44Col36 = 13;
    /**
     * Row45 holds several single-row extremes: Col07 = 94, Col10 = 46, Col24 = 71 and Col34 = 16
     * are each the largest in their column, and no other row has Col34 above 15.
     */
    public static int row45Col00 = 1, row45Col01 = 106, row45Col02 = 5, row45Col03, row45Col04, row45Col05 = 5,
            row45Col06 = 6, row45Col07 = 94, row45Col08 = 62, row45Col09 = 11, row45Col10 = 46, row45Col11 = 7,
            row45Col12 = 81, row45Col13 = 18, row45Col14 = 1, row45Col15 = 2, row45Col16 = 3, row45Col17 = 12,
            row45Col18 = 3, row45Col19 = 31, row45Col20 = 8, row45Col21, row45Col22 = 8, row45Col23 = 2,
            row45Col24 = 71, row45Col25 = 2, row45Col26 = 120, row45Col27 = 38, row45Col28 = 4, row45Col30 = 26,
            row45Col31 = 9, row45Col32 = 20, row45Col33 = 54, row45Col34 = 16, row45Col35 = 23, row45Col36 = 14;
    /**
     * Row46 matches row15 apart from Col19, which is 29 here and 28 there.
     */
    public static int row46Col00 = 1, row46Col01 = 100, row46Col02 = 4, row46Col03, row46Col04, row46Col05 = 5,
            row46Col06 = 6, row46Col07 = 88, row46Col08 = 58, row46Col09 = 10, row46Col10 = 42, row46Col11 = 6,
            row46Col12 = 75, row46Col13 = 17, row46Col14 = 1, row46Col15 = 1, row46Col16 = 3, row46Col17 = 11,
            row46Col18 = 3, row46Col19 = 29, row46Col20 = 8, row46Col21, row46Col22 = 7, row46Col23 = 2,
            row46Col24 = 67, row46Col25 = 2, row46Col26 = 113, row46Col27 = 35, row46Col28 = 4, row46Col30 = 24,
            row46Col31 = 9, row46Col32 = 19, row46Col33 = 50, row46Col34 = 15, row46Col35 = 21, row46Col36 = 13;
    /**
     * Row47 differs from row50 only in Col10, which is 41 here and 40 there.
     */
    public static int row47Col00 = 1, row47Col01 = 98, row47Col02 = 4, row47Col03, row47Col04, row47Col05 = 5,
            row47Col06 = 6, row47Col07 = 86, row47Col08 = 57, row47Col09 = 10, row47Col10 = 41, row47Col11 = 6,
            row47Col12 = 74, row47Col13 = 16, row47Col14 = 1, row47Col15 = 1, row47Col16 = 3, row47Col17 = 11,
            row47Col18 = 3, row47Col19 = 28, row47Col20 = 8, row47Col21, row47Col22 = 7, row47Col23 = 2,
            row47Col24 = 65, row47Col25 = 2, row47Col26 = 111, row47Col27 = 34, row47Col28 = 4, row47Col29,
            row47Col30 = 24, row47Col31 = 9, row47Col32 = 18, row47Col33 = 49, row47Col34 = 14, row47Col35 = 21,
            row47Col36 = 13;
    /**
     * Row48 differs from row10 only in Col26 (119 against 120) and Col35 (22 against 23), so the
     * two rows share the Col09/Col22/Col36 values of 11/8/14.
     */
    public static int row48Col00 = 1, row48Col01 = 106, row48Col02 = 5, row48Col03, row48Col04, row48Col05 = 5,
            row48Col06 = 6, row48Col07 = 93, row48Col08 = 62, row48Col09 = 11, row48Col10 = 45, row48Col11 = 7,
            row48Col12 = 81, row48Col13 = 18, row48Col14 = 1, row48Col15 = 2, row48Col16 = 3, row48Col17 = 12,
            row48Col18 = 3, row48Col19 = 31, row48Col20 = 8, row48Col21, row48Col22 = 8, row48Col23 = 2,
            row48Col24 = 70, row48Col25 = 2, row48Col26 = 119, row48Col27 = 38, row48Col28 = 4, row48Col30 = 26,
            row48Col31 = 9, row48Col32 = 20, row48Col33 = 54, row48Col34 = 15, row48Col35 = 22, row48Col36 = 14;
    /**
     * Row49 is row41 with Col12 and Col34 each lowered by one, to 74 and 14.
     */
    public static int row49Col00 = 1, row49Col01 = 99, row49Col02 = 4, row49Col03, row49Col04, row49Col05 = 5,
            row49Col06 = 6, row49Col07 = 87, row49Col08 = 58, row49Col09 = 10, row49Col10 = 41, row49Col11 = 6,
            row49Col12 = 74, row49Col13 = 16, row49Col14 = 1, row49Col15 = 1, row49Col16 = 3, row49Col17 = 11,
            row49Col18 = 3, row49Col19 = 28, row49Col20 = 8, row49Col21, row49Col22 = 7, row49Col23 = 2,
            row49Col24 = 66, row49Col25 = 2, row49Col26 = 112, row49Col27 = 34, row49Col28 = 4, row49Col30 = 24,
            row49Col31 = 9, row49Col32 = 19, row49Col33 = 49, row49Col34 = 14, row49Col35 = 21, row49Col36 = 13;
    /**
     * Row50 is the last row and equals row47 except that Col10 is 40. Like the other rows that
     * declare Col29, it leaves that field at 0.
     */
    public static int row50Col00 = 1, row50Col01 = 98, row50Col02 = 4, row50Col03, row50Col04, row50Col05 = 5,
            row50Col06 = 6, row50Col07 = 86, row50Col08 = 57, row50Col09 = 10, row50Col10 = 40, row50Col11 = 6,
            row50Col12 = 74, row50Col13 = 16, row50Col14 = 1, row50Col15 = 1, row50Col16 = 3, row50Col17 = 11,
            row50Col18 = 3, row50Col19 = 28, row50Col20 = 8, row50Col21, row50Col22 = 7, row50Col23 = 2,
            row50Col24 = 65, row50Col25 = 2, row50Col26 = 111, row50Col27 = 34, row50Col28 = 4, row50Col29,
            row50Col30 = 24, row50Col31 = 9, row50Col32 = 18, row50Col33 = 49, row50Col34 = 14, row50Col35 = 21,
            row50Col36 = 13;

    /**
     * The 29 values here rise strictly, so Arrays.binarySearch(attrs001, 2130969063) finds index
     * 12. The same value sits at index 3 of attrs012 and index 0 of attrs055, so an index means
     * something only together with the array it came from. Because the field is not final and the
     * array is shared, writing attrs001[0] changes it for every reader.
     */
    public static int[] attrs001 = {2130968658, 2130968665, 2130968666, 2130968940, 2130968941, 2130968942, 2130968943,
            2130968944, 2130968945, 2130968986, 2130969023, 2130969024, 2130969063, 2130969220, 2130969231, 2130969249,
            2130969250, 2130969254, 2130969274, 2130969303, 2130969446, 2130969600, 2130969673, 2130969682, 2130969683,
            2130969840, 2130969844, 2130970005, 2130970023};
    /**
     * A one-element array: index 0 is the only valid position. Its single value is also the first
     * element of attrs051, attrs078 and attrs119.
     */
    public static int[] attrs002 = {16842931};
    /**
     * Single value, which is also the first element of attrs028; there it is followed by the next
     * integer, 16843072.
     */
    public static int[] attrs003 = {16843071};
    /**
     * Zero-length array: a loop over it runs no iterations, and any index throws
     * ArrayIndexOutOfBoundsException. It is a different object from attrs015, so attrs004 ==
     * attrs015 is false while Arrays.equals(attrs004, attrs015) is true.
     */
    public static int[] attrs004 = new int[0];
    /**
     * Five of these six values also occur in attrs001, including its first two and its last
     * (2130970023); 2130968854 does not.
     */
    public static int[] attrs005 = {2130968658, 2130968665, 2130968854, 2130969220, 2130969844, 2130970023};
    /**
     * Two values, unrelated by position to any neighbouring array.
     */
    public static int[] attrs006 = {2130969108, 2130969280};
    /**
     * Starts with 16842755, the same first element as attrs053, attrs064, attrs065, attrs066 and
     * attrs110; its second value, 2130968578, is also in attrs111.
     */
    public static int[] attrs007 = {16842755, 2130968578, 2130968990, 2130968993, 2130969887};
    /**
     * Eight values, one from the lower band near 16.8 million followed by seven from the upper
     * band near 2.13 billion, in ascending order.
     */
    public static int[] attrs008 = {16842994, 2130968741, 2130968744, 2130969435, 2130969436, 2130969594, 2130969757,
            2130969765};
    /**
     * Same six values, in the same order, as attrs143, but a distinct array object; a write into
     * one leaves the other unchanged.
     */
    public static int[] attrs009 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Two values whose second, 16843161, is also the single element of attrs144 and the first
     * element of attrs011.
     */
    public static int[] attrs010 = {16842960, 16843161};
    /**
     * Begins with 16843161, shared with attrs010 and attrs144, followed by three consecutive
     * values, 16843849 to 16843851.
     */
    public static int[] attrs011 = {16843161, 16843849, 16843850, 16843851};
    /**
     * 2130969063 sits at index 3 here, after three lower-band values, against index 12 in
     * attrs001.
     */
    public static int[] attrs012 = {16842964, 16843919, 16844096, 2130969063, 2130969109, 2130969421, 2130969422,
            2130969423, 2130969825};
    /**
     * Four upper-band values forming two adjacent pairs: 2130969816 to 2130969817 and 2130969821
     * to 2130969822.
     */
    public static int[] attrs013 = {2130969816, 2130969817, 2130969821, 2130969822};
    /**
     * Three consecutive integers, 2130969414 to 2130969416, so index i holds 2130969414 + i.
     */
    public static int[] attrs014 = {2130969414, 2130969415, 2130969416};
    /**
     * Second zero-length array; the same empty-array rules apply as for attrs004.
     */
    public static int[] attrs015 = new int[0];
    public static int[] attrs016 = {16843033, 2130969804, 2130970002, 2130970003};
    public static int[] attrs017 = {16843074, 2130969980, 2130969981, 2130969982};
    /**
     * Seven lower-band values: 16842804 followed by the run 16843117 to 16843120 and the pair
     * 16843666 to 16843667.
     */
    public static int[] attrs018 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Twenty-two values opening with 16842804. Its last four (2130969182, 2130969191, 2130969892,
     * 2130969949) are also the last four of attrs150.
     */
    public static int[] attrs019 = {16842804, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130969036,
            2130969037, 2130969038, 2130969039, 2130969041, 2130969042, 2130969043, 2130969044, 2130969067, 2130969145,
            2130969182, 2130969191, 2130969342, 2130969427, 2130969892, 2130969949};
    /**
     * Opens with two lower-band values, then a long ascending upper-band run. Any position-based
     * reader must use this exact order: inserting an element shifts every later index by one.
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
     * Holds the run 2130968669 to 2130968685 with only 2130968674 skipped, then smaller groups
     * further up.
     */
    public static int[] attrs021 = {2130968647, 2130968659, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673,
            2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683,
            2130968684, 2130968685, 2130969251, 2130969252, 2130969341, 2130969521, 2130969526, 2130969617, 2130969619,
            2130970089, 2130970090};
    /**
     * One lower-band value, 16843065, then eight upper-band values in ascending order.
     */
    public static int[] attrs022 = {16843065, 2130969228, 2130969275, 2130969538, 2130969750, 2130969752, 2130970040,
            2130970043, 2130970048};
    /**
     * Seventeen values containing the consecutive run 2130969127 to 2130969133, seven integers
     * long, and again 2130969063.
     */
    public static int[] attrs023 = {2130968622, 2130968667, 2130969063, 2130969127, 2130969128, 2130969129, 2130969130,
            2130969131, 2130969132, 2130969133, 2130969232, 2130969531, 2130969599, 2130969631, 2130969633, 2130969634,
            2130969708};
    public static int[] attrs024 = {16843072, 2130968930, 2130969297, 2130969737, 2130969745};
    /**
     * Shares seven of the eight values of attrs136, including the lower-band trio 16843039,
     * 16843040 and 16843840; 2130968957 from attrs136 does not appear here.
     */
    public static int[] attrs025 = {16843039, 16843040, 16843840, 2130968667, 2130968696, 2130968697, 2130968698,
            2130968699, 2130968700, 2130968702, 2130968703, 2130968704, 2130968705, 2130969198, 2130969463, 2130969464,
            2130969465, 2130969631, 2130969633, 2130969634, 2130969638, 2130969737, 2130969745, 2130969749};
    public static int[] attrs026 = {2130968628};
    public static int[] attrs027 = {2130969689, 2130969748};
    /**
     * Contains 2130968946, 947, 949, 950 and 952; attrs135 holds the full run 2130968946 to
     * 2130968952 including 948 and 951.
     */
    public static int[] attrs028 = {16843071, 16843072, 2130968751, 2130968752, 2130968753, 2130968755, 2130968756,
            2130968757, 2130968946, 2130968947, 2130968949, 2130968950, 2130968952};
    /**
     * The pair 2130969851 and 2130970005 also appears, in the same order, inside attrs030,
     * attrs031 and attrs035.
     */
    public static int[] attrs029 = {2130969851, 2130970005};
    public static int[] attrs030 = {16842766, 2130968623, 2130968713, 2130968714, 2130969418, 2130969419, 2130969534,
            2130969535, 2130969851, 2130970005, 2130970051, 2130970052};
    /**
     * Equals attrs029 with 2130968787 placed in front, which moves each of attrs029's values one
     * index higher.
     */
    public static int[] attrs031 = {2130968787, 2130969851, 2130970005};
    public static int[] attrs032 = {2130968776};
    /**
     * Ten values including 2130970005, but not 2130969851, unlike attrs029, attrs031 and attrs035.
     */
    public static int[] attrs033 = {2130968787, 2130969011, 2130969284, 2130969418, 2130969419, 2130970005, 2130970024,
            2130970026, 2130970051, 2130970052};
    public static int[] attrs034 = {2130969282, 2130969780, 2130969781, 2130969782, 2130969830, 2130970087};
    /**
     * Starts with lower-band 16842766, as attrs030 does, then holds both 2130969851 and
     * 2130970005.
     */
    public static int[] attrs035 = {16842766, 2130968787, 2130969418, 2130969419, 2130969851, 2130970005, 2130970024,
            2130970026, 2130970051, 2130970052};
    public static int[] attrs036 = {16843016, 2130968771, 2130968772, 2130968773};
    /**
     * Mixes seven lower-band values with a long upper-band list that ends in the pair 2130969737,
     * 2130969745 and two more values beyond it.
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
     * Contains the run 2130969111 to 2130969118 and, near its end, 2130970005 again.
     */
    public static int[] attrs042 = {2130968858, 2130968859, 2130968860, 2130968953, 2130969111, 2130969112, 2130969113,
            2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969126, 2130969193, 2130969525, 2130969720,
            2130969722, 2130969826, 2130970005, 2130970007, 2130970008, 2130970016, 2130970020, 2130970027};
    public static int[] attrs043 = {2130969352, 2130969353};
    public static int[] attrs044 = {16843173, 16843551, 16844359, 2130968629, 2130969326};
    public static int[] attrs045 = {16843015, 2130968738, 2130968748, 2130968749};
    /**
     * Shares a long ascending block, from 2130969354 up to 2130969409, with attrs047 and attrs049,
     * but each array skips different values within it.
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
     * Unlike attrs049, this array includes 2130969372 and 2130969395 inside the shared block, so
     * positions in the block differ between the two arrays from those points on.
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
     * Jumps from 2130969371 to 2130969373 and from 2130969394 to 2130969396, so an index into the
     * shared block here is one or two lower than the same value's index in attrs047.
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
     * Starts with 16842931, the single value of attrs002, then six upper-band values.
     */
    public static int[] attrs051 = {16842931, 2130969349, 2130969350, 2130969351, 2130969400, 2130969410, 2130969411};
    public static int[] attrs052 = {2130968646, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985,
            2130968987, 2130968988, 2130968989, 2130969533};
    /**
     * Identical contents to attrs066, but a separate array object.
     */
    public static int[] attrs053 = {16842755};
    public static int[] attrs054 = {2130968644, 2130968645, 2130968688, 2130968866, 2130969040, 2130969197, 2130969787,
            2130969961};
    /**
     * Single element, 2130969063, at index 0; compare index 12 in attrs001.
     */
    public static int[] attrs055 = {2130969063};
    public static int[] attrs056 = {2130968857, 2130969063, 2130969119, 2130969120, 2130969229, 2130969754, 2130969758};
    /**
     * Two consecutive integers; attrs059 holds only the first of them.
     */
    public static int[] attrs057 = {2130968694, 2130968695};
    public static int[] attrs058 = {16842766, 2130968667, 2130968668, 2130968710, 2130969063, 2130969079, 2130969134,
            2130969135, 2130969229, 2130969253, 2130969523, 2130969680, 2130969711, 2130969737, 2130969745, 2130969754,
            2130970084};
    /**
     * Single value, equal to attrs057[0].
     */
    public static int[] attrs059 = {2130968694};
    public static int[] attrs060 = {2130969314, 2130969428};
    public static int[] attrs061 = {2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189};
    public static int[] attrs062 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969181, 2130969190, 2130969191,
            2130969192, 2130970062};
    public static int[] attrs063 = {16843017, 16843264, 2130969195};
    /**
     * Three values: 16842755 followed by the adjacent pair 16842960, 16842961. attrs065 drops the
     * middle one and attrs066 keeps only the first.
     */
    public static int[] attrs064 = {16842755, 16842960, 16842961};
    /**
     * Same as attrs064 without 16842960, so 16842961 sits at index 1 here and at index 2 there.
     */
    public static int[] attrs065 = {16842755, 16842961};
    /**
     * Single value, 16842755, again a separate object from attrs053.
     */
    public static int[] attrs066 = {16842755};
    public static int[] attrs067 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
    public static int[] attrs068 = {16843173, 16844052};
    public static int[] attrs069 = {2130968631, 2130968707, 2130968731, 2130968954, 2130968975, 2130969268, 2130969269,
            2130969270, 2130969271, 2130969629, 2130969713, 2130969714, 2130969716, 2130970098};
    public static int[] attrs070 = {2130969463, 2130969464, 2130969465, 2130969631, 2130969633, 2130969634, 2130969636,
            2130969638};
    /**
     * Holds the full run 16843551 to 16843560 at indices 0 to 9; attrs156 starts its run one
     * higher, at 16843552.
     */
    public static int[] attrs071 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130968979, 2130969196, 2130969588, 2130969590, 2130970053,
            2130970055, 2130970057};
    /**
     * Twenty-one values. The first sixteen match attrs074, but this array ends 2130970100 to
     * 2130970104 while attrs074 ends 2130970099 to 2130970103.
     */
    public static int[] attrs072 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130968979, 2130969196, 2130969588, 2130969590, 2130970055, 2130970057, 2130970100,
            2130970101, 2130970102, 2130970103, 2130970104};
    public static int[] attrs073 = {2130968979, 2130969035, 2130969196, 2130969323, 2130969590, 2130969648, 2130969650,
            2130969651, 2130969652, 2130969653, 2130969769, 2130970055};
    /**
     * Twenty-one values sharing their first sixteen with attrs072. Here index 16 holds 2130970099
     * and there 2130970100, so the two tails are offset by one.
     */
    public static int[] attrs074 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130968979, 2130969196, 2130969588, 2130969590, 2130970055, 2130970057, 2130970099,
            2130970100, 2130970101, 2130970102, 2130970103};
    public static int[] attrs075 = {2130969196, 2130969590, 2130969591, 2130969592, 2130969620, 2130969622, 2130969623,
            2130970059, 2130970060, 2130970061, 2130970093, 2130970094, 2130970095};
    /**
     * Its long block runs 2130969387, then 2130969389, skipping 2130969388; attrs125 does contain
     * 2130969388.
     */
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
    public static int[] attrs082 = {2130968660, 2130968661, 2130968662, 2130968663, 2130968667};
    public static int[] attrs083 = {2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476};
    public static int[] attrs084 = {16843296, 16843916, 2130969048, 2130969761, 2130969762, 2130969763, 2130969764};
    public static int[] attrs085 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968667, 2130968668,
            2130968963, 2130969063, 2130969254, 2130969256, 2130969257, 2130969258, 2130969260, 2130969261, 2130969711,
            2130969737, 2130969745, 2130969832, 2130969833, 2130970025};
    public static int[] attrs086 = {16842766, 2130968775, 2130969734, 2130969768};
    /**
     * Ends with 2130970135, the largest value in this array. It leaves 2147483647 - 2130970135 =
     * 16513512 of headroom below Integer.MAX_VALUE, so adding two such values as ints overflows.
     */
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
    public static int[] attrs093 = {2130968748, 2130970086};
    public static int[] attrs094 = {2130969737, 2130969745};
    public static int[] attrs095 = {2130969967, 2130969968, 2130969969, 2130969970, 2130970044, 2130970045, 2130970046};
    /**
     * Same as attrs097 except the first element, 16843958 here and 16842804 there; indices 1 and 2
     * agree.
     */
    public static int[] attrs096 = {16843958, 16844159, 2130969427};
    /**
     * Differs from attrs096 only at index 0.
     */
    public static int[] attrs097 = {16842804, 16844159, 2130969427};
    public static int[] attrs098 = {2130968667, 2130968845, 2130969324};
    public static int[] attrs099 = {2130969447, 2130969449, 2130969599, 2130969841, 2130970006};
    /**
     * Shares its first five values with attrs101, but its last is 16843232, which attrs101 does
     * not contain.
     */
    public static int[] attrs100 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * Twenty-three values: thirteen from the lower band, starting 16842754, then ten from the
     * upper band.
     */
    public static int[] attrs101 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
            16843234, 16843235, 16843236, 16843237, 16843375, 2130968595, 2130968615, 2130968617, 2130968630,
            2130968939, 2130969260, 2130969261, 2130969618, 2130969751, 2130970034};
    public static int[] attrs102 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969679,
            2130969834};
    public static int[] attrs103 = {2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547};
    public static int[] attrs104 = {2130968633, 2130968636, 2130969035, 2130969587, 2130969589, 2130969648, 2130969684,
            2130969685, 2130969686, 2130970055};
    public static int[] attrs105 = {2130969621, 2130969624};
    public static int[] attrs106 = {2130968640, 2130968976, 2130969346, 2130969548, 2130969588, 2130969755};
    public static int[] attrs107 = {2130969001, 2130969347};
    public static int[] attrs108 = {2130969889, 2130969890, 2130969891};
    public static int[] attrs109 = {16842960, 2130969010, 2130969080, 2130969107, 2130969344, 2130969666, 2130969667,
            2130969668, 2130969669, 2130969670, 2130969709};
    public static int[] attrs110 = {16842755, 16843245, 2130968642, 2130969615};
    public static int[] attrs111 = {16844014, 2130968578, 2130969536, 2130970083};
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
    public static int[] attrs122 = {2130968648, 2130969032, 2130969033, 2130969034, 2130969424, 2130969518, 2130969527,
            2130969593, 2130969603, 2130969626, 2130969712, 2130969799, 2130969800, 2130969801, 2130969802, 2130969803,
            2130970036, 2130970037, 2130970038};
    public static int[] attrs123 = {16843126, 16843465, 2130969628};
    public static int[] attrs124 = {2130969815};
    /**
     * Five values that include 2130969388, the value attrs076 skips inside its block.
     */
    public static int[] attrs125 = {16842972, 16843551, 2130969388, 2130969588, 2130970096};
    public static int[] attrs126 = {2130969499};
    public static int[] attrs127 = {2130969539, 2130970088};
    public static int[] attrs128 = {2130969630, 2130969637};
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
    public static int[] attrs134 = {2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968964, 2130968965,
            2130968966, 2130968967, 2130968968};
    /**
     * Contains the whole run 2130968946 to 2130968952, so index i holds 2130968946 + i for i from
     * 0 to 6; the pair 2130969737, 2130969745 follows.
     */
    public static int[] attrs135 = {2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952,
            2130969737, 2130969745, 2130969832, 2130969833};
    /**
     * Shares seven of its eight values with attrs025 and adds 2130968957 at index 5.
     */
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
     * Same contents as attrs009, as a separate object; comparisons must use Arrays.equals, not ==.
     */
    public static int[] attrs143 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Single value, 16843161, also at index 1 of attrs010 and index 0 of attrs011.
     */
    public static int[] attrs144 = {16843161};
    public static int[] attrs145 = {2130969006};
    public static int[] attrs146 = {16843044, 16843045, 16843074, 2130969756, 2130969798, 2130969852, 2130969853,
            2130969855, 2130969974, 2130969975, 2130969976, 2130970039, 2130970049, 2130970050};
    /**
     * Single value, 2130970086, which is also the last element of attrs093 and of attrs090.
     */
    public static int[] attrs147 = {2130970086};
    public static int[] attrs148 = {16842754, 16842994, 16843087};
    /**
     * Twenty-seven values in the run 2130969856 to 2130969884 with 2130969878 and 2130969881
     * skipped. Index i equals 2130969856 + i only up to index 21; after each gap the offset grows
     * by one.
     */
    public static int[] attrs149 = {2130969856, 2130969857, 2130969858, 2130969859, 2130969860, 2130969861, 2130969862,
            2130969863, 2130969864, 2130969865, 2130969866, 2130969867, 2130969868, 2130969869, 2130969870, 2130969871,
            2130969872, 2130969873, 2130969874, 2130969875, 2130969876, 2130969877, 2130969879, 2130969880, 2130969882,
            2130969883, 2130969884};
    /**
     * Sixteen values: twelve from the lower band, then the four upper-band values that also close
     * attrs019.
     */
    public static int[] attrs150 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 16844165, 2130969182, 2130969191, 2130969892, 2130969949};
    public static int[] attrs151 = {2130969944};
    /**
     * Seven lower-band values, then a long upper-band list that passes through the pair
     * 2130969737, 2130969745 before its last seven values.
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
    public static int[] attrs154 = {16842927, 16843072, 2130968739, 2130968855, 2130968856, 2130968940, 2130968941,
            2130968942, 2130968943, 2130968944, 2130968945, 2130969446, 2130969448, 2130969520, 2130969530, 2130969597,
            2130969598, 2130969673, 2130969840, 2130969842, 2130969843, 2130970005, 2130970010, 2130970011, 2130970012,
            2130970013, 2130970014, 2130970015, 2130970018, 2130970019};
    public static int[] attrs155 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968667};
    /**
     * Eleven lower-band values, 16843552 up to 16843840, then 2130970053. It matches attrs071 from
     * that array's index 1, minus attrs071's first element.
     */
    public static int[] attrs156 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130970053};
    public static int[] attrs157 = {16842960, 2130968656, 2130968933, 2130968934, 2130969051, 2130969347, 2130969585,
            2130969648, 2130969806, 2130970054, 2130970056};
    public static int[] attrs158 = {2130968937, 2130969704, 2130969705, 2130969706, 2130969707};
    public static int[] attrs159 = {16842752, 16842970, 2130969632, 2130969635, 2130969960};
    public static int[] attrs160 = {16842964, 2130968667, 2130968668};
    /**
     * Single value, 16842948, which is also the first element of attrs046, attrs047, attrs049 and
     * attrs076.
     */
    public static int[] attrs161 = {16842948};
    /**
     * Last array in the class: three lower-band values ending with the adjacent pair 16842994,
     * 16842995.
     */
    public static int[] attrs162 = {16842960, 16842994, 16842995};
}
