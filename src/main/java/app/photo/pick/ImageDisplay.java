package app.photo.pick;

/**
 * A page of the crop screen that shows the picture at path.
 */
public interface ImageDisplay {
    void load(String path);
}
