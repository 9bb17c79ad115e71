/*
 * Describes one photo folder by display name, cover image and photo count. Equality and hash use
 * only the cover image and count, not the name, and image must be non-null for getPath, equals and
 * hashCode.
 */
package app.photo.pick;

import com.velriro.ccsk.widget.photo.ImageInfo;

public class FolderInfo {
    public int count = 0;
    public ImageInfo image;
    public String name = "";

    public FolderInfo(String name, ImageInfo image, int count) {
        this.name = name;
        this.image = image;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public String getPath() {
        return image.path;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj)
            return true;
        else if (obj != null && FolderInfo.class == obj.getClass()) {
            FolderInfo another = (FolderInfo) obj;
            if (count != another.count)
                return false;
            return image.equals(another.image);
        } else
            return false;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields equals compares, so equal folders always hash alike.
        return image.hashCode() * 31 + count;
    }
}
