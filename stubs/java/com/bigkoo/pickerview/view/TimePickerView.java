// Stand-in for Android-PickerView (not served on Maven Central): only what the app calls.
package com.bigkoo.pickerview.view;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Title bar (取消, title, 确定) over one wheel per enabled field. Month and day ranges follow the
 * picked year and month within the range dates; 确定 reports the picked date and dismisses.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Calendar start, end;
    private final WheelView[] wheels = new WheelView[6];
    private final int[] min = new int[6], max = new int[6], values = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options.context, options.isDialog);
        start = options.startDate != null ? options.startDate : at(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? options.endDate : at(2100, 11, 31, 23, 59, 59);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        if (date.before(start)) date = start;
        if (date.after(end)) date = end;
        for (int i = 0; i < 6; i++) values[i] = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);

        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        bar.addView(button("取消", v -> dismiss()), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (44 * density)));
        TextView title = button(options.textContentTitle, null);
        title.setTextColor(0xFF000000);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button("确定", v -> {
            // The View passed to onTimeSelect is always null here, whereas the library passes the
            // view that was given to show(View).
            if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(getTime().getTime(), null);
            dismiss();
        }), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (44 * density)));
        contentContainer.addView(bar);

        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 6; i++) {
            final int field = i;
            WheelView wheel = new WheelView(context);
            wheel.setLabel(options.labels[i]);
            wheel.setCyclic(options.cyclic);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setOnItemSelectedListener(index -> {
                values[field] = min[field] + index;
                if (field < 2) updateRanges();
            });
            wheels[i] = wheel;
            if (options.type[i]) row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        contentContainer.addView(row);
        updateRanges();
    }

    private TextView button(String text, android.view.View.OnClickListener listener) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(0xFF057DFF);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        if (listener != null) view.setOnClickListener(listener);
        return view;
    }

    private static Calendar at(int y, int mo, int d, int h, int mi, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, mo, d, h, mi, s);
        return c;
    }

    /** Year, month and day ranges narrow at the range dates; values are clamped into them. */
    private void updateRanges() {
        min[0] = start.get(Calendar.YEAR);
        max[0] = end.get(Calendar.YEAR);
        values[0] = clamp(values[0], min[0], max[0]);
        boolean startYear = values[0] == min[0], endYear = values[0] == max[0];
        min[1] = startYear ? start.get(Calendar.MONTH) + 1 : 1;
        max[1] = endYear ? end.get(Calendar.MONTH) + 1 : 12;
        values[1] = clamp(values[1], min[1], max[1]);
        min[2] = startYear && values[1] == min[1] ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int days = at(values[0], values[1] - 1, 1, 0, 0, 0).getActualMaximum(Calendar.DAY_OF_MONTH);
        max[2] = endYear && values[1] == max[1] ? Math.min(days, end.get(Calendar.DAY_OF_MONTH)) : days;
        values[2] = clamp(values[2], min[2], max[2]);
        int[] timeMax = {23, 59, 59};
        for (int i = 3; i < 6; i++) {
            min[i] = 0;
            max[i] = timeMax[i - 3];
        }
        for (int i = 0; i < 6; i++) {
            final int from = min[i], to = max[i];
            wheels[i].setAdapter(new WheelAdapter<Integer>() {
                @Override
                public int getItemsCount() {
                    return to - from + 1;
                }

                @Override
                public Integer getItem(int index) {
                    return from + index;
                }

                @Override
                public int indexOf(Integer o) {
                    return o - from;
                }
            });
            wheels[i].setCurrentItem(values[i] - from);
        }
    }

    private static int clamp(int value, int lo, int hi) {
        return Math.max(lo, Math.min(hi, value));
    }

    private Calendar getTime() {
        Calendar picked = at(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        return picked.before(start) ? start : picked.after(end) ? end : picked;
    }
}
