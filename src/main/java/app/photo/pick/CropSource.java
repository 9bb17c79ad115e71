package app.photo.pick;

/**
 * A page of the crop screen that can crop its picture; the result goes to the activity as an
 * ImageLoadCallback.
 */
public interface CropSource {
    Object crop();
}
