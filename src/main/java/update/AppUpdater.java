/*
 * Checks server-supplied version data against the installed version code and, when it is newer,
 * runs the update: an update dialog, then either a market link or an in-app APK download with a
 * progress dialog, then the system installer. checkVersion must run first, because it stores the
 * activity and VersionBean that every later step reads. Confirming runs updateOrOpenMarket,
 * showProgressDialog and startDownload. The background runnable writes shared progress fields and
 * posts numbered messages to the handler, which updates the views, dismisses the dialog and calls
 * installApk. The cancel button stops the loop through the volatile cancelled flag, and
 * forceUpdate hides cancel and closes the app when the dialogs end.
 */
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.velriro.ccsk.R;
import com.velriro.ccsk.upgrade.UpdateDialog;
import com.velriro.ccsk.upgrade.VersionBean;
import com.velriro.ccsk.utils.DisplayUtil;
import com.velriro.ccsk.utils.WeakHandler;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

/**
 * apk更新器
 */
public class AppUpdater {
    /**
     * 是否采用应用商店升级的方式
     */
    public boolean useMarket = false;
    /**
     * 最新版本
     */
    public int latestVersion;

    /**
     * Filled from the VersionBean in updateOrOpenMarket and opened by the download thread.
     */
    public String downloadUrl = "";

