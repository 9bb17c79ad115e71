// Stand-in for ConvenientBanner 2.1.x (not served on Maven Central): only what the app calls.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
