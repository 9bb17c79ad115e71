package callback;

import java.io.File;

/**
 * HttpCallback of a multipart request: progress of each file part, and onCancel when the request
 * is disposed before it ends.
 */
public abstract class UploadCallback<T> extends HttpCallback<T> {
    /** progress is uploadedSize/totalSize in percent; index counts from 0 over total files. */
    public void onProgress(File file, long uploadedSize, long totalSize, float progress, int index, int total) {
    }

    public void onCancel() {
    }
}
