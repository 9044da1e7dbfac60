/*
 * Maps a news row from JSON and serves as a MultiItemEntity, so a multi-type adapter calls
 * getItemType to pick each row's layout. Being Serializable, it can travel in an Intent or Bundle.
 */
package com.raldavel.shucang.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A news item; itemType (1 image row, 2 text row) is set by the list.
 */
public class InforBean implements MultiItemEntity, Serializable {
    private String news_id;
    private String title;
    private String source;
    /**
     * Kept as a String and shown as sent; nothing here parses it.
     */
    private String date_time;
    private String intro;
    private String cover;
    /**
     * If the JSON has no itemType key the value stays 0, which matches neither row type, so it
     * must be set before the adapter binds the row.
     */
    private int itemType;

    public String getNews_id() {
        return news_id;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
