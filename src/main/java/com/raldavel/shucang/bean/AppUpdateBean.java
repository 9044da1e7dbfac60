/*
 * Holds the version-check answer as Gson maps it, with the apk_update object becoming ApkUpdate.
 * Each field is read under its @SerializedName key or its own name, and callers test
 * getApkUpdate() for null before reading any field.
 */
package com.raldavel.shucang.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The version check: apkUpdate is null when no newer build exists.
 */
public class AppUpdateBean {
    @SerializedName("apk_update")
    private ApkUpdate apkUpdate;

    public ApkUpdate getApkUpdate() {
        return apkUpdate;
    }

    public void setApkUpdate(ApkUpdate apkUpdate) {
        this.apkUpdate = apkUpdate;
    }

    /**
     * The newer build; is_forced 1 means the update cannot be skipped.
     */
    public static class ApkUpdate {
        /**
         * build_id is read into an int, and Gson fails on a value that is not a whole number
         * within int range.
         */
        @SerializedName("build_id")
        private int buildId;
        private String title;
        private String content;
        /**
         * This is an int, not a boolean, so compare it with 1; an absent key leaves 0, the
         * skippable case.
         */
        private int is_forced;
        @SerializedName("download_url")
        private String downloadUrl;

        public int getBuildId() {
            return buildId;
        }

        public void setBuildId(int buildId) {
            this.buildId = buildId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getIs_forced() {
            return is_forced;
        }

        public void setIs_forced(int is_forced) {
            this.is_forced = is_forced;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }
    }
}
