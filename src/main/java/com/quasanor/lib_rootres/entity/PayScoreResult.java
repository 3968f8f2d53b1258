package com.quasanor.lib_rootres.entity;

/**
 * Result of paying a right with score points.
 */
public class PayScoreResult {
    /**
     * 1 when the points were deducted; otherwise the balance was not enough.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "PayScoreResult{" +
                "status=" + status +
                '}';
    }
}
