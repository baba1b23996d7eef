/*
 * Favourite record holding a song id and an addTime; only songId can be read.
 */
package com.magicalstory.music.model;

public class FavoriteSong {
    private long songId;
    private long addTime;

    public long getSongId() {
        return songId;
    }
}
