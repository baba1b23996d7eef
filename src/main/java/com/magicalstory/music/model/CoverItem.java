package com.magicalstory.music.model;

// The fields that albums and artists share, their cover among them.
public abstract class CoverItem {
    private String name;
    private long albumId;
    private String coverUrl;
    private long lastplayed;

    public long getAlbumId() {
        return albumId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    @Override
    public String toString() {
        return name;
    }
}
