// Stand-in for BGABanner (served only for the old support library, not AndroidX): only what the app calls.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A looping ViewPager of pages inflated from the layout given to setData, auto-playing every 3 s,
 * with a dot row (and the tip of the current page, when tips are given) along the bottom.
 */
public class BGABanner extends RelativeLayout {
    private static final int LOOP = 300;
    private static final long AUTO_PLAY_INTERVAL = 3000;
    private final ViewPager pager;
    private final LinearLayout pointRow;
    private final TextView tipView;
    private int layoutResId;
    private List<?> models = new ArrayList<>();
    private List<String> tips;
    private Adapter adapter;
    private Delegate delegate;
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (models.size() > 1) pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public BGABanner(Context context) {
        this(context, null);
    }

    /**
     * Only the view tree is built here. BGABanner reads its banner_ XML attributes, such as the
     * indicator drawable and the auto-play interval, but this stub ignores them, so the interval
     * is always 3 s and the dots are plain white ovals.
     */
    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        float density = getResources().getDisplayMetrics().density;
        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setPadding((int) (10 * density), (int) (6 * density), (int) (10 * density), (int) (6 * density));
        tipView = new TextView(context);
        tipView.setTextColor(0xFFFFFFFF);
        tipView.setSingleLine(true);
        bottom.addView(tipView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        pointRow = new LinearLayout(context);
        bottom.addView(pointRow);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottom, lp);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position % Math.max(models.size(), 1));
            }
        });
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setData(@LayoutRes int layoutResId, List<? extends Object> models, List<String> tips) {
        this.layoutResId = layoutResId;
        this.models = models == null ? new ArrayList<>() : models;
        this.tips = tips;
        float density = getResources().getDisplayMetrics().density;
        pointRow.removeAllViews();
        for (int i = 0; i < this.models.size(); i++) {
            View point = new View(getContext());
            LinearLayout.LayoutParams plp = new LinearLayout.LayoutParams((int) (6 * density), (int) (6 * density));
            plp.leftMargin = (int) (3 * density);
            plp.rightMargin = (int) (3 * density);
            pointRow.addView(point, plp);
        }
        pager.setAdapter(new Pages());
        pager.setCurrentItem(this.models.size() > 1 ? this.models.size() * (LOOP / 2) : 0, false);
        showPosition(0);
        removeCallbacks(autoPlay);
        postDelayed(autoPlay, AUTO_PLAY_INTERVAL);
    }

    private void showPosition(int position) {
        for (int i = 0; i < pointRow.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
            pointRow.getChildAt(i).setBackground(dot);
        }
        tipView.setText(tips != null && position < tips.size() ? tips.get(position) : null);
    }

    /** Auto-play pauses while the banner is touched. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) removeCallbacks(autoPlay);
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            removeCallbacks(autoPlay);
            postDelayed(autoPlay, AUTO_PLAY_INTERVAL);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return models.size() > 1 ? models.size() * LOOP : models.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int real = position % models.size();
            final Object model = models.get(real);
            final View itemView = View.inflate(getContext(), layoutResId, null);
            if (adapter != null) adapter.fillBannerItem(BGABanner.this, itemView, model, real);
            itemView.setOnClickListener(v -> {
                if (delegate != null) delegate.onBannerItemClick(BGABanner.this, itemView, model, real);
            });
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, @Nullable M model, int position);
    }

    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, @Nullable M model, int position);
    }
}
