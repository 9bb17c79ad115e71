package app.items;

/**
 * Items a picker wheel shows, by position.
 */
public interface ItemSource {
    int count();

    Object getItem(int position);
}
