/*
 * onCreate reads the pick limit, builds the views and asks for the read permission. A grant
 * triggers loadPhotos, whose MediaStore cursor feeds the grid adapter and, on the unfiltered load,
 * the folder list. picked holds the chosen paths in order and is what returnPicked sends back.
 * clickPhotoItem expects a check box tagged with a CheckTag. A denied or cancelled permission
 * finishes the screen without a result, and onDestroy detaches the cursor from the adapter.
 */
package com.velriro.ccsk.widget.photo;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.CommonActivity;
import com.velriro.ccsk.utils.PictureAdapterUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.photo.pick.CameraItemAdapter;
import app.photo.pick.CameraUriFactory;
import app.photo.pick.FolderInfo;
import app.photo.pick.FolderListAdapter;
import permission.PermissionCallback;

/**
 * 选择图片: the device's pictures, newest first, in a three-column grid behind a camera tile;
 * tv_folder at the bottom narrows them to one folder. Up to EXTRA_MAX (default 9) are picked and 完成
 * returns them as a List of ImageInfo under "data"; with EXTRA_MAX 1 the first pick or photo
 * taken returns at once.
 */
public class PhotoPickActivity extends CommonActivity {
    public static final String EXTRA_MAX = "EXTRA_MAX";
    /**
     * Request code that onActivityResult matches to recognise the camera's return.
     */
    private static final int REQUEST_CAMERA = 1003;
    private static final String ALL_FOLDERS = "全部图片";
    // PictureAdapterUtil.getImagePath reads the path from column 1 before Android 10.
    private static final String[] PROJECTION = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

    private int max;
    /**
     * Chosen paths in pick order; clickPhotoItem caps the count at max, and a camera photo
     * replaces them all with its URI string.
     */
    private final ArrayList<String> picked = new ArrayList<>();
    private CameraItemAdapter adapter;
    private final ArrayList<FolderInfo> folders = new ArrayList<>();
    private FolderListAdapter folderAdapter;
    private TextView okView;
    private TextView folderView;
    /**
     * Target of the latest capture, kept so onActivityResult can return it.
     */
    private Uri cameraUri;

    /**
     * Tag of a grid cell's check box: the cell's overlay and the path of the picture it shows now.
     */
    public static class CheckTag {
        public final View iconFore;
        /**
         * Not final, so the tag can be pointed at another picture; clickPhotoItem toggles whatever
         * path is stored here.
         */
        public String path;

