package com.quasanor.lib_rootres.utils;

import java.util.Random;

/**
 * Random numbers for UI decoration (tag colours).
 */
public final class RandomUtils {

    private static final Random RANDOM = new Random();

    private RandomUtils() {
    }

    /**
     * A value in [0, bound). A bound of 0 or less gives 0.
     */
    public static int getRandomInt(int bound) {
        if (bound <= 0) {
            return 0;
        }
        return RANDOM.nextInt(bound);
    }
}
