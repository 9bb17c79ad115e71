/*
 * Presents a List as an ItemSource: count is the list size, and getItem returns an empty string
 * rather than throwing for positions outside 0..size-1.
 */
package app.adapter;

import java.util.List;

import app.items.ItemSource;

public class ListSource<T> implements ItemSource {
    public List<T> items;

    public ListSource(List<T> items) {
        this.items = items;
    }

    @Override
    public int count() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        if (position < 0 || position >= items.size()) {
            return "";
        } else {
            return items.get(position);
        }
    }
}
