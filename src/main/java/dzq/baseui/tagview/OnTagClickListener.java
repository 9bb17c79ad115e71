/*
 * Callback for a tapped Tag, with its position in the list.
 */
package dzq.baseui.tagview;

public interface OnTagClickListener {
    void onTagClick(int position, Tag tag);
}
