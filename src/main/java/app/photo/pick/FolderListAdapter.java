/*
 * List adapter showing each folder's cover thumbnail, name and photo count, with a check mark on
 * the selected one. The selection is stored as a folder name: setSelected records it and refreshes
 * the list, and getView compares each folder's name against it. The folder list is the caller's
 * own instance, so later changes to it show after notifyDataSetChanged.
 */
package app.photo.pick;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseApplication;
import com.velriro.ccsk.utils.glide.GlideImageHelp;
import com.velriro.ccsk.widget.photo.ImageInfo;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 文件夹列表适配器
 */
public class FolderListAdapter extends BaseAdapter {

    public ArrayList<FolderInfo> folders = new ArrayList<>();

    public String selectedPath = "";

    public FolderListAdapter(ArrayList<FolderInfo> folderList) {
        folders = folderList;
    }

    public String getSelectedPath() {
        return selectedPath;
    }

    /**
     * Positions at or past the end are ignored and leave the selection unchanged.
     */
    public void setSelected(int position) {
        if (position >= this.getCount())
            return;
        // Selection is by name, so every folder with that name is shown as checked.
        selectedPath = folders.get(position).getName();
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public Object getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.photopick_list_item, parent, false);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.foldIcon);
            holder.name = (TextView) convertView.findViewById(R.id.foldName);
            holder.count = (TextView) convertView.findViewById(R.id.photoCount);
            holder.check = convertView.findViewById(R.id.check);

            convertView.setTag(holder);
        } else {
            // A recycled row reuses the holder stored in its tag when it was first inflated.
            holder = (ViewHolder) convertView
                    .getTag();
        }
        FolderInfo folder = folders.get(position);
        String path = folder.getPath();
        int count = folder.getCount();

        holder.name.setText(folder.getName());
        // The count is formatted with the default locale's digits.
        holder.count.setText(String.format(Locale.getDefault(), "%d", count));
        // The cover is loaded from the folder's path after ImageInfo adds its prefix, using the
        // application instance.
        GlideImageHelp.getInstance().display(BaseApplication.getInstance(), ImageInfo.pathAddPreFix(path), holder.icon);

        // INVISIBLE rather than GONE keeps the row layout the same whether or not it is checked.
        if (folder.getName().equals(selectedPath))
            holder.check.setVisibility(View.VISIBLE);
        else
            holder.check.setVisibility(View.INVISIBLE);

        return convertView;
    }

    public static class ViewHolder {
        public ImageView icon;
        public TextView name;
        public TextView count;
        public View check;
    }
}