    /**
     * Set by the download thread only when external storage is mounted; an empty apkPath is what
     * later signals that no storage was available.
     */
    public String apkDir = "";
    public String apkPath = "";
    public String tmpPath = "";
    public ProgressBar progressBar;
    public TextView progressText;
    /**
     * Written by the download thread and read by handler message 1 to refresh the progress bar and
     * text.
     */
    public int progress;
    public String downloadedSize;
    public String totalSize;
    public boolean forceUpdate;
    /**
     * True from the start of an in-app download until it completes, fails or is cancelled; the
     * progress dialog's dismiss listener reads it.
     */
    public boolean updating = false;
    /**
     * Volatile because the cancel click sets it on the UI side while the download thread polls it
     * after each chunk.
     */
    public volatile boolean cancelled;
    public Thread downloadThread;
    public VersionBean versionBean;
    public Activity activity;
    /**
     * Message codes: 0 means no mounted storage, 4 means a download IOException, 1 refreshes
     * progress, 2 means the file is finished and renamed, and 3 drops every pending message and
     * callback.
     */
    public WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                case 4://下载失败
                    // Both failure codes share the same cleanup and choose the toast text by code.
                    ToastUtils.showShort(msg.what == 0 ? R.string.update_no_sd : R.string.update_download_error);
                    updating = false;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // Processed after this message, so code 3 clears anything the download thread
                    // posted in the meantime.
                    handler.sendEmptyMessage(3);
                    break;
                case 1:
                    // 更新下载进度
                    progressBar.setProgress(progress);
                    progressText.setText(downloadedSize + "/" + totalSize);
                    break;
                case 2:
                    updating = false;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // Clears the remaining progress messages once this one returns; the install
                    // then launches the system installer and finishes the activity.
                    handler.sendEmptyMessage(3);
                    // 下载完成，启动安装
                    installApk(activity, new File(apkPath));
                    break;
                case 3://关闭handler
                    handler.removeCallbacksAndMessages(null);
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Runs on downloadThread. It resolves the paths and reuses a finished APK with the same
     * sequence number; otherwise it streams the URL into a temporary file in 1024-byte reads and
     * renames it when the stream ends.
     */
    public Runnable downloadTask = new Runnable() {
        public void run() {
            try {
                // Both names depend only on the version sequence number, so a finished file from
                // an earlier run of the same version is found again below.
                String apkName = "chancheng" + versionBean.getVersionSeqNo() + ".apk";
                String tmpApk = "chancheng" + versionBean.getVersionSeqNo() + ".tmp";
                // 判断是否挂载了SD卡
                String storageState = Environment.getExternalStorageState();
                if (storageState.equals(Environment.MEDIA_MOUNTED)) {
                    apkDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/updateapk/";
                    File file = new File(apkDir);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    apkPath = apkDir + apkName;
                    tmpPath = apkDir + tmpApk;
                }
                // 没有挂载SD卡，无法下载文件
                if (TextUtils.isEmpty(apkPath)) {
                    handler.sendEmptyMessage(0);
                    return;
                }
                File apkFile = new File(apkPath);
                // 是否已下载更新文件
                if (apkFile.exists()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    installApk(activity, new File(apkPath));
                    return;
                }
                // 删除临时文件
                File tmpFile = new File(tmpPath);
                if (tmpFile.exists()) {
                    tmpFile.delete();
                }
                FileOutputStream outputStream = new FileOutputStream(tmpFile);
                URL url = new URL(downloadUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                int length = connection.getContentLength();
                InputStream is = connection.getInputStream();
                DecimalFormat df = new DecimalFormat("0.00");
                // Example: a content length of 5,242,880 bytes gives 5242880 / 1024 / 1024 = 5.00,
                // shown as "5.00MB".
                totalSize = df.format((float) length / 1024 / 1024) + "MB";
                int count = 0;//累计下载大小
                int len;
                byte[] buf = new byte[1024];
                // cancelled is checked only after a chunk, so cancelling stops after the current
                // read and leaves the temporary file for the next run to delete.
                do {
                    len = is.read(buf);
                    count += len;
                    downloadedSize = df.format((float) count / 1024 / 1024) + "MB";
                    // Example: 2,621,440 of 5,242,880 bytes gives 0.5 * 100 = 50 percent.
                    progress = (int) ((float) count / length * 100);
                    // 更新进度
                    handler.sendEmptyMessage(1);
                    if (len <= 0) {
                        // 下载完毕后，将临时文件重命名成正式文件
                        if (tmpFile.renameTo(apkFile)) {
                            handler.sendEmptyMessage(2);
                        }
                        break;
                    }
                    outputStream.write(buf, 0, len);
                } while (!cancelled);
                outputStream.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
                // Any network or file error ends the thread and lets the handler show the error
                // and dismiss the dialog.
                handler.sendEmptyMessage(4);
            }
        }

    };

    public UpdateDialog updateDialog;
    public AlertDialog progressDialog;

    public AppUpdater() {
    }

    /**
     * Stores the activity and version data for all later calls. Example: sequence number 12
     * against installed code 11 shows the update dialog; 11 against 11 only shows a toast, and
     * only when toast is true.
     */
    public void checkVersion(Activity act, boolean toast, VersionBean data) {
        activity = act;
        versionBean = data;
        if (data != null) {
            latestVersion = data.getVersionSeqNo();
            int currentVersion = AppUtils.getAppVersionCode();
            if (latestVersion > currentVersion) {
                forceUpdate = versionBean.isHadForceUpdate();
                showUpdateDialog(data);
            } else if (toast) {
                ToastUtils.showShort("\u4eb2\uff0c\u60a8\u5df2\u662f\u6700\u65b0\u7248\u672c~");
            }
        } else if (toast) {
            ToastUtils.showShort("data is null");
        }
    }

    /**
     * Market mode opens the store page for this app. Otherwise the URL must be non-empty and
     * contain ".apk" anywhere, so a link such as "/files/app.apk?x=1" passes, before the progress
     * dialog starts the download.
     */
    public final void updateOrOpenMarket() {
        if (useMarket) {
            if (activity == null) return;
            openMarket("com.velriro.ccsk", "");
        } else {
            updating = true;
            downloadUrl = versionBean.getDownloadUrl();
            if (TextUtils.isEmpty(downloadUrl) || !downloadUrl.contains(".apk")) {
                ToastUtils.showShort(R.string.update_url_error);
                handler.sendEmptyMessage(3);
                return;
            }
            showProgressDialog();
        }
    }

    /**
     * 下载文件
     */
    public final void startDownload() {
        // Creates a new thread on each call; the runnable reads the fields set by checkVersion and
        // updateOrOpenMarket.
        downloadThread = new Thread(downloadTask);
        downloadThread.start();
    }


    /**
     * 安装文件
     */
    public final void installApk(Activity act, File f) {
        // The content URI is built on every Android version. From Android 7.0 it is sent with a
        // read grant, because file URIs can't be shared across apps there; older versions get the
        // plain file URI.
        if (act == null) return;
        Uri uri = FileProvider.getUriForFile(act, act.getPackageName() + ".fileProvider", f);
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0系统
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            i.setDataAndType(Uri.fromFile(f), "application/vnd.android.package-archive");
        }
        act.startActivity(i);
        act.finish();
    }

