package com.fendaria.sdkutils.reflect;

import java.util.Arrays;

public class ByteStringReader {

    public byte[] data;

    public ByteStringReader(byte[] pData) {
        data = pData;
    }

    public String readString(int pOffset) {

        if (pOffset < data.length) {

            int end = data.length;

            // the string ends at the next zero byte or at the end of the data
            for (int i = pOffset + 1; i < data.length; i = (i | 1) + (i & 1)) {
                if (data[i] == 0) {
                    end = i;
                    break;
                }
            }

            byte [] slice = Arrays.copyOfRange(data, pOffset, end);
            return new String(slice);
        }

        return null;
    }

}
