// Stand-in for MNImageBrowser (not served on Maven Central): only what the app calls.
package com.maning.imagebrowserlibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.AnimRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;

/**
 * Shows the images in a full-screen dialog: a ViewPager starting at the current position, loaded
 * through the ImageEngine, with dots or an "n/N" counter. Tapping an image closes the browser.
 */
public class MNImageBrowser {
    private final Context context;
    private int currentPosition;
    private ImageEngine imageEngine;
    private int openAnim, exitAnim;
    private ArrayList<String> imageList = new ArrayList<>();
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;

    private MNImageBrowser(Context context) {
        this.context = context;
    }

    public static MNImageBrowser with(Context context) {
        return new MNImageBrowser(context);
    }

    public MNImageBrowser setCurrentPosition(int position) {
        currentPosition = position;
        return this;
    }

    public MNImageBrowser setImageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public MNImageBrowser setActivityOpenAnime(@AnimRes int anim) {
        openAnim = anim;
        return this;
    }

    public MNImageBrowser setActivityExitAnime(@AnimRes int anim) {
        exitAnim = anim;
        return this;
    }

    public MNImageBrowser setImageList(ArrayList<String> list) {
        imageList = list == null ? new ArrayList<>() : list;
        return this;
    }

    public MNImageBrowser setIndicatorType(ImageBrowserConfig.IndicatorType type) {
        indicatorType = type;
        return this;
    }

    public void show() {
        show(null);
    }

    /** view is the view the browser is opened from (may be null). */
    public void show(View view) {
        if (imageList.isEmpty()) return;
        // A full-screen Dialog stands in for the browser activity the library starts. The open and
        // exit anims play as view animations on this content, not as activity transitions.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(0xFF000000);
        final ViewPager pager = new ViewPager(context);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout.LayoutParams ilp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        ilp.bottomMargin = (int) (30 * density);
        final TextView counter = new TextView(context);
        counter.setTextColor(0xFFFFFFFF);
        final LinearLayout dots = new LinearLayout(context);
        boolean circles = indicatorType == ImageBrowserConfig.IndicatorType.Indicator_Circle;
        root.addView(circles ? dots : counter, ilp);
        for (int i = 0; circles && i < imageList.size(); i++) {
            LinearLayout.LayoutParams dlp = new LinearLayout.LayoutParams((int) (7 * density), (int) (7 * density));
            dlp.leftMargin = dlp.rightMargin = (int) (4 * density);
            dots.addView(new View(context), dlp);
        }
        final Runnable close = () -> {
            if (exitAnim == 0) {
                dialog.dismiss();
                return;
            }
            Animation out = AnimationUtils.loadAnimation(context, exitAnim);
            out.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    dialog.dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            root.startAnimation(out);
        };
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View v, @NonNull Object object) {
                return v == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                FrameLayout page = new FrameLayout(context);
                // A plain ImageView cannot be pinch-zoomed, unlike the library's pages, which
                // zoom.
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> close.run());
                page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ProgressBar progress = new ProgressBar(context);
                page.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                ImageView custom = new ImageView(context);
                custom.setVisibility(View.GONE);
                page.addView(custom);
                if (imageEngine != null) imageEngine.loadImage(context, imageList.get(position), image, progress, custom);
                else progress.setVisibility(View.GONE);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        ViewPager.OnPageChangeListener indicator = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                counter.setText((position + 1) + "/" + imageList.size());
                for (int i = 0; i < dots.getChildCount(); i++) {
                    GradientDrawable dot = new GradientDrawable();
                    dot.setShape(GradientDrawable.OVAL);
                    dot.setColor(i == position ? 0xFFFFFFFF : 0x66FFFFFF);
                    dots.getChildAt(i).setBackground(dot);
                }
            }
        };
        pager.addOnPageChangeListener(indicator);
        int start = Math.max(0, Math.min(currentPosition, imageList.size() - 1));
        pager.setCurrentItem(start, false);
        indicator.onPageSelected(start);
        dialog.setContentView(root);
        dialog.show();
        if (openAnim != 0) root.startAnimation(AnimationUtils.loadAnimation(context, openAnim));
    }
}
