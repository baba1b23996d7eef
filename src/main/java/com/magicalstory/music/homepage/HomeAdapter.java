/*
 * List adapter that shows each item's toString as one row of text.
 */
package com.magicalstory.music.homepage;

import android.content.Context;
import android.widget.ArrayAdapter;
import java.util.List;

public class HomeAdapter extends ArrayAdapter<Object> {
    public HomeAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }

    /**
     * Clears first, then appends each list in order, so positions run on across lists; the first
     * item of the second list comes right after the last of the first.
     */
    public void setData(List<?>... lists) {
        clear();
        for (List<?> list : lists) {
            addAll(list);
        }
    }
}
