package com.fendaria.sdkutils.reflect;

/**
 * Why an integrity check reported a finding; the constants are read by reflection.
 */
public enum DetectionReason {
}
