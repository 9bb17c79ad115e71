package compressor;

import java.io.File;

/** Progress of one compression, delivered on the main thread. */
public interface CompressCallback {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
