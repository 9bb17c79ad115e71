/*
 * Fills a three-column grid of square photo thumbnails from a cursor of images and mirrors the
 * picking state held by PhotoPickActivity. newView builds each cell once, sizes it, and stores a
 * GridItemHolder in the cell's tag and a CheckTag in the check box's tag. bindView reuses those
 * tags to load the thumbnail and set the check state for the current row, and check box clicks go
 * back to the activity.
 */
package com.velriro.ccsk.widget.photo;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CursorAdapter;
import android.widget.ImageView;

import com.velriro.ccsk.R;
import com.velriro.ccsk.utils.PictureAdapterUtil;
import com.velriro.ccsk.utils.glide.GlideImageHelp;

import com.blankj.utilcode.util.ScreenUtils;

public class PhotoPickAdapter extends CursorAdapter {

    public PhotoPickActivity activity;

    public final int itemSize;

    public PhotoPickAdapter(Context context, Cursor c, boolean autoRequery, PhotoPickActivity cb) {
        super(context, c, autoRequery);
        inflater = LayoutInflater.from(context);
        activity = cb;

        int space = context.getResources().getDimensionPixelSize(R.dimen.pickimage_gridlist_item_space);
        // Four gaps for three columns: a width of 1080 and a gap of 8 give (1080 - 32) / 3 = 349
        // after integer division.
        itemSize = (ScreenUtils.getScreenWidth() - space * 4) / 3;
    }

    @Override
    public void bindView(View view, Context context, Cursor c) {
        GridItemHolder holder = (GridItemHolder) view.getTag();
        // The prefixed path is used both to load the image and as the key for isPicked, so the tag
        // and the activity's lookup see the same string.
        String filePath = ImageInfo.pathAddPreFix(PictureAdapterUtil.getImagePath(c));
        GlideImageHelp.getInstance().display(activity, filePath, holder.icon);

        PhotoPickActivity.CheckTag checkTag = (PhotoPickActivity.CheckTag) holder.checkBox.getTag();
        // Rewritten on every bind because recycled cells show different rows; the activity reads
        // this path when the box is clicked.
        checkTag.path = filePath;
        boolean checked = activity.isPicked(filePath);
        holder.checkBox.setChecked(checked);
        holder.iconForeground.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public View newView(Context context, Cursor c, ViewGroup parent) {
        View view = inflater.inflate(R.layout.photopick_gridlist_item, parent, false);

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = lp.width = itemSize;
        view.setLayoutParams(lp);

        GridItemHolder holder = new GridItemHolder();

        holder.icon = view.findViewById(R.id.icon);
        holder.iconForeground = view.findViewById(R.id.iconFore);
        holder.checkBox = view.findViewById(R.id.check);

        PhotoPickActivity.CheckTag checkTag = new PhotoPickActivity.CheckTag(holder.iconForeground);
        holder.checkBox.setTag(checkTag);
        // One shared listener serves every cell; the clicked check box itself is passed on, and
        // its CheckTag tells the activity which photo it was.
        holder.checkBox.setOnClickListener(itemClickListener);

        view.setTag(holder);

        ViewGroup.LayoutParams icon_lp = holder.icon.getLayoutParams();
        icon_lp.height = icon_lp.width = itemSize;
        holder.icon.setLayoutParams(icon_lp);
        return view;
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View proxyView) {
            activity.clickPhotoItem(proxyView);
        }
    };

    public LayoutInflater inflater;

    public static class GridItemHolder {
        public ImageView icon;

        public ImageView iconForeground;

        public CheckBox checkBox;
    }
}
