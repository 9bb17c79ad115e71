// Stand-in for ConvenientBanner 2.1.x (not served on Maven Central): only what the app calls.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
