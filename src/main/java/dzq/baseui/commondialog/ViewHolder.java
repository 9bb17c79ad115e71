/*
 * Wraps a root view and caches child lookups by id, so repeated getView calls for the same id skip
 * findViewById. The set* helpers fetch a child through getView and apply one property to it.
 */
package dzq.baseui.commondialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;

public class ViewHolder {
    /**
     * Keyed by view id; holds the result of the first lookup for each id.
     */
    private SparseArray<View> views;

    private View convertView;

    private ViewHolder(View _convertView) {
        convertView = _convertView;
        views = new SparseArray<>();
    }

    public static ViewHolder create(View _convertView) {
        return new ViewHolder(_convertView);
    }

    public <T extends View> T getView(@IdRes int viewId) {
        View _view = views.get(viewId);
        // A lookup that found nothing stores null, so the next call for that id searches again.
        if (_view == null) {
            _view = convertView.findViewById(viewId);
            views.put(viewId, _view);
        }
        // Unchecked cast: a wrong T only fails with ClassCastException where the caller assigns
        // the result.
        return (T) _view;
    }

    /**
     * Expects the id to name a TextView inside convertView; otherwise the cast or the setText call
     * throws.
     */
    public void setText(int viewId, String _text) {
        TextView _view = getView(viewId);
        _view.setText(_text);
    }

    public void setTextColor(int viewId, int color) {
        TextView _view = getView(viewId);
        _view.setTextColor(color);
    }

    public void setBackgroundColor(int viewId, int color) {
        View _view = getView(viewId);
        _view.setBackgroundColor(color);
    }

    public void setBackgroundResource(int viewId, int resId) {
        View _view = getView(viewId);
        _view.setBackgroundResource(resId);
    }

    public void setOnClickListener(int viewId, View.OnClickListener onClickListener) {
        View _view = getView(viewId);
        _view.setOnClickListener(onClickListener);
    }
}
