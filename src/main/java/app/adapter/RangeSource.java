/*
 * Presents the inclusive integer range start..end as an ItemSource; start 3 and end 5 give count 3
 * and items 3, 4, 5.
 */
package app.adapter;

import app.items.ItemSource;

public class RangeSource implements ItemSource {
    public int start;
    public int end;

    public RangeSource(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int count() {
        return end - start + 1;
    }

    @Override
    public Object getItem(int position) {
        // Any position outside 0..count()-1 yields 0 instead of throwing.
        if (position < 0 || position >= count()) {
            return 0;
        } else {
            return start + position;
        }
    }
}
