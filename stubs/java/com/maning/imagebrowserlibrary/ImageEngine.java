// Stand-in for MNImageBrowser (not served on Maven Central): only what the app calls.
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/** progressView is shown until the engine hides it; customImageView is a spare, hidden view. */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView, View progressView, View customImageView);
}
