/*
 * Combines one day tab's label (title, date, timestamp) with the paging query for that day (page,
 * limit, isAll), and nests DataBean for each release the query returns. Both classes are
 * Serializable, so either can travel in an Intent or Bundle.
 */
package com.raldavel.shucang.bean;

import java.io.Serializable;

/**
 * One day tab of the release calendar and the query it sends: date is yyyyMMdd, timestamp in epoch
 * seconds.
 */
public class InformationItemBean implements Serializable {
    /**
     * Seconds; multiply by 1000 for millisecond APIs.
     */
    private long timestamp;
    /**
     * An int is enough, since eight digits stay below 2,147,483,647.
     */
    private int date;
    private String title;
    /**
     * page and limit are sent as given; nothing here checks that they are positive.
     */
    private int page;
    private int limit;
    private boolean isAll;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * This isAll/setAll pair follows bean naming, which Gson bypasses because it reads and writes
     * the field directly.
     */
    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean isAll) {
        this.isAll = isAll;
    }

    /**
     * A release; date_time is yyyy-MM-dd HH:mm:ss, price "免费" or yuan. time (the release has begun)
     * and reminded are set by the list.
     */
    public static class DataBean implements Serializable {
        private String information_id;
        private String title;
        private String channel;
        private String author;
        /**
         * Parse with the pattern yyyy-MM-dd HH:mm:ss; any other shape makes SimpleDateFormat.parse
         * throw ParseException.
         */
        private String date_time;
        private int sum;
        /**
         * A String because it may be the word 免费 instead of a number, so test for that before
         * parsing it as yuan.
         */
        private String price;
        private String h5_link;
        private String img;
        /**
         * Public with getters but no setters, so the list writes them directly; Gson would also
         * fill them if the JSON carried time or reminded keys.
         */
        public boolean time;
        public boolean reminded;

        public String getInformation_id() {
            return information_id;
        }

        public void setInformation_id(String information_id) {
            this.information_id = information_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getDate_time() {
            return date_time;
        }

        public void setDate_time(String date_time) {
            this.date_time = date_time;
        }

        public int getSum() {
            return sum;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getH5_link() {
            return h5_link;
        }

        public void setH5_link(String h5_link) {
            this.h5_link = h5_link;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public boolean isTime() {
            return time;
        }

        public boolean isReminded() {
            return reminded;
        }
    }
}
