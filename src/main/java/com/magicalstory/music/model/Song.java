/*
 * Song record: the player reads its path, and the list shows its title through toString.
 */
package com.magicalstory.music.model;

public class Song {
    private String title;
    private String path;
    private long lastplayed;

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return title;
    }
}
