/*
 * Bundles a success flag with a Coverage value into one event object; the constructor sets both
 * and the setters let either be replaced afterwards.
 */
package com.leon.base.event;

import com.leon.base.model.gaokao.Coverage;

public class CoverageEvent {
    private boolean success;
    private Coverage coverage;

    public CoverageEvent(boolean success, Coverage coverage) {
        this.success = success;
        this.coverage = coverage;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Coverage getCoverage() {
        return coverage;
    }

    public void setCoverage(Coverage coverage) {
        this.coverage = coverage;
    }
}
