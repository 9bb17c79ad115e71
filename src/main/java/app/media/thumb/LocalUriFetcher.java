/*
 * Glide DataFetcher that streams a MediaStore mini-kind thumbnail for a local uri. The factory
 * methods pick an image or video thumbnail query, and buildFetcher joins it with Glide's header
 * parsers, array pool and the content resolver into a ThumbnailDataSource. loadData opens the
 * stream through that data source, wraps it with its EXIF orientation when known and hands it to
 * Glide's callback. The stream is kept in a field so cleanup, called after loading, can close it.
 */
package app.media.thumb;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.ExifOrientationStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class LocalUriFetcher implements DataFetcher<InputStream> {

    public final Uri uri;
    /**
     * Runs the thumbnail query, opens the data and reads its orientation for a uri.
     */
    public final ThumbnailDataSource dataSource;
    /**
     * Set by loadData; stays null until a stream is opened, or when opening gave none.
     */
    public InputStream inputStream;

    public static LocalUriFetcher createImageThumbnailFetcher(Context context, Uri uri) {
        return buildFetcher(context, uri, new LocalUriFetcher.ImageThumbnailQuery(context.getContentResolver()));
    }

    public static LocalUriFetcher createVideoThumbnailFetcher(Context context, Uri uri) {
        return buildFetcher(context, uri, new LocalUriFetcher.VideoThumbnailQuery(context.getContentResolver()));
    }

    /**
     * Reads the array pool and the registry's image header parsers from the Glide instance for
     * this context and passes them, with the query and resolver, to the data source.
     */
    public static LocalUriFetcher buildFetcher(Context context, Uri uri, ThumbnailQuery query) {

        ArrayPool pool = Glide.get(context).getArrayPool();

        ThumbnailDataSource dataSource = new ThumbnailDataSource(
                Glide.get(context).getRegistry().getImageHeaderParsers(), query, pool, context.getContentResolver());

        return new LocalUriFetcher(uri, dataSource);
    }

    /**
     * Takes a ready data source directly, without going through Glide as the factories do.
     */
    @VisibleForTesting
    public LocalUriFetcher(Uri uri, ThumbnailDataSource dataSource) {
        this.uri = uri;
        this.dataSource = dataSource;
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    /**
     * Closes the stream opened by the last loadData; a close failure is swallowed so cleanup never
     * throws.
     */
    @Override
    public void cleanup() {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                // Ignored, can't do much about this.
            }
        }
    }

    @Override
    public void cancel() {
        // Do nothing.
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    /**
     * Only FileNotFoundException reports a failure; a null stream from openInputStream is passed
     * to onDataReady as it is.
     */
    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super InputStream> callback) {
        try {
            inputStream = openInputStream();
            callback.onDataReady(inputStream);
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    /**
     * A stream is wrapped together with its EXIF orientation only when open gave a stream and the
     * orientation is known, meaning not -1. Otherwise it is returned as is, which may be null.
     */
    public final InputStream openInputStream() throws FileNotFoundException {
        InputStream result = dataSource.open(uri);
        if (result != null) {
            int orientation = dataSource.getOrientation(uri);
            if (orientation != -1) {
                // ExifOrientationStream makes the given orientation readable from the stream's
                // EXIF data, so the decoder can rotate the image.
                result = new ExifOrientationStream(result, orientation);
            }
        }
        return result;
    }


    /**
     * Selects the DATA column of mini-kind video thumbnails whose VIDEO_ID equals the uri's last
     * path segment, e.g. a uri ending in /42 matches VIDEO_ID 42.
     */
    public static class VideoThumbnailQuery implements ThumbnailQuery {
        public static final String[] PROJECTION = {MediaStore.Video.VideoColumns.DATA};
        public final ContentResolver resolver;

        public VideoThumbnailQuery(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public Cursor query(Uri uri) {
            // The id is bound through the "?" placeholder; only the kind constant is written into
            // the selection text.
            String id = uri.getLastPathSegment();
            return resolver.query(
                    MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                    PROJECTION,
                    MediaStore.Video.Thumbnails.KIND + " = " + MediaStore.Video.Thumbnails.MINI_KIND + " AND " + MediaStore.Video.Thumbnails.VIDEO_ID
                            + " = ?",
                    new String[]{id}, null /*sortOrder*/);
        }
    }

    /**
     * Same lookup as the video query, against image thumbnails, matching IMAGE_ID to the uri's
     * last path segment.
     */
    public static class ImageThumbnailQuery implements ThumbnailQuery {
        public static final String[] PROJECTION = {MediaStore.Images.ImageColumns.DATA};
        public final ContentResolver resolver;

        public ImageThumbnailQuery(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public Cursor query(Uri uri) {
            String id = uri.getLastPathSegment();
            return resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                    PROJECTION, MediaStore.Images.Thumbnails.KIND + " = "
                            + MediaStore.Images.Thumbnails.MINI_KIND + " AND "
                            + MediaStore.Images.Thumbnails.IMAGE_ID + " = ?", new String[]{id}, null /*sortOrder*/);
        }
    }
}
