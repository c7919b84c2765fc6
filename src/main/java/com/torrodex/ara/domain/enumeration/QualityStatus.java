package com.torrodex.ara.domain.enumeration;

/**
 * Quality status of an execution, or of one severity of it, against its thresholds.
 */
public enum QualityStatus {

    /** All thresholds are met. */
    PASSED,

    /** A warning threshold is crossed. */
    WARNING,

    /** A failure threshold is crossed. */
    FAILED

}
