/*
 * Artist entity with no fields of its own; all its data, cover included, comes from CoverItem.
 */
package com.magicalstory.music.model;

public class Artist extends CoverItem {
}
