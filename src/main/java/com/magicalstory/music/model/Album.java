/*
 * Album entity with no fields of its own; its name, album id, cover and lastplayed come from
 * CoverItem.
 */
package com.magicalstory.music.model;

public class Album extends CoverItem {
}
