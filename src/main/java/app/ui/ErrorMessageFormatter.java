package app.ui;

public abstract class ErrorMessageFormatter {
    /**
     * Builds a description of {@code clazz} from its simple name, the field names
     * listed in {@code fields} and the matching values in {@code args}.
     */
    public static String format(Object[] args, Class clazz, String fields) {
        String[] fieldNames = fields.length() == 0 ? new String[0] : fields.split(NoticeComposables.decode("\u0017", (short) (DispatchKey.value() ^ 0x5614)));
        StringBuilder builder = new StringBuilder();
        builder.append(clazz.getSimpleName());
        int seed = SeededRandom2.nextSecureInt();
        short offset = (short) (seed ^ 0x40c9);
        short shift = (short) (SeededRandom2.nextSecureInt() ^ 0x3baf);
        int[] prefixCodes = new int["J".length()];
        CodePointIterator prefixIterator = new CodePointIterator("J");
        int prefixLength = 0;
        while (prefixIterator.hasNext()) {
            int codePoint = prefixIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            prefixCodes[prefixLength] = mapper.fromCode(offset + prefixLength + mapper.toCode(codePoint) + shift);
            prefixLength++;
        }
        builder.append(new String(prefixCodes, 0, prefixLength));
        for (int idx = 0; idx < fieldNames.length; idx++) {
            builder.append(fieldNames[idx]);
            builder.append(StringDecoder2.decode("Z", (short) (SecondaryKey.value() ^ 0x7eb8)));
            builder.append(args[idx]);
            if (idx != fieldNames.length - 1) {
                short separatorKey = (short) (DispatchKey.value() ^ 0x1b2b);
                int[] separatorCodes = new int[">\u0003".length()];
                CodePointIterator separatorIterator = new CodePointIterator(">\u0003");
                int separatorLength = 0;
                while (separatorIterator.hasNext()) {
                    int codePoint = separatorIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    separatorCodes[separatorLength] = mapper.fromCode(mapper.toCode(codePoint)
                            - (KeyTable.table[separatorLength % KeyTable.table.length] ^ (separatorKey + separatorLength)));
                    separatorLength++;
                }
                builder.append(new String(separatorCodes, 0, separatorLength));
            }
        }
        int suffixSeed = TertiaryKey.value();
        short suffixBase = (short) (suffixSeed ^ 0x26fb);
        int suffixStepSeed = TertiaryKey.value();
        short suffixStep = (short) (suffixStepSeed ^ 0x11a2);
        int[] suffixCodes = new int["\u0019".length()];
        CodePointIterator suffixIterator = new CodePointIterator("\u0019");
        int suffixLength = 0;
        while (suffixIterator.hasNext()) {
            int codePoint = suffixIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int mask = (suffixBase + suffixBase + suffixLength * suffixStep)
                    ^ KeyTable.table[suffixLength % KeyTable.table.length];
            suffixCodes[suffixLength] = mapper.fromCode(mask + mapper.toCode(codePoint));
            suffixLength++;
        }
        return builder.append(new String(suffixCodes, 0, suffixLength)).toString();
    }
}
