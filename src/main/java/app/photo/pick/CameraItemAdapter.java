/*
 * Adds a camera tile at position 0 in front of the cursor-backed photo grid. Every photo moves
 * down one place, so each position above 0 maps to the parent adapter's position minus one. The
 * tile has its own view type and, when tapped, opens the camera through the activity.
 */
package app.photo.pick;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import com.velriro.ccsk.R;
import com.velriro.ccsk.widget.photo.PhotoPickActivity;
import com.velriro.ccsk.widget.photo.PhotoPickAdapter;

import com.blankj.utilcode.util.ScreenUtils;

public class CameraItemAdapter extends PhotoPickAdapter {
    public Context context;

    public CameraItemAdapter(Context context, Cursor cursor, boolean autoRequery, PhotoPickActivity activity) {
        super(context, cursor, autoRequery,activity);
        this.context = context;
    }

    @Override
    public int getCount() {
        // One extra slot for the camera tile, so an empty cursor still shows one item.
        return 1 + super.getCount();
    }

    @Override
    public Object getItem(int position) {
        // Position 0 returns the parent's item 0, so positions 0 and 1 both resolve to the first
        // photo.
        if (position > 0)
            return super.getItem(position - 1);
        return super.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        if (position > 0)
            return super.getItemId(position - 1);
        // -1 is the id given to the camera tile.
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the camera tile and 1 is every photo; getViewTypeCount must stay 2 so the list
        // recycles the two kinds apart.
        if (position == 0)
            return 0;
        else
            return 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position > 0)
            return super.getView(position - 1, convertView, parent);
        // A recycled view for position 0 already has the camera type, so it is returned without
        // inflating it again.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.photopick_gridlist_item_camera, parent, false);
            int gap = context.getResources().getDimensionPixelSize(R.dimen.dp_5);
            // Height matches a grid cell: screen width minus four gaps, split three ways, e.g.
            // 1080px with 15px gaps gives (1080 - 60) / 3 = 340px.
            convertView.getLayoutParams().height = (ScreenUtils.getScreenWidth() - 4 * gap) / 3;

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.openCamera();
                }
            });
        }
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (position > 0)
            return super.getDropDownView(position - 1, convertView, parent);
        // The drop-down shows the same camera tile.
        return getView(position, convertView, parent);
    }
}
