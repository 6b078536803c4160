/*
 * Holds a lookup from InsulinType ordinals to the case numbers 1 to 26 for switch statements over
 * that enum. The static initializer fills it once, when the class is first used.
 */
package app.ui;

public class InsulinTypeSwitchMap {
    /**
     * The index is a constant's ordinal and the value is its case number. Slots left at 0 belong
     * to constants with no case, and a switch sends them to its default branch.
     */
    public static final int[] $SwitchMap$hm$InsulinType;

    static {
        // The array is sized from values() at runtime, so every ordinal has a slot even if
        // InsulinType gains constants.
        $SwitchMap$hm$InsulinType = new int[InsulinType.values().length];
        try {
            // Each store sits in its own try, so if a named constant is absent from InsulinType at
            // runtime, the NoSuchFieldError skips only that entry. For example, if ADMELOG were
            // removed, its case would stay unused while APIDRA still got 2.
            $SwitchMap$hm$InsulinType[InsulinType.ADMELOG.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$hm$InsulinType[InsulinType.APIDRA.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$hm$InsulinType[InsulinType.HUMALOGU_100.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$hm$InsulinType[InsulinType.HUMALOG_U100_LUXURA_HD.ordinal()] = 4;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$hm$InsulinType[InsulinType.HUMALOG_U100_JUNIOR_KWIK_PEN.ordinal()] = 5;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$hm$InsulinType[InsulinType.HUMALOGU_200.ordinal()] = 6;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$hm$InsulinType[InsulinType.INSULIN_LISPRO_INJECTION.ordinal()] = 7;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$hm$InsulinType[InsulinType.NOVOLOG.ordinal()] = 8;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$hm$InsulinType[InsulinType.LYUMJEV_U100.ordinal()] = 9;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$hm$InsulinType[InsulinType.LYUMJEV_U200.ordinal()] = 10;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$hm$InsulinType[InsulinType.LYUMJEV_JUNIOR_KWIK_PEN.ordinal()] = 11;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$hm$InsulinType[InsulinType.ULTRA_RAPID_LISPRO_U100.ordinal()] = 12;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$hm$InsulinType[InsulinType.ULTRA_RAPID_LISPRO_U200.ordinal()] = 13;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$hm$InsulinType[InsulinType.ULTRA_RAPID_LISPRO_JUNIOR_KWIK_PEN.ordinal()] = 14;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$hm$InsulinType[InsulinType.BASAGLARU_100.ordinal()] = 15;
        } catch (NoSuchFieldError ex) {
        }
        try {
            // Numbering keeps going in listing order, so LANTUS is case 16 whatever its ordinal
            // is.
            $SwitchMap$hm$InsulinType[InsulinType.LANTUS.ordinal()] = 16;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$hm$InsulinType[InsulinType.LEVEMIR.ordinal()] = 17;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$hm$InsulinType[InsulinType.TOUJEO.ordinal()] = 18;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$hm$InsulinType[InsulinType.TRESIBAU100.ordinal()] = 19;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$hm$InsulinType[InsulinType.TRESIBAU200.ordinal()] = 20;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$hm$InsulinType[InsulinType.HUMALOGMIX_5050.ordinal()] = 21;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$hm$InsulinType[InsulinType.HUMALOGMIX_7525.ordinal()] = 22;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$hm$InsulinType[InsulinType.HUMULINMIX_7030.ordinal()] = 23;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$hm$InsulinType[InsulinType.HUMALOGRU_100.ordinal()] = 24;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$hm$InsulinType[InsulinType.HUMALOGRU_500.ordinal()] = 25;
        } catch (NoSuchFieldError ex) {
        }
        try {
            // HUMULINN gets the last number, 26, which is the count of mapped constants. A new
            // enum value needs its own store here to reach a case other than 0.
            $SwitchMap$hm$InsulinType[InsulinType.HUMULINN.ordinal()] = 26;
        } catch (NoSuchFieldError ex) {
        }
    }

}
