/*
 * Serializable bean holding a period's member fortune texts, each reachable only through its own
 * getter and setter. Nothing here joins, checks or orders the sections, so the pairing of cont1 to
 * cont10 is left to whoever reads them. QuarterLuckyContentEntity extends this class, so fields
 * added here also appear on each quarter and on QuarterAffectionBean.
 */
package com.prirevan.lib_net.api.module.entity;

import java.io.Serializable;

/**
 * Member fortune text of a period. cont is the summary; cont1 to cont10 are five pairs of
 * sections; lock is 0 while the content is locked.
 */
public class LuckyVipContentEntity implements Serializable {
    private String cont;
    /**
     * Sections stay null when they are not filled. The ten are separate fields rather than a list,
     * so adding a section means adding a new field with its own getter and setter.
     */
    private String cont1;
    private String cont2;
    private String cont3;
    private String cont4;
    private String cont5;
    private String cont6;
    private String cont7;
    private String cont8;
    private String cont9;
    private String cont10;
    /**
     * An int, so a missing value reads as 0 and the content counts as locked; a reader cannot tell
     * an absent value from a locked one.
     */
    private int lock;

    public String getCont() {
        return cont;
    }

    public void setCont(String cont) {
        this.cont = cont;
    }

    public String getCont1() {
        return cont1;
    }

    public void setCont1(String cont1) {
        this.cont1 = cont1;
    }

    public String getCont2() {
        return cont2;
    }

    public void setCont2(String cont2) {
        this.cont2 = cont2;
    }

    public String getCont3() {
        return cont3;
    }

    public void setCont3(String cont3) {
        this.cont3 = cont3;
    }

    public String getCont4() {
        return cont4;
    }

    public void setCont4(String cont4) {
        this.cont4 = cont4;
    }

    public String getCont5() {
        return cont5;
    }

    public void setCont5(String cont5) {
        this.cont5 = cont5;
    }

    public String getCont6() {
        return cont6;
    }

    public void setCont6(String cont6) {
        this.cont6 = cont6;
    }

    public String getCont7() {
        return cont7;
    }

    public void setCont7(String cont7) {
        this.cont7 = cont7;
    }

    public String getCont8() {
        return cont8;
    }

    public void setCont8(String cont8) {
        this.cont8 = cont8;
    }

    public String getCont9() {
        return cont9;
    }

    public void setCont9(String cont9) {
        this.cont9 = cont9;
    }

    public String getCont10() {
        return cont10;
    }

    public void setCont10(String cont10) {
        this.cont10 = cont10;
    }

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }
}
