/*
 * Holds one chart result as a tree of plain, mutable beans that contain no logic of their own. The
 * top object carries one AstroBean and a list of InfoBean entries. AstroBean in turn holds a
 * StatisticsBean plus nine lists of per-planet, per-house, relation, period, age and drawing
 * beans. Every class has only private fields with a matching getter and setter, an implicit
 * no-argument constructor and no validation, so setters can run in any order and a field left
 * unset stays null, 0 or false. Getters return the stored objects and lists themselves, not
 * copies. All nested beans except AstroBean implement Serializable; the outer class does not.
 */
package com.prirevan.lib_net.api.module.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The top of the tree: one chart payload in astro and any number of person entries in info.
 * Neither field is given a value here, so both stay null until setAstro and setInfo run, and a
 * chain such as getAstro().getPlanet_in() must be checked for null at each step. This class does
 * not implement Serializable, so passing a whole result to ObjectOutputStream.writeObject throws
 * NotSerializableException even though most of the nested beans implement the interface.
 */
public class AstrologerPanDataResult {

    /**
     * A single object rather than a list; it is null until setAstro is called.
     */
    private AstroBean astro;
    /**
     * Entries keep the order of the list they came in. This class neither sorts them nor removes
     * duplicates, so two entries with the same name both stay.
     */
    private List<InfoBean> info;

    /**
     * Returns the same AstroBean on each call until setAstro replaces it, so changes made to the
     * returned object show up in later calls.
     */
    public AstroBean getAstro() {
        return astro;
    }

    /**
     * Replaces the chart object by reference; passing null makes getAstro return null again.
     */
    public void setAstro(AstroBean astro) {
        this.astro = astro;
    }

