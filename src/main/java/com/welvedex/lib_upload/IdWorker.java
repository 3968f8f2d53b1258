package com.welvedex.lib_upload;

import java.security.SecureRandom;

/**
 * Snowflake-style id generator: 41 bits of milliseconds since EPOCH, 5 bits of data center id,
 * 5 bits of worker id and a 12-bit sequence within the same millisecond. Ids from one instance
 * are unique and strictly increasing; the worker id of the shared "flow" instance is random, so
 * two devices rarely produce the same id in the same millisecond.
 */
public class IdWorker {
    /**
     * 2020-01-01T00:00:00Z; ids count milliseconds from here.
     */
    private static final long EPOCH = 1577836800000L;

    private static final long WORKER_ID_BITS = 5L;
    private static final long DATA_CENTER_ID_BITS = 5L;
    private static final long SEQUENCE_BITS = 12L;

    private static final long MAX_WORKER_ID = ~(-1L << WORKER_ID_BITS);
    private static final long MAX_DATA_CENTER_ID = ~(-1L << DATA_CENTER_ID_BITS);
    private static final long SEQUENCE_MASK = ~(-1L << SEQUENCE_BITS);

    private static final long WORKER_ID_SHIFT = SEQUENCE_BITS;
    private static final long DATA_CENTER_ID_SHIFT = SEQUENCE_BITS + WORKER_ID_BITS;
    private static final long TIMESTAMP_SHIFT = SEQUENCE_BITS + WORKER_ID_BITS + DATA_CENTER_ID_BITS;

    /**
     * Data center id of the flow instance (file names of uploads).
     */
    private static final long FLOW_DATA_CENTER_ID = 1L;

    private static volatile IdWorker flowIdWorker;

    private final long workerId;
    private final long dataCenterId;
    private long sequence = 0L;
    private long lastTimestamp = -1L;

    public IdWorker(long workerId, long dataCenterId) {
        if (workerId < 0 || workerId > MAX_WORKER_ID) {
            throw new IllegalArgumentException("workerId must be between 0 and " + MAX_WORKER_ID);
        }
        if (dataCenterId < 0 || dataCenterId > MAX_DATA_CENTER_ID) {
            throw new IllegalArgumentException("dataCenterId must be between 0 and " + MAX_DATA_CENTER_ID);
        }
        this.workerId = workerId;
        this.dataCenterId = dataCenterId;
    }

    /**
     * The shared instance used to name uploaded files.
     */
    public static IdWorker getFlowIdWorkerInstance() {
        if (flowIdWorker == null) {
            synchronized (IdWorker.class) {
                if (flowIdWorker == null) {
                    long workerId = new SecureRandom().nextInt((int) MAX_WORKER_ID + 1);
                    flowIdWorker = new IdWorker(workerId, FLOW_DATA_CENTER_ID);
                }
            }
        }
        return flowIdWorker;
    }

    /**
     * Next id. If the clock moved backwards, ids continue from the last timestamp instead of
     * repeating earlier ones.
     */
    public synchronized long nextId() {
        long timestamp = System.currentTimeMillis();
        if (timestamp < lastTimestamp) {
            timestamp = lastTimestamp;
        }
        if (timestamp == lastTimestamp) {
            sequence = (sequence + 1) & SEQUENCE_MASK;
            if (sequence == 0) {
                // 4096 ids used up in this millisecond: wait for the next one.
                timestamp = waitNextMillis(lastTimestamp);
            }
        } else {
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        return ((timestamp - EPOCH) << TIMESTAMP_SHIFT)
                | (dataCenterId << DATA_CENTER_ID_SHIFT)
                | (workerId << WORKER_ID_SHIFT)
                | sequence;
    }

    private long waitNextMillis(long last) {
        long timestamp = System.currentTimeMillis();
        while (timestamp <= last) {
            Thread.yield();
            timestamp = System.currentTimeMillis();
        }
        return timestamp;
    }
}
