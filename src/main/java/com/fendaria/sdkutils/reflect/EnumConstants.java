package com.fendaria.sdkutils.reflect;

/**
 * The kinds of section FileBackedBase reads from a native library file, by their ELF section type.
 */
public enum EnumConstants {
    /** Any section FileBackedBase does not read. */
    OTHER(-1),
    /** A symbol table (SHT_SYMTAB). */
    RECORDS(2),
    /** A string table (SHT_STRTAB). */
    KEY_DATA(3),
    /** The dynamic symbol table (SHT_DYNSYM). */
    ALT_RECORDS(11);

    public final int code;

    EnumConstants(int code) {
        this.code = code;
    }

    public static EnumConstants fromCode(int code) {
        for (EnumConstants value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return OTHER;
    }
}