    /**
     * Returns the held list itself rather than a copy, so adding or removing items through the
     * result also changes this object's contents.
     */
    public List<InfoBean> getInfo() {
        return info;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * up here; passing null clears the field.
     */
    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * One person record. sex and myself are primitive ints, so when no value was ever set they
     * read as 0, and that cannot be told apart from an explicit 0: a bean on which only
     * setName("A") was called returns 0 from both getSex() and getMyself(). The birth time and
     * place are kept as raw strings, with no parsing or format check in this class.
     */
    public static class InfoBean implements Serializable {

        private String head_url;
        private String name;
        private int sex;
        /**
         * Stored as the given text; no date type or time zone is applied here, so any format check
         * happens only in code that parses it.
         */
        private String birth_time;
        private String birth_addr;
        private String up_astro;
        /**
         * A plain int with no range check; any value, including a negative one, is stored exactly
         * as given.
         */
        private int myself;


        public String getHead_url() {
            return head_url;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the stored int unchanged; no mapping to a label happens in this class.
         */
        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getBirth_time() {
            return birth_time;
        }

        public void setBirth_time(String birth_time) {
            this.birth_time = birth_time;
        }

        public String getBirth_addr() {
            return birth_addr;
        }

        public void setBirth_addr(String birth_addr) {
            this.birth_addr = birth_addr;
        }

        public String getUp_astro() {
            return up_astro;
        }

        public void setUp_astro(String up_astro) {
            this.up_astro = up_astro;
        }

        public int getMyself() {
            return myself;
        }

        public void setMyself(int myself) {
            this.myself = myself;
        }
    }

    /**
     * Groups everything about one chart: a single StatisticsBean and nine lists of sub-beans.
     * Unlike the beans it holds, it does not implement Serializable, so it cannot itself be
     * written with Java serialization. Each list setter stores the given list by reference and
     * each getter returns that same list. Any field that is never set stays null, so code that
     * iterates a list must guard against null as well as against an empty list.
     */
    public static class AstroBean {

        /**
         * A single object rather than a list; it is null until setStatistics runs.
         */
        private StatisticsBean statistics;
        /**
         * planet_in and planet_out use the different element types PlanetInBean and PlanetOutBean,
         * whose nested lists are also separate types, so a list of one cannot be assigned to the
         * other.
         */
        private List<PlanetInBean> planet_in;
        private List<PlanetOutBean> planet_out;
        /**
         * HousesInBean items stay in the order they were given. The house number inside each item
         * is not checked against its list position, so index i need not hold house i+1.
         */
        private List<HousesInBean> houses_in;
        /**
         * A list, so several SvgPointsBean items can be held, each with its own title and h_sys
         * values.
         */
        private List<SvgPointsBean> svg_points;
        private List<ReceptionDataBean> receptionData;//单向互容（星座和廟旺互容）
        private List<MutalReceptionDataBean> mutalReceptionData;//互相接纳
        private List<AntisciaDataBean> antisciaData;//嬗变点
        /**
         * Each FirdariaBean carries its own i and j ints, and nothing here keeps the list sorted
         * by them.
         */
        private List<FirdariaBean> firdaria;
        /**
         * ProfectionBean.age is an int, so ages in this list are whole numbers, unlike
         * FirdariaBean.age, which is a double.
         */
        private List<ProfectionBean> profection;

        public StatisticsBean getStatistics() {
            return statistics;
        }

        public void setStatistics(StatisticsBean statistics) {
            this.statistics = statistics;
        }

        public List<PlanetInBean> getPlanet_in() {
            return planet_in;
        }

        public void setPlanet_in(List<PlanetInBean> planet_in) {
            this.planet_in = planet_in;
        }

        public List<PlanetOutBean> getPlanet_out() {
            return planet_out;
        }

        public void setPlanet_out(List<PlanetOutBean> planet_out) {
            this.planet_out = planet_out;
        }

        public List<HousesInBean> getHouses_in() {
            return houses_in;
        }

        public void setHouses_in(List<HousesInBean> houses_in) {
            this.houses_in = houses_in;
        }

        public List<SvgPointsBean> getSvg_points() {
            return svg_points;
        }

        public void setSvg_points(List<SvgPointsBean> svg_points) {
            this.svg_points = svg_points;
        }

        /**
         * Returns the ReceptionDataBean list as stored. Its element type differs from those of the
         * mutual and antiscia lists, even though all three share the name and type fields.
         */
        public List<ReceptionDataBean> getReceptionData() {
            return receptionData;
        }

        public void setReceptionData(List<ReceptionDataBean> receptionData) {
            this.receptionData = receptionData;
        }

        public List<MutalReceptionDataBean> getMutalReceptionData() {
            return mutalReceptionData;
        }

        public void setMutalReceptionData(List<MutalReceptionDataBean> mutalReceptionData) {
            this.mutalReceptionData = mutalReceptionData;
        }

        public List<AntisciaDataBean> getAntisciaData() {
            return antisciaData;
        }

        /**
         * Stores the list by reference, as every setter in this file does; no copy is made, so
         * later edits to the caller's list show through here.
         */
        public void setAntisciaData(List<AntisciaDataBean> antisciaData) {
            this.antisciaData = antisciaData;
        }

        public List<FirdariaBean> getFirdaria() {
            return firdaria;
        }

        public void setFirdaria(List<FirdariaBean> firdaria) {
            this.firdaria = firdaria;
        }

        public List<ProfectionBean> getProfection() {
            return profection;
        }

        public void setProfection(List<ProfectionBean> profection) {
            this.profection = profection;
        }

        /**
         * One row per age. house is an int with no range check. ruler and ruler_e are two
         * independent strings: setting one does not change the other, so each needs its own setter
         * call.
         */
        public static class ProfectionBean implements Serializable {

            private int age;
            /**
             * Kept as text with no parsing here, so a badly formatted value only shows up in the
             * code that reads it.
             */
            private String date;
            private int house;
            private String ruler;
            private String ruler_e;

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public int getHouse() {
                return house;
            }

            public void setHouse(int house) {
                this.house = house;
            }

            public String getRuler() {
                return ruler;
            }

            public void setRuler(String ruler) {
                this.ruler = ruler;
            }

            public String getRuler_e() {
                return ruler_e;
            }

            public void setRuler_e(String ruler_e) {
                this.ruler_e = ruler_e;
            }
        }

        /**
         * One period entry with two name pairs and two forms of date. date, which is text, and
         * _date, which is a double, are separate fields and nothing ties them together, so setting
         * one leaves the other at its old value, or at null or 0.0 by default. age is a double, so
         * a fractional value such as 12.5 is kept as given.
         */
        public static class FirdariaBean implements Serializable {

            /**
             * i and j default to 0 when never set, which cannot be told apart from an explicit 0.
             */
            private int i;
            private int j;
            private String name1;
            private String name1_e;
            private String name2;
            private String name2_e;
            private String date;
            /**
             * The leading underscore in the field name carries into the accessor names get_date
             * and set_date below.
             */
            private double _date;
            private double age;

            public int getI() {
                return i;
            }

            public void setI(int i) {
                this.i = i;
            }

            public int getJ() {
                return j;
            }

            public void setJ(int j) {
                this.j = j;
            }

            public String getName1() {
                return name1;
            }

            public void setName1(String name1) {
                this.name1 = name1;
            }

            public String getName1_e() {
                return name1_e;
            }

            public void setName1_e(String name1_e) {
                this.name1_e = name1_e;
            }

            public String getName2() {
                return name2;
            }

            public void setName2(String name2) {
                this.name2 = name2;
            }

            public String getName2_e() {
                return name2_e;
            }

            public void setName2_e(String name2_e) {
                this.name2_e = name2_e;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            /**
             * Reads _date. Bean introspection derives the property name _date from get_date, which
             * is distinct from the text property date.
             */
            public double get_date() {
                return _date;
            }

            public void set_date(double _date) {
                this._date = _date;
            }

            public double getAge() {
                return age;
            }

            /**
             * Accepts any double, including a negative value or NaN, without a check.
             */
            public void setAge(double age) {
                this.age = age;
            }
        }

        /**
         * Declares the five string fields name1, name1_e, name2, name2_e and type, which
         * ReceptionDataBean, MutalReceptionDataBean and AntisciaDataBean also declare on their
         * own. None of those three extends this class, so an instance of one of them cannot be
         * passed where this type is expected, and values have to be copied field by field.
         */
        public static class MutalOrReceptionOrAntisciaDataBean implements Serializable {
            private String name1;
            private String name1_e;
            private String name2;
            private String name2_e;
            private String type;

            public String getName1_e() {
                return name1_e;
            }

            public void setName1_e(String name1_e) {
                this.name1_e = name1_e;
            }

            public String getName2_e() {
                return name2_e;
            }

            public void setName2_e(String name2_e) {
                this.name2_e = name2_e;
            }

            public String getName1() {
                return name1;
            }

            public void setName1(String name1) {
                this.name1 = name1;
            }

            public String getName2() {
                return name2;
            }

            public void setName2(String name2) {
                this.name2 = name2;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * One relation between two named points. Unlike ReceptionDataBean, mode here is a single
         * String rather than a list, and there is no view flag. allow is a primitive double, so an
         * entry on which it was never set returns 0.0.
         */
        public static class AntisciaDataBean implements Serializable {

            private String name1;
            private String name1_e;
            private String name2;
            private String name2_e;
            private String type;
            private String mode;
            private double allow;//轨道容许度

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getMode() {
                return mode;
            }

            public void setMode(String mode) {
                this.mode = mode;
            }

            public String getName1() {
                return name1;
            }

            public void setName1(String name1) {
                this.name1 = name1;
            }

            public String getName1_e() {
                return name1_e;
            }

            public void setName1_e(String name1_e) {
                this.name1_e = name1_e;
            }

            public String getName2() {
                return name2;
            }

            public void setName2(String name2) {
                this.name2 = name2;
            }

            public String getName2_e() {
                return name2_e;
            }

            public void setName2_e(String name2_e) {
                this.name2_e = name2_e;
            }

            public double getAllow() {
                return allow;
            }

            public void setAllow(double allow) {
                this.allow = allow;
            }
        }

        /**
         * A relation between two named points with two separate string lists, mode1 and mode2. The
         * class does not check that either list is non-null or that the two have the same length.
         * view is a primitive boolean, so it stays false until setView(true) is called.
         */
        public static class MutalReceptionDataBean implements Serializable {

            private String name1;
            private String name1_e;
            private String name2;
            private String name2_e;
            private String type;
            private boolean view;
            private List<String> mode1;
            private List<String> mode2;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getName1() {
                return name1;
            }

            public void setName1(String name1) {
                this.name1 = name1;
            }

            public String getName1_e() {
                return name1_e;
            }

            public void setName1_e(String name1_e) {
                this.name1_e = name1_e;
            }

            public String getName2() {
                return name2;
            }

            public void setName2(String name2) {
                this.name2 = name2;
            }

            public String getName2_e() {
                return name2_e;
            }

            public void setName2_e(String name2_e) {
                this.name2_e = name2_e;
            }

            /**
             * This boolean accessor uses the is prefix, so bean tools see the property as view.
             */
            public boolean isView() {
                return view;
            }

            public void setView(boolean view) {
                this.view = view;
            }

            public List<String> getMode1() {
                return mode1;
            }

            public void setMode1(List<String> mode1) {
                this.mode1 = mode1;
            }

            public List<String> getMode2() {
                return mode2;
            }

            public void setMode2(List<String> mode2) {
                this.mode2 = mode2;
            }
        }

        /**
         * Has the same shape as MutalReceptionDataBean but with a single mode list. view defaults
         * to false and mode to null, so code that iterates getMode() must check for null first.
         */
        public static class ReceptionDataBean implements Serializable {

            private String name1;
            private String name1_e;
            private String name2;
            private String name2_e;
            private boolean view;
            private String type;
            private List<String> mode;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getName1() {
                return name1;
            }

            public void setName1(String name1) {
                this.name1 = name1;
            }

            public String getName1_e() {
                return name1_e;
            }

            public void setName1_e(String name1_e) {
                this.name1_e = name1_e;
            }

            public String getName2() {
                return name2;
            }

            public void setName2(String name2) {
                this.name2 = name2;
            }

            public String getName2_e() {
                return name2_e;
            }

            public void setName2_e(String name2_e) {
                this.name2_e = name2_e;
            }

            public boolean isView() {
                return view;
            }

            public void setView(boolean view) {
                this.view = view;
            }

            /**
             * Returns the stored list itself, so changes made through it alter this bean.
             */
            public List<String> getMode() {
                return mode;
            }

            public void setMode(List<String> mode) {
                this.mode = mode;
            }
        }

        /**
         * One planet entry. in_sign_index and score are Strings rather than numbers, so a caller
         * that wants a number must parse them, and Integer.parseInt on an unset, null value throws
         * NumberFormatException. phases holds nested PhasesBean items and is null until set.
         */
        public static class PlanetInBean implements Serializable {

            private String name;
            private String in_sign;
            private String in_sign_index;
            private String in_house_e;
            private String longitude_sign;
            /**
             * retro is a String, not a boolean, so its value is whatever text was stored; nothing
             * here maps it to true or false.
             */
            private String retro;
            private String score;
            private List<PhasesBean> phases;

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIn_sign() {
                return in_sign;
            }

            public void setIn_sign(String in_sign) {
                this.in_sign = in_sign;
            }

            public String getIn_sign_index() {
                return in_sign_index;
            }

            public void setIn_sign_index(String in_sign_index) {
                this.in_sign_index = in_sign_index;
            }

            public String getIn_house_e() {
                return in_house_e;
            }

            public void setIn_house_e(String in_house_e) {
                this.in_house_e = in_house_e;
            }

            public String getLongitude_sign() {
                return longitude_sign;
            }

            public void setLongitude_sign(String longitude_sign) {
                this.longitude_sign = longitude_sign;
            }

            public String getRetro() {
                return retro;
            }

            public void setRetro(String retro) {
                this.retro = retro;
            }

            public List<PhasesBean> getPhases() {
                return phases;
            }

            public void setPhases(List<PhasesBean> phases) {
                this.phases = phases;
            }

            /**
             * One nested item under a planet. id2 is an int that defaults to 0, and the other
             * three fields are strings. Its fields match PhaseProgressBean one for one, but the
             * two types are unrelated, so lists of them cannot be swapped.
             */
            public static class PhasesBean implements Serializable {

                private int id2;
                private String name2;
                private String asp_e;
                private String house2_e;

                public int getId2() {
                    return id2;
                }

                public void setId2(int id2) {
                    this.id2 = id2;
                }

                public String getName2() {
                    return name2;
                }

                public void setName2(String name2) {
                    this.name2 = name2;
                }

                public String getHouse2_e() {
                    return house2_e;
                }

                public void setHouse2_e(String house2_e) {
                    this.house2_e = house2_e;
                }

                public String getAsp_e() {
                    return asp_e;
                }

                public void setAsp_e(String asp_e) {
                    this.asp_e = asp_e;
                }
            }
        }

        /**
         * The second planet form. Unlike PlanetInBean, it has an in_house string alongside
         * in_house_e, and it has no in_sign_index or score. Its nested list is phase_progress,
         * which holds PhaseProgressBean items rather than PhasesBean items.
         */
        public static class PlanetOutBean implements Serializable {

            private String name;
            private String in_sign;
            private String in_house;
            private String in_house_e;
            private String longitude_sign;
            private String retro;
            /**
             * Null until set; no empty list is created by default.
             */
            private List<PhaseProgressBean> phase_progress;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIn_sign() {
                return in_sign;
            }

            public void setIn_sign(String in_sign) {
                this.in_sign = in_sign;
            }

            public String getIn_house() {
                return in_house;
            }

            public void setIn_house(String in_house) {
                this.in_house = in_house;
            }

            public String getIn_house_e() {
                return in_house_e;
            }

            public void setIn_house_e(String in_house_e) {
                this.in_house_e = in_house_e;
            }

            public String getLongitude_sign() {
                return longitude_sign;
            }

            public void setLongitude_sign(String longitude_sign) {
                this.longitude_sign = longitude_sign;
            }

            public String getRetro() {
                return retro;
            }

            public void setRetro(String retro) {
                this.retro = retro;
            }

            public List<PhaseProgressBean> getPhase_progress() {
                return phase_progress;
            }

            public void setPhase_progress(List<PhaseProgressBean> phase_progress) {
                this.phase_progress = phase_progress;
            }


            /**
             * Has the same four fields as PhasesBean, declared in a different order. Order does
             * not matter to the accessors, which read each field by name.
             */
            public static class PhaseProgressBean implements Serializable{

                private int id2;
                private String name2;
                private String house2_e;
                private String asp_e;

                public int getId2() {
                    return id2;
                }

                public void setId2(int id2) {
                    this.id2 = id2;
                }

                public String getName2() {
                    return name2;
                }

                public void setName2(String name2) {
                    this.name2 = name2;
                }

                public String getHouse2_e() {
                    return house2_e;
                }

                public void setHouse2_e(String house2_e) {
                    this.house2_e = house2_e;
                }

                public String getAsp_e() {
                    return asp_e;
                }

                public void setAsp_e(String asp_e) {
                    this.asp_e = asp_e;
                }
            }


        }

        /**
         * One house entry. house is an int, while sign, ruler, fly_e and both longitude fields are
         * strings, so the longitude values must be parsed before they can be used in arithmetic.
         * almutens is a list of boxed Integer, so an element may be null, and unboxing it into an
         * int throws NullPointerException.
         */
        public static class HousesInBean implements Serializable {

            private int house;
            private String sign;
            private String sign_e;
            private String ruler;
            private String fly_e;
            private String longitude;
            private String longitude_sign;
            private List<Integer> almutens;


            public List<Integer> getAlmutens() {
                return almutens;
            }

            public void setAlmutens(List<Integer> almutens) {
                this.almutens = almutens;
            }
            public int getHouse() {
                return house;
            }

            public void setHouse(int house) {
                this.house = house;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getSign_e() {
                return sign_e;
            }

            public void setSign_e(String sign_e) {
                this.sign_e = sign_e;
            }

            public String getRuler() {
                return ruler;
            }

            public void setRuler(String ruler) {
                this.ruler = ruler;
            }

            public String getFly_e() {
                return fly_e;
            }

            public void setFly_e(String fly_e) {
                this.fly_e = fly_e;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getLongitude_sign() {
                return longitude_sign;
            }

            public void setLongitude_sign(String longitude_sign) {
                this.longitude_sign = longitude_sign;
            }

        }

        /**
         * Drawing coordinates and labels for one chart picture, held as flat and nested lists.
         * Numeric lists use boxed Integer or Float, so any element may be null and unboxing it
         * into a primitive throws NullPointerException. The inner lists of each List<List<...>>
         * have no fixed length here, so code that reads an element by index must check the size
         * first. The class does no scaling or conversion; it only stores what was set.
         */
        public static class SvgPointsBean implements Serializable {

            private String title;
            private String h_sys;
            /**
             * The field name begins with set, so its accessors are getSetViewBox and
             * setSetViewBox; there is no getViewBox.
             */
            private String setViewBox;
            /**
             * The line_circle lists hold Integer, while the ASC, DES, MC and IC lists hold Float,
             * so a caller that mixes them must convert, for example through intValue() or
             * floatValue().
             */
            private List<Integer> line_circle_1;
            private List<Integer> line_circle_2;
            private List<Integer> line_circle_3;
            private List<Integer> line_circle_4;
            private List<Integer> line_circle_5;
            private List<Integer> line_circle_7;
            private List<Integer> line_circle_8;
            private List<Integer> line_circle_9;
            /**
             * A list of Float lists. Each inner list stands alone, and nothing checks that they
             * share a length.
             */
            private List<List<Float>> line_sign_12;
            private List<Integer> line_circle_13;
            private List<Integer> line_circle_14;
            private List<Float> line_ASC;
            private List<Float> line_DES;
            private List<Float> line_MC;
            private List<Float> line_IC;
            private List<List<Float>> line_house;
            /**
             * Holds Strings, not Floats, unlike line_house, and nothing keeps its size equal to
             * that of line_house.
             */
            private List<List<String>> line_house_num;
            private List<List<String>> pan_sign_glyph;
            private List<List<String>> pan_sign_ruler_glyph;
            private List<List<String>> pan_planets_glyph;
            private List<List<String>> pan_planets_points;
            /**
             * Holds strings rather than floats, unlike pan_planets_lines, so any numeric use needs
             * parsing first.
             */
            private List<List<String>> pan_planets_aspect_lines;
            private List<List<Float>> pan_planets_lines;
            private List<List<Float>> pan_planets_lines2;
            private List<List<Float>> pan_planets_lines2_2;
            private List<List<String>> pan_planets_glyph2;
            private List<List<String>> pan_planets_points2;
            private List<List<String>> pan_planets_points2_2;
            private List<List<Float>> line_spoke;
            private List<List<Float>> term_line_spoke;
            private List<List<Float>> face_line_spoke;
            private List<List<String>> pan_terms_glyph;
            private List<List<String>> pan_faces_glyph;
            private List<List<String>> pan_houes_glyph;
            private List<List<String>> pan_houes_degree1_glyph;
            private List<List<String>> pan_houes_degree2_glyph;
            private List<List<String>> pan_planets_degree1_glyph;
            private List<List<String>> pan_planets_degree2_glyph;
            private List<List<String>> pan_planets_degree_sign_glyph;
            /**
             * Unlike the other glyph fields, which hold string lists, this one holds Float lists.
             */
            private List<List<Float>> pan_planets_R_glyph;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getH_sys() {
                return h_sys;
            }

            public void setH_sys(String h_sys) {
                this.h_sys = h_sys;
            }

            public String getSetViewBox() {
                return setViewBox;
            }

            public void setSetViewBox(String setViewBox) {
                this.setViewBox = setViewBox;
            }

            public List<Integer> getLine_circle_1() {
                return line_circle_1;
            }

            public void setLine_circle_1(List<Integer> line_circle_1) {
                this.line_circle_1 = line_circle_1;
            }

            public List<Integer> getLine_circle_2() {
                return line_circle_2;
            }

            public void setLine_circle_2(List<Integer> line_circle_2) {
                this.line_circle_2 = line_circle_2;
            }

            public List<Integer> getLine_circle_3() {
                return line_circle_3;
            }

            public void setLine_circle_3(List<Integer> line_circle_3) {
                this.line_circle_3 = line_circle_3;
            }

            public List<Integer> getLine_circle_4() {
                return line_circle_4;
            }

            public void setLine_circle_4(List<Integer> line_circle_4) {
                this.line_circle_4 = line_circle_4;
            }

            public List<Integer> getLine_circle_5() {
                return line_circle_5;
            }

            public void setLine_circle_5(List<Integer> line_circle_5) {
                this.line_circle_5 = line_circle_5;
            }

            public List<Integer> getLine_circle_7() {
                return line_circle_7;
            }

            public void setLine_circle_7(List<Integer> line_circle_7) {
                this.line_circle_7 = line_circle_7;
            }

            public List<Integer> getLine_circle_8() {
                return line_circle_8;
            }

            public void setLine_circle_8(List<Integer> line_circle_8) {
                this.line_circle_8 = line_circle_8;
            }

            public List<Integer> getLine_circle_9() {
                return line_circle_9;
            }

            public void setLine_circle_9(List<Integer> line_circle_9) {
                this.line_circle_9 = line_circle_9;
            }

            public List<List<Float>> getLine_sign_12() {
                return line_sign_12;
            }

            public void setLine_sign_12(List<List<Float>> line_sign_12) {
                this.line_sign_12 = line_sign_12;
            }

            public List<Integer> getLine_circle_13() {
                return line_circle_13;
            }

            public void setLine_circle_13(List<Integer> line_circle_13) {
                this.line_circle_13 = line_circle_13;
            }

            public List<Integer> getLine_circle_14() {
                return line_circle_14;
            }

            public void setLine_circle_14(List<Integer> line_circle_14) {
                this.line_circle_14 = line_circle_14;
            }

            /**
             * Returns a flat list, unlike line_house and line_spoke, which are lists of lists.
             */
            public List<Float> getLine_ASC() {
                return line_ASC;
            }

            public void setLine_ASC(List<Float> line_ASC) {
                this.line_ASC = line_ASC;
            }

            public List<Float> getLine_DES() {
                return line_DES;
            }

            public void setLine_DES(List<Float> line_DES) {
                this.line_DES = line_DES;
            }

            public List<Float> getLine_MC() {
                return line_MC;
            }

            public void setLine_MC(List<Float> line_MC) {
                this.line_MC = line_MC;
            }

            public List<Float> getLine_IC() {
                return line_IC;
            }

            public void setLine_IC(List<Float> line_IC) {
                this.line_IC = line_IC;
            }

            public List<List<Float>> getLine_house() {
                return line_house;
            }

            public void setLine_house(List<List<Float>> line_house) {
                this.line_house = line_house;
            }

            public List<List<String>> getLine_house_num() {
                return line_house_num;
            }

            public void setLine_house_num(List<List<String>> line_house_num) {
                this.line_house_num = line_house_num;
            }

            public List<List<String>> getPan_sign_glyph() {
                return pan_sign_glyph;
            }

            public void setPan_sign_glyph(List<List<String>> pan_sign_glyph) {
                this.pan_sign_glyph = pan_sign_glyph;
            }

            public List<List<String>> getPan_sign_ruler_glyph() {
                return pan_sign_ruler_glyph;
            }

            public void setPan_sign_ruler_glyph(List<List<String>> pan_sign_ruler_glyph) {
                this.pan_sign_ruler_glyph = pan_sign_ruler_glyph;
            }

            public List<List<String>> getPan_planets_glyph() {
                return pan_planets_glyph;
            }

            public void setPan_planets_glyph(List<List<String>> pan_planets_glyph) {
                this.pan_planets_glyph = pan_planets_glyph;
            }

            public List<List<String>> getPan_planets_points() {
                return pan_planets_points;
            }

            public void setPan_planets_points(List<List<String>> pan_planets_points) {
                this.pan_planets_points = pan_planets_points;
            }

            public List<List<Float>> getPan_planets_lines() {
                return pan_planets_lines;
            }

            public void setPan_planets_lines(List<List<Float>> pan_planets_lines) {
                this.pan_planets_lines = pan_planets_lines;
            }

            public List<List<Float>> getPan_planets_lines2() {
                return pan_planets_lines2;
            }

            public void setPan_planets_lines2(List<List<Float>> pan_planets_lines2) {
                this.pan_planets_lines2 = pan_planets_lines2;
            }

            public List<List<Float>> getPan_planets_lines2_2() {
                return pan_planets_lines2_2;
            }

            public void setPan_planets_lines2_2(List<List<Float>> pan_planets_lines2_2) {
                this.pan_planets_lines2_2 = pan_planets_lines2_2;
            }

            public List<List<String>> getPan_planets_glyph2() {
                return pan_planets_glyph2;
            }

            public void setPan_planets_glyph2(List<List<String>> pan_planets_glyph2) {
                this.pan_planets_glyph2 = pan_planets_glyph2;
            }

            public List<List<String>> getPan_planets_points2() {
                return pan_planets_points2;
            }

            public void setPan_planets_points2(List<List<String>> pan_planets_points2) {
                this.pan_planets_points2 = pan_planets_points2;
            }

            public List<List<String>> getPan_planets_points2_2() {
                return pan_planets_points2_2;
            }

            public void setPan_planets_points2_2(List<List<String>> pan_planets_points2_2) {
                this.pan_planets_points2_2 = pan_planets_points2_2;
            }

            public List<List<String>> getPan_planets_aspect_lines() {
                return pan_planets_aspect_lines;
            }

            public void setPan_planets_aspect_lines(List<List<String>> pan_planets_aspect_lines) {
                this.pan_planets_aspect_lines = pan_planets_aspect_lines;
            }

            /**
             * Returns the nested lists exactly as stored. term_line_spoke and face_line_spoke
             * below have the same shape but are separate fields.
             */
            public List<List<Float>> getLine_spoke() {
                return line_spoke;
            }

            public void setLine_spoke(List<List<Float>> line_spoke) {
                this.line_spoke = line_spoke;
            }

            public List<List<Float>> getTerm_line_spoke() {
                return term_line_spoke;
            }

            public void setTerm_line_spoke(List<List<Float>> term_line_spoke) {
                this.term_line_spoke = term_line_spoke;
            }

            public List<List<Float>> getFace_line_spoke() {
                return face_line_spoke;
            }

            public void setFace_line_spoke(List<List<Float>> face_line_spoke) {
                this.face_line_spoke = face_line_spoke;
            }

            public List<List<String>> getPan_terms_glyph() {
                return pan_terms_glyph;
            }

            public void setPan_terms_glyph(List<List<String>> pan_terms_glyph) {
                this.pan_terms_glyph = pan_terms_glyph;
            }

            public List<List<String>> getPan_faces_glyph() {
                return pan_faces_glyph;
            }

            public void setPan_faces_glyph(List<List<String>> pan_faces_glyph) {
                this.pan_faces_glyph = pan_faces_glyph;
            }

            public List<List<String>> getPan_houes_glyph() {
                return pan_houes_glyph;
            }

            public void setPan_houes_glyph(List<List<String>> pan_houes_glyph) {
                this.pan_houes_glyph = pan_houes_glyph;
            }

            public List<List<String>> getPan_houes_degree1_glyph() {
                return pan_houes_degree1_glyph;
            }

            public void setPan_houes_degree1_glyph(List<List<String>> pan_houes_degree1_glyph) {
                this.pan_houes_degree1_glyph = pan_houes_degree1_glyph;
            }

            public List<List<String>> getPan_houes_degree2_glyph() {
                return pan_houes_degree2_glyph;
            }

            public void setPan_houes_degree2_glyph(List<List<String>> pan_houes_degree2_glyph) {
                this.pan_houes_degree2_glyph = pan_houes_degree2_glyph;
            }

            public List<List<String>> getPan_planets_degree1_glyph() {
                return pan_planets_degree1_glyph;
            }

            public void setPan_planets_degree1_glyph(List<List<String>> pan_planets_degree1_glyph) {
                this.pan_planets_degree1_glyph = pan_planets_degree1_glyph;
            }

            public List<List<String>> getPan_planets_degree2_glyph() {
                return pan_planets_degree2_glyph;
            }

            public void setPan_planets_degree2_glyph(List<List<String>> pan_planets_degree2_glyph) {
                this.pan_planets_degree2_glyph = pan_planets_degree2_glyph;
            }

            public List<List<String>> getPan_planets_degree_sign_glyph() {
                return pan_planets_degree_sign_glyph;
            }

            public void setPan_planets_degree_sign_glyph(List<List<String>> pan_planets_degree_sign_glyph) {
                this.pan_planets_degree_sign_glyph = pan_planets_degree_sign_glyph;
            }

            public List<List<Float>> getPan_planets_R_glyph() {
                return pan_planets_R_glyph;
            }

            public void setPan_planets_R_glyph(List<List<Float>> pan_planets_R_glyph) {
                this.pan_planets_R_glyph = pan_planets_R_glyph;
            }
        }

        /**
         * Counts and labels for one chart. The thirteen int counts default to 0 and are stored
         * independently: nothing here sums them or checks, for example, that yin plus yang matches
         * some total. The max_ fields are separate strings and are not derived from the counts, so
         * after setYin(3) and setYang(5), getMax_yy() still returns whatever was last set, or
         * null.
         */
        public static class StatisticsBean implements Serializable {

            private int yin;
            private int yang;
            private int car;
            private int fix;
            private int mut;
            private int earth;
            private int water;
            private int fire;
            private int air;
            private int eastern;
            private int western;
            private int southern;
            private int northern;
            /**
             * Five label strings follow, each changed only through its own setter.
             */
            private String max_yy;
            private String max_cfm;
            private String max_ewfa;
            private String max_ew;
            private String max_sn;

            public int getYin() {
                return yin;
            }

            public void setYin(int yin) {
                this.yin = yin;
            }

            public int getYang() {
                return yang;
            }

            public void setYang(int yang) {
                this.yang = yang;
            }

            public int getCar() {
                return car;
            }

            public void setCar(int car) {
                this.car = car;
            }

            public int getFix() {
                return fix;
            }

            public void setFix(int fix) {
                this.fix = fix;
            }

            public int getMut() {
                return mut;
            }

            public void setMut(int mut) {
                this.mut = mut;
            }

            public int getEarth() {
                return earth;
            }

            public void setEarth(int earth) {
                this.earth = earth;
            }

            public int getWater() {
                return water;
            }

            public void setWater(int water) {
                this.water = water;
            }

            public int getFire() {
                return fire;
            }

            public void setFire(int fire) {
                this.fire = fire;
            }

            public int getAir() {
                return air;
            }

            public void setAir(int air) {
                this.air = air;
            }

            public int getEastern() {
                return eastern;
            }

            public void setEastern(int eastern) {
                this.eastern = eastern;
            }

            public int getWestern() {
                return western;
            }

            public void setWestern(int western) {
                this.western = western;
            }

            public int getSouthern() {
                return southern;
            }

            public void setSouthern(int southern) {
                this.southern = southern;
            }

            public int getNorthern() {
                return northern;
            }

            public void setNorthern(int northern) {
                this.northern = northern;
            }

            /**
             * Returns the stored label as given; it is not recomputed from getYin and getYang.
             */
            public String getMax_yy() {
                return max_yy;
            }

            public void setMax_yy(String max_yy) {
                this.max_yy = max_yy;
            }

            public String getMax_cfm() {
                return max_cfm;
            }

            public void setMax_cfm(String max_cfm) {
                this.max_cfm = max_cfm;
            }

            public String getMax_ewfa() {
                return max_ewfa;
            }

            public void setMax_ewfa(String max_ewfa) {
                this.max_ewfa = max_ewfa;
            }

            /**
             * Returns the stored label, which is unrelated in this class to getEastern and
             * getWestern.
             */
            public String getMax_ew() {
                return max_ew;
            }

            public void setMax_ew(String max_ew) {
                this.max_ew = max_ew;
            }

            public String getMax_sn() {
                return max_sn;
            }

            /**
             * Stores the label as given, with no check against getSouthern and getNorthern.
             */
            public void setMax_sn(String max_sn) {
                this.max_sn = max_sn;
            }
        }
    }
}
