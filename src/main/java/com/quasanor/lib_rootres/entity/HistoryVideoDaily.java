/*
 * Holds one page of a paged result. The four counters say where this page sits in the whole list,
 * and data holds the items of this page as nested Data objects. Both classes are Serializable, so
 * a whole page, items included, can be passed wherever Serializable values are accepted. Items are
 * read through getData, which creates the list on first use.
 */
package com.quasanor.lib_rootres.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the current user's own video dailies.
 */
public class HistoryVideoDaily implements Serializable {

    private static final long serialVersionUID = -3702256651829730978L;

    /**
     * total counts items across all pages while per_page is the page size; comparing current_page
     * with last_page tells whether more pages follow.
     */
    private int total;
    private int per_page;
    private int current_page;
    private int last_page;
    private List<Data> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    /**
     * Never null; a page without items gives an empty list.
     */
    public List<Data> getData() {
        // The list is created lazily and then returned as the stored instance, so items added to
        // it stay in this object; a later setData(null) brings back the empty-list behaviour on
        // the next call.
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public void setData(List<Data> data) {
        // Stores the given list itself without copying, so the caller and this object share it.
        this.data = data;
    }

    @Override
    public String toString() {
        // Uses the raw field, so a list that was never set prints as null rather than as an empty
        // list, and printing does not create one.
        return "HistoryVideoDaily{" +
                "total=" + total +
                ", per_page=" + per_page +
                ", current_page=" + current_page +
                ", last_page=" + last_page +
                ", data=" + data +
                '}';
    }

    /**
     * One video daily of the list.
     */
    public static class Data implements Serializable {

        /**
         * The nested class has its own serialVersionUID, since each item is serialized along with
         * its page.
         */
        private static final long serialVersionUID = 1873806224079962317L;

        private int daily_id;
        private String source_url;
        private String cover_url;
        /**
         * Length of the video in seconds.
         */
        private int duration;
        private String content;
        private String location;
        /**
         * Creation time in Unix seconds.
         */
        private long create_at;

        public int getDaily_id() {
            return daily_id;
        }

        public void setDaily_id(int daily_id) {
            this.daily_id = daily_id;
        }

        public String getSource_url() {
            return source_url;
        }

        public void setSource_url(String source_url) {
            this.source_url = source_url;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public long getCreate_at() {
            return create_at;
        }

        public void setCreate_at(long create_at) {
            this.create_at = create_at;
        }

        @Override
        public String toString() {
            // content is left out of the string, while every other field is printed.
            return "Data{" +
                    "daily_id=" + daily_id +
                    ", source_url='" + source_url + '\'' +
                    ", cover_url='" + cover_url + '\'' +
                    ", duration=" + duration +
                    ", location='" + location + '\'' +
                    ", create_at=" + create_at +
                    '}';
        }
    }
}
