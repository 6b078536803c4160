package com.priveren.ddcs.lillydevice.common;

import java.io.Serializable;

/** The IEEE 11073-20601 Regulatory Certification Data List of a pen's Device Information Service; no code here reads it. */
public class RegulatoryCertificationDataList implements Serializable {
}
