/*
 * Compresses one image off the main thread, using a configuration collected by chained setters.
 * launch() posts onStart to the main looper and then runs compress() on a new thread. compress()
 * either returns the source file untouched or decodes a downsampled bitmap and writes it into the
 * cache directory. The outcome, a File or an exception, is posted back to the main looper as
 * onSuccess or onError, so the callback must be set before launch().
 */
package compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Compresses one image on a background thread into the app's cache directory: scaled down by
 * powers of two to at most 1280 px on the long side, written as JPEG (PNG with keepAlpha).
 * Images below ignoreBy KB, and paths the filter rejects, come back unchanged.
 */
public final class Compressor {

    private final Context context;
    private String path;
    private int ignoreKb = 100;
    private boolean keepAlpha;
    private CompressPredicate filter;
    private FileRenamer renamer;
    private CompressCallback callback;

    private Compressor(Context context) {
        // Only the application context is kept, so a Compressor that outlives its thread does not
        // hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    public static Compressor with(Context context) {
        return new Compressor(context);
    }

    public Compressor load(String path) {
        this.path = path;
        return this;
    }

    public Compressor ignoreBy(int kb) {
        this.ignoreKb = kb;
        return this;
    }

    public Compressor setKeepAlpha(boolean keepAlpha) {
        this.keepAlpha = keepAlpha;
        return this;
    }

    public Compressor filter(CompressPredicate filter) {
        this.filter = filter;
        return this;
    }

    public Compressor setFileName(FileRenamer renamer) {
        this.renamer = renamer;
        return this;
    }

    public Compressor setCompressListener(CompressCallback callback) {
        this.callback = callback;
        return this;
    }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(callback::onStart);
        new Thread(() -> {
            try {
                File result = compress();
                main.post(() -> callback.onSuccess(result));
            } catch (Exception e) {
                main.post(() -> callback.onError(e));
            }
        }).start();
    }

    private File compress() throws Exception {
        File source = new File(path);
        // The 1024L makes the product a long, so a large ignoreKb cannot overflow int; e.g. the
        // default 100 gives 102400 bytes, and a 102400-byte file is returned as is.
        if ((filter != null && !filter.test(path)) || source.length() <= ignoreKb * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        options.inSampleSize = 1;
        // The sample size doubles until the long side fits; e.g. 4000 px: 4000/1=4000 and
        // 4000/2=2000 are too big, 4000/4=1000 stops at 4, giving a 1000 px bitmap.
        while (longSide / options.inSampleSize > 1280) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IllegalArgumentException("not an image: " + path);
        }
        // Without a renamer the name is the current time in milliseconds with an extension
        // matching the output format.
        String name = renamer != null ? renamer.rename(source.getName()) : System.currentTimeMillis() + (keepAlpha ? ".png" : ".jpg");
        File target = new File(context.getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(target)) {
            // PNG is lossless and ignores the quality of 60, so it only affects JPEG output.
            bitmap.compress(keepAlpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, out);
        } finally {
            // Recycling in finally releases the pixel memory even when writing fails, after the
            // stream has been closed.
            bitmap.recycle();
        }
        return target;
    }
}
