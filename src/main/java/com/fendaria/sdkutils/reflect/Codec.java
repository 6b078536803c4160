package com.fendaria.sdkutils.reflect;

/**
  * Operations on byte arrays.
  *
  */
public interface Codec {

   public int measure(byte[] code);

   public byte[] encodeBytes(byte[] d) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

   public byte[] decodeBytes(byte[] code, int v, int align) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

}
