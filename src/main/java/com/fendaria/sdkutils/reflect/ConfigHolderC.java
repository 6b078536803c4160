package com.fendaria.sdkutils.reflect;

/**
 * The key JsonFieldHolder.appendItems appends items under (its string form names the JSON array).
 */
public class ConfigHolderC {
}
