/*
 * Carries one announcement: picture and content addresses, a channel id, an integer weight, a
 * publish Date and a title, with plain accessors and a toString that prints every field.
 */
package com.renlerio.yunmai.bean;

import java.util.Date;

public class Announce {
    //活动图片地址
    private String announcePicUrl;
    //活动内容地址
    private String actionUrl;
    private String channelId;
    //活动权重，数字越大影响力越大
    private int announceLevel;
    //活动发布时间
    private Date annnounceDate;
    //活动标题
    private String title;

    public String getAnnouncePicUrl() {
        return announcePicUrl;
    }

    public void setAnnouncePicUrl(String announcePicUrl) {
        this.announcePicUrl = announcePicUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getAnnounceLevel() {
        return announceLevel;
    }

    public void setAnnounceLevel(int announceLevel) {
        this.announceLevel = announceLevel;
    }

    public Date getAnnnounceDate() {
        return annnounceDate;
    }

    /**
     * Keeps the passed Date object itself, so mutating it afterwards also moves this record's date
     * and its toString output.
     */
    public void setAnnnounceDate(Date annnounceDate) {
        this.annnounceDate = annnounceDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Quotes the String fields and prints the int and Date bare, so a null title appears as
        // title='null' and a weight of 3 as announceLevel=3.
        return "Announce{" +
                "announcePicUrl='" + announcePicUrl + '\'' +
                ", actionUrl='" + actionUrl + '\'' +
                ", channelId='" + channelId + '\'' +
                ", announceLevel=" + announceLevel +
                ", annnounceDate=" + annnounceDate +
                ", title='" + title + '\'' +
                '}';
    }
}