    /**
     * 尝试跳转应用商店
     *
     * @param packageName 当前app包名
     */
    public void openMarket(String packageName, String marketPkg) {
        try {
            if (TextUtils.isEmpty(packageName)) return;
            // 这里开始执行一个应用市场跳转逻辑
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            // 指定了应用市场包名时，直接跳转该应用市场
            if (!TextUtils.isEmpty(marketPkg)) {
                i.setPackage(marketPkg);
            }
            // 没有应用市场时startActivity会抛异常，由外层try-catch处理
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(i);
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * 显示更新提示窗
     */
    public final void showUpdateDialog(VersionBean versionBean) {
        // Keeps only one update dialog on screen by dismissing a visible earlier one before the
        // field is replaced.
        if (updateDialog != null && updateDialog.isVisible()) {
            updateDialog.dismiss();
        }
        updateDialog = UpdateDialog.newInstance(versionBean);
        updateDialog.setDismissible(false);
        updateDialog.setUpdateListener(new DialogListener() {
            @Override
            public void onConfirm() {
                // A forced update keeps the dialog open while the download runs; otherwise the
                // dialog closes before continuing.
                if (!forceUpdate) {
                    updateDialog.onDismiss(null);
                }
                updateOrOpenMarket();
            }

            @Override
            public void dismiss() {
                // When the dialog reports dismissal during a forced update, the app exits.
                if (forceUpdate) {
                    AppUtils.exitApp();
                }
            }
        });
        updateDialog.show(activity.getFragmentManager(), "update");
    }

    /**
     * Builds the progress dialog, wires its views into the fields the handler updates, and then
     * starts the download; it needs the activity set by checkVersion.
     */
    public final void showProgressDialog() {
        progressDialog = new AlertDialog.Builder(activity, dzq.baselib.R.style.CommonDialogStyle).create();
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_update_progress, null);
        progressDialog.setView(view);
        progressBar = (ProgressBar) view.findViewById(R.id.progressbar_update);
        progressText = (TextView) view.findViewById(R.id.tv_progress);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        // Forced updates hide cancel, leaving the user no way to stop the download.
        if (forceUpdate) {
            cancel.setVisibility(View.GONE);
        } else {
            cancel.setVisibility(View.VISIBLE);
        }
        progressDialog.setCanceledOnTouchOutside(false);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updating = false;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                //设为true让下载子线程结束
                cancelled = true;
            }
        });
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Also runs after failure and completion, because those paths clear updating
                // before dismissing. For a forced update it clears the handler queue and finishes
                // every activity.
                if (forceUpdate && !updating) {
                    handler.sendEmptyMessage(3);
                    ActivityUtils.finishAllActivities();
                }
            }
        });
        progressDialog.show();
        // The window size is set after show(). Example: a 1080-pixel-wide display gives 1080 * 0.8
        // = 864 pixels.
        WindowManager.LayoutParams lp = progressDialog.getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = (int) (DisplayUtil.getDisplayMetrics(activity).widthPixels * 0.8);
        progressDialog.getWindow().setAttributes(lp);
        // Started last so the progress views exist before the first message 1 arrives.
        startDownload();
    }
}
