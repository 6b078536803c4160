package com.fendaria.sdkutils.reflect;

/**
 * The key JsonNode.child looks a child JSON object up by (its string form).
 */
public class JsonKey {
}
