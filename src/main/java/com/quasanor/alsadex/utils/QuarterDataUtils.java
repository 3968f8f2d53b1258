/*
 * Turns the ten text fields of a LuckyVipContentEntity into five report sections by joining them
 * in pairs.
 */
package com.quasanor.alsadex.utils;

import com.prirevan.lib_net.api.module.entity.FortuneContentEntity;
import com.prirevan.lib_net.api.module.entity.LuckyVipContentEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The sections of a quarter or year report, as the year report makes its own: cont1+cont2 ... cont9+cont10.
 */
public final class QuarterDataUtils {
    /**
     * Only the static method is meant to be used, so no instance is made.
     */
    private QuarterDataUtils() {
    }

    /**
     * Returns five entries in fixed order, each joining two fields with no separator; for example
     * cont1 "A" and cont2 "B" give the section "AB". q must not be null.
     */
    public static List<FortuneContentEntity> initFortuneLuckyData(LuckyVipContentEntity q) {
        List<FortuneContentEntity> items = new ArrayList<>();
        items.add(new FortuneContentEntity(q.getCont1() + q.getCont2()));
        items.add(new FortuneContentEntity(q.getCont3() + q.getCont4()));
        items.add(new FortuneContentEntity(q.getCont5() + q.getCont6()));
        items.add(new FortuneContentEntity(q.getCont7() + q.getCont8()));
        items.add(new FortuneContentEntity(q.getCont9() + q.getCont10()));
        return items;
    }
}
