package com.quasanor.lib_rootres.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One province of the bundled province / city / area table (assets db_province_city_area.json):
 * a display name "des" and its cities in "children", each with its areas in "children".
 */
public class ProvinceCityAreaEntity {
    private String des;
    private List<CityBean> children;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    /**
     * Never null; a province without cities gives an empty list.
     */
    public List<CityBean> getChildren() {
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }

    public void setChildren(List<CityBean> children) {
        this.children = children;
    }

    @Override
    public String toString() {
        return "ProvinceCityAreaEntity{" +
                "des='" + des + '\'' +
                ", children=" + (children == null ? 0 : children.size()) +
                '}';
    }

    public static class CityBean {
        private String des;
        private List<AreaBean> children;

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        /**
         * Never null; a city without areas gives an empty list.
         */
        public List<AreaBean> getChildren() {
            if (children == null) {
                children = new ArrayList<>();
            }
            return children;
        }

        public void setChildren(List<AreaBean> children) {
            this.children = children;
        }

        @Override
        public String toString() {
            return "CityBean{" +
                    "des='" + des + '\'' +
                    ", children=" + (children == null ? 0 : children.size()) +
                    '}';
        }

        public static class AreaBean {
            private String des;

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }

            @Override
            public String toString() {
                return "AreaBean{" +
                        "des='" + des + '\'' +
                        '}';
            }
        }
    }
}
