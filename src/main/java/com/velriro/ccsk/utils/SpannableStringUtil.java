/*
 * Builds a SpannableStringBuilder through chained calls. setText and setImg each append a segment
 * and record its start and end in a SpanInfo. The style setters add spans to the most recent
 * segment only, and build attaches every recorded span to its segment's range. So a style call
 * needs a segment before it, and build must come last.
 */
package com.velriro.ccsk.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.velriro.ccsk.R;

import java.util.ArrayList;
import java.util.List;

public class SpannableStringUtil {

    /**
     * Holds the text appended by setText and setImg; build returns this same object.
     */
    private SpannableStringBuilder builder = new SpannableStringBuilder();

    /**
     * Holds one entry per appended segment, in order.
     */
    private List<SpanInfo> infoList = new ArrayList<>();

    public static SpannableStringUtil create() {
        return new SpannableStringUtil();
    }

    /**
     * Throws IndexOutOfBoundsException when no segment has been appended yet.
     */
    private SpanInfo getLastInfo() {
        return infoList.get(infoList.size() - 1);
    }

    /**
     * 测试用例
     */
    public static void main(String[] args) {
        // In the sample, the green background goes to the first segment and the 1.5x size and
        // accent colour to the second. The click and dark colour go to the third, and setImg then
        // adds an image segment with no other span.
        Drawable drawable = new Drawable() {
            @Override
            public void draw(@NonNull Canvas canvas) {
            }

            @Override
            public int getOpacity() {
                return 0;
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(@Nullable ColorFilter colorFilter) {
            }
        };


        Activity activity = new Activity();
        TextView view = new TextView(activity);
        view.setText(SpannableStringUtil.create()
                .setText("好好学习")
                .setBgColor(ContextCompat.getColor(activity, android.R.color.holo_green_dark))
                .setText(",天天向上")
                .setRelativeSize(1.5f)
                .setTextColor(ContextCompat.getColor(activity, R.color.colorAccent))
                .setText("我们都有一个家名字叫中国")
                .setClick(view, new OnClickListener() {
                    @Override
                    public void onClick(String text) {

                    }
                })
                .setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark))
                .setImg(drawable)

                .build()
        );
    }

    public SpannableStringUtil setUnderLineSpan() {
        UnderlineSpan span = new UnderlineSpan();
        getLastInfo().spans.add(span);
        return this;
    }

    public SpannableStringUtil setImg(Drawable drawable) {
        ImageSpan span = new ImageSpan(drawable);
        // A one-character placeholder is appended and the ImageSpan covers exactly that character;
        // with 10 characters before it, the segment runs from 10 to 11.
        builder.append("0");
        infoList.add(new SpanInfo());
        SpanInfo info = getLastInfo();
        info.start = builder.length() - 1;
        info.end = builder.length();
        info.spans.add(span);
        return this;
    }

    public SpannableStringUtil setClick(TextView v, OnClickListener listener) {
        // LinkMovementMethod lets the view deliver touches to clickable spans; the highlight
        // colour shows while a span is pressed.
        v.setMovementMethod(LinkMovementMethod.getInstance());
        v.setHighlightColor(Color.parseColor("#36969696"));
        SpanInfo info = getLastInfo();
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                // Passes the text of the segment the span was added to, read from builder at click
                // time.
                listener.onClick(builder.subSequence(info.start, info.end).toString());
            }

            // The empty override keeps the segment from taking the default link colour and
            // underline.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        };
        info.spans.add(span);
        return this;
    }

    public SpannableStringUtil setText(String text) {
        builder.append(text);
        infoList.add(new SpanInfo());
        SpanInfo info = getLastInfo();
        // The range covers the newly appended text: after 好好学习 (4 chars), appending ,天天向上 (5
        // chars) gives start 4 and end 9.
        info.start = this.builder.length() - text.length();
        info.end = this.builder.length();
        return this;
    }

    /**
     * 这句话一定要在最后面面执行这个
     */
    public SpannableStringBuilder build() {
        for (int i = 0; i < infoList.size(); i++) {
            SpanInfo spanInfo = infoList.get(i);
            for (int j = 0; j < spanInfo.spans.size(); j++) {
                CharacterStyle span = spanInfo.spans.get(j);
                // INCLUSIVE_EXCLUSIVE means text later inserted at a segment's start takes its
                // spans, while text inserted at its end does not.
                if (span != null)
                    builder.setSpan(span, spanInfo.start, spanInfo.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    public interface OnClickListener {
        void onClick(String text);
    }

    /**
     * Holds the range and pending spans of one appended segment; as an inner class, each instance
     * is tied to its SpannableStringUtil.
     */
    public class SpanInfo {

        public int start;
        public int end;
        public List<CharacterStyle> spans = new ArrayList<>();

    }

    /**
     * Here color is a colour resource id resolved through the context, while the one-argument form
     * takes a colour value.
     */
    public SpannableStringUtil setTextColor(Context context, int color) {
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context, color));
        SpanInfo info = getLastInfo();
        info.spans.add(span);
        return this;
    }

    public SpannableStringUtil setTextColor(int color) {
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        SpanInfo info = getLastInfo();
        info.spans.add(span);
        return this;
    }

    public SpannableStringUtil setBgColor(Context context, int color) {
        BackgroundColorSpan span = new BackgroundColorSpan(ContextCompat.getColor(context, color));
        SpanInfo info = getLastInfo();
        info.spans.add(span);
        return this;
    }

    public SpannableStringUtil setBgColor(int color) {
        BackgroundColorSpan span = new BackgroundColorSpan(color);
        SpanInfo info = getLastInfo();
        info.spans.add(span);
        return this;
    }

    public SpannableStringUtil setRelativeSize(float ratio) {
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(ratio);
        SpanInfo info = getLastInfo();
        info.spans.add(relativeSizeSpan);
        return this;
    }

    /**
     * Bold, italic or both become one StyleSpan; with both false, nothing is added.
     */
    public SpannableStringUtil setStyle(boolean isbold, boolean isItalic) {
        CharacterStyle span;
        SpanInfo info = getLastInfo();
        if (isbold) {
            if (isItalic) {
                span = new StyleSpan(Typeface.BOLD_ITALIC);
            } else {
                span = new StyleSpan(Typeface.BOLD);
            }
            info.spans.add(span);
        } else if (isItalic) {
            span = new StyleSpan(Typeface.ITALIC);
            info.spans.add(span);
        }
        return this;
    }
}