        public CheckTag(View iconForeground) {
            this.iconFore = iconForeground;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 9; zero or a negative value is raised to 1, which switches to
        // single-pick mode.
        max = Math.max(1, getIntent().getIntExtra(EXTRA_MAX, 9));
        setContentView(R.layout.activity_photo_pick);
        initViews();
        // From Android 13, pictures are read under READ_MEDIA_IMAGES instead of the broad storage
        // permission, so the API level chooses which one is asked.
        String read = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        requestPermissions(new PermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                loadPhotos(null);
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                finish();
            }

            @Override
            public void onCancelled() {
                finish();
            }
        }, read);
    }

    private void initViews() {
        GridView grid = findViewById(R.id.gridView);
        adapter = new CameraItemAdapter(this, null, false, this);
        grid.setAdapter(adapter);
        folderView = findViewById(R.id.tv_folder);
        folderView.setOnClickListener(this::showFolders);
        // The bar's right button confirms the picks; a single pick returns by itself.
        okView = findViewById(R.id.tv_preview);
        okView.setOnClickListener(v -> returnPicked());
        okView.setVisibility(max > 1 ? View.VISIBLE : View.GONE);
        refreshOkText();
    }

    /**
     * Shows the pictures of one folder, or of all folders for null. The folder list is built on
     * the first, unfiltered load.
     */
    private void loadPhotos(String folder) {
        // Sorted newest first by DATE_ADDED; a folder filter binds the bucket name as an argument,
        // so names containing quotes need no escaping.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                folder == null ? null : MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?",
                folder == null ? null : new String[]{folder}, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // Only the full listing builds the folders, so choosing a folder keeps the list and the
        // counts for all pictures.
        if (folder == null && cursor != null) {
            buildFolders(cursor);
        }
        adapter.changeCursor(cursor);
    }

    private void buildFolders(Cursor cursor) {
        // LinkedHashMap keeps folders in the order their newest picture appears, because the
        // cursor is sorted newest first.
        Map<String, List<String>> byName = new LinkedHashMap<>();
        List<String> all = new ArrayList<>();
        int nameColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        while (cursor.moveToNext()) {
            String path = PictureAdapterUtil.getImagePath(cursor);
            all.add(path);
            String name = cursor.getString(nameColumn);
            if (!byName.containsKey(name)) {
                byName.put(name, new ArrayList<>());
            }
            byName.get(name).add(path);
        }
        // Rewinds to before the first row, because the same cursor goes to the adapter next.
        cursor.moveToPosition(-1);
        folders.clear();
        if (!all.isEmpty()) {
            // The 全部图片 entry comes first, with the newest picture as its cover and the total as
            // its count; two folders of 3 and 2 pictures give 5.
            folders.add(new FolderInfo(ALL_FOLDERS, new ImageInfo(all.get(0)), all.size()));
        }
        for (Map.Entry<String, List<String>> entry : byName.entrySet()) {
            // String.valueOf shows a null bucket name as "null"; the map keeps all such pictures
            // together under the null key.
            folders.add(new FolderInfo(String.valueOf(entry.getKey()), new ImageInfo(entry.getValue().get(0)), entry.getValue().size()));
        }
        folderAdapter = new FolderListAdapter(folders);
        folderAdapter.setSelected(0);
    }

    private void showFolders(View anchor) {
        // Nothing to show before the permission is granted or when the device has no pictures.
        if (folderAdapter == null || folders.isEmpty()) {
            return;
        }
        ListPopupWindow popup = new ListPopupWindow(this);
        popup.setAdapter(folderAdapter);
        popup.setAnchorView(anchor);
        // Half the screen height, e.g. 1200 px on a 2400 px screen.
        popup.setHeight(getResources().getDisplayMetrics().heightPixels / 2);
        popup.setModal(true);
        popup.setOnItemClickListener((parent, view, position, id) -> {
            folderAdapter.setSelected(position);
            String name = folders.get(position).getName();
            folderView.setText(name);
            // Position 0 is 全部图片 and reloads without a filter, which also rebuilds the folder
            // list.
            loadPhotos(position == 0 ? null : name);
            popup.dismiss();
        });
        popup.show();
    }

    public boolean isPicked(String path) {
        return picked.contains(path);
    }

    /**
     * Toggles the picture of the tapped check box; past the limit the box stays unchecked.
     */
    public void clickPhotoItem(View view) {
        CheckTag tag = (CheckTag) view.getTag();
        CheckBox checkBox = (CheckBox) view;
        // remove returns true when the path was already picked, so a second tap unchecks it.
        if (picked.remove(tag.path)) {
            checkBox.setChecked(false);
        } else if (picked.size() >= max) {
            // At the limit, e.g. 9 of 9, a new picture is refused and the box is forced back to
            // unchecked.
            checkBox.setChecked(false);
            ToastUtils.showShort("最多只能选择" + max + "张");
        } else {
            picked.add(tag.path);
            checkBox.setChecked(true);
        }
        tag.iconFore.setVisibility(checkBox.isChecked() ? View.VISIBLE : View.INVISIBLE);
        refreshOkText();
        // In single-pick mode the first pick returns immediately.
        if (max == 1 && !picked.isEmpty()) {
            returnPicked();
        }
    }

    private void refreshOkText() {
        okView.setText("完成(" + picked.size() + "/" + max + ")");
    }

    public void openCamera() {
        requestPermissions(new PermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // Proceeds only when every requested permission, here just CAMERA, was granted; a
                // denial does nothing.
                if (all) {
                    takePhoto();
                }
            }
        }, Manifest.permission.CAMERA);
    }

    private void takePhoto() {
        cameraUri = CameraUriFactory.createCameraImageUri(this);
        if (cameraUri == null) {
            return;
        }
        Uri output = cameraUri;
        // A file:// URI may not leave the app from Android 7; the camera gets it through the
        // FileProvider.
        if ("file".equals(cameraUri.getScheme()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            output = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", new File(cameraUri.getPath()));
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // Lets the camera app read and write the target URI for the capture.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture leaves the picks and the screen as they were.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && cameraUri != null) {
            // The photo replaces any earlier picks, so the result holds only it, even when max is
            // above 1.
            picked.clear();
            picked.add(cameraUri.toString());
            returnPicked();
        }
    }

    private void returnPicked() {
        // With nothing picked, the confirm tap is ignored and the screen stays open.
        if (picked.isEmpty()) {
            return;
        }
        ArrayList<ImageInfo> images = new ArrayList<>();
        for (String path : picked) {
            images.add(new ImageInfo(path));
        }
        Intent intent = new Intent();
        // ArrayList is Serializable, so the list travels in the intent under "data"; each
        // ImageInfo has to serialize as well.
        intent.putExtra("data", (Serializable) images);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the cursor from the grid adapter on teardown.
        adapter.changeCursor(null);
    }
}
