/*
 * Shows two bottom-sheet share dialogs on top of CommonDialog. The first is a grid whose entries
 * depend on a share type. The second embeds the held view and shares it as an image. On each tap,
 * a fresh ShareItem is pulled from itemProvider and then gets a platform or share type. It is then
 * dispatched through ShareManager, has its URL copied, or is handed to downloadListener. The
 * activity and fragment passed to either show method are stored and choose the FragmentManager the
 * dialogs attach to. shareListener is notified, and the dialog dismissed, only after an action
 * sets the share flag.
 */
package app.share;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.share2.AppInstallChecker;
import app.share2.ShareManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseApplication;
import com.velriro.ccsk.bean.ShareItemBean;
import com.velriro.ccsk.ui.share.ShareDialogAdapter;
import com.velriro.ccsk.ui.share.sharesdk.ShareItem;
import com.velriro.ccsk.utils.CopyUtils;
import com.velriro.ccsk.utils.DateUtils;
import com.velriro.ccsk.utils.FileUtil;
import com.velriro.ccsk.utils.Tools;

import dzq.baseui.commondialog.BaseDialog;
import dzq.baseui.commondialog.CommonDialog;
import dzq.baseui.commondialog.ViewConvertListener;
import dzq.baseui.commondialog.ViewHolder;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog {
    public  View view;
    public  FragmentActivity activity;
    public  Fragment fragment;
    public  ItemProvider itemProvider;
    public  ShareListener shareListener;

    //下载监听
    public DownloadListener downloadListener;
    /**
     * -1 means unset: the first item tap copies that item's own type into this field, and every
     * later tap forces items to this stored type. The shareType parameter of showShareDialog is
     * separate and never assigns this field.
     */
    public          int         shareType  = -1;


    /**
     * The view is what the picture dialog shows in its scroll area and what handleShareClick draws
     * into the shared bitmap.
     */
    public ShareDialog(View view){
        this.view = view;
    }

    /**
     * The shareType parameter only decides the grid's columns and entries; tap handling reads the
     * field instead.
     */
    public void showShareDialog(FragmentActivity activity, Fragment fragment, final int shareType) {
        this.activity = activity;
        this.fragment = fragment;
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_share)
                .setConvertListener(new ViewConvertListener() {

                    @Override
                    public void convertView(ViewHolder holder, BaseDialog dialog) {
                        holder.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        RecyclerView recyclerView = holder.getView(R.id.recyclerView_share);
                        // Type 3 has four entries, so it gets four columns; every other type gets
                        // three.
                        recyclerView.setLayoutManager(new GridLayoutManager(activity, shareType == 3?4:3));
                        List<ShareItemBean> list = new ArrayList<>();
                        list.add(new ShareItemBean(R.drawable.ic_share_wechat, "微信好友"));
                        list.add(new ShareItemBean(R.drawable.ic_share_circle, "朋友圈"));
                        // Entries by type: 2 adds download; 1 adds nothing beyond the two WeChat
                        // entries; 3 adds picture and copy link; any other value adds copy link
                        // only, so shareType 0 gives WeChat, Moments and copy link.
                        if (shareType == 2) {
                            list.add(new ShareItemBean(R.drawable.ic_share_download, "下载"));
                        } else if (shareType != 1) {
                            if (shareType == 3){
                                list.add(new ShareItemBean(R.drawable.ic_share_picture, "图片分享"));
                                list.add(new ShareItemBean(R.drawable.ic_share_link, "复制链接"));
                            }
                            else {
                                list.add(new ShareItemBean(R.drawable.ic_share_link, "复制链接"));
                            }
                        }

                        ShareDialogAdapter shareDialogAdapter = new ShareDialogAdapter(list);

                        recyclerView.setAdapter(shareDialogAdapter);

                        shareDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // A new item is requested on every tap, so itemProvider must be
                                // set before the dialog is used.
                                ShareItem shareItem = itemProvider.provideItem();

                                if (ShareDialog.this.shareType == -1) {
                                    ShareDialog.this.shareType = shareItem.getShareType();
                                } else {
                                    shareItem.setShareType(ShareDialog.this.shareType);
                                }

                                boolean share = false;
                                // Dispatch keys on the entry's drawable id, so each icon must be
                                // unique within the list.
                                switch (shareDialogAdapter.getData().get(position).shareIcon) {
                                    case R.drawable.ic_share_wechat://微信好友
                                        // Without the WeChat package, a toast is shown and the
                                        // handler returns before the listener is called, so the
                                        // dialog stays open.
                                        if (!AppInstallChecker.isAppInstalled("com.tencent.mm")) {
                                            ToastUtils.showShort(R.string.not_install_wechat);
                                            return;
                                        }
                                        shareItem.setPlatformName(Wechat.NAME);
                                        ShareManager.getInstance().dispatch(shareItem);
                                        share = true;
                                        break;
                                    case R.drawable.ic_share_circle://朋友圈
                                        if (!AppInstallChecker.isAppInstalled("com.tencent.mm")) {
                                            ToastUtils.showShort(R.string.not_install_wechat);
                                            return;
                                        }
                                        shareItem.setPlatformName(WechatMoments.NAME);
                                        ShareManager.getInstance().dispatch(shareItem);
                                        share = true;
                                        break;
                                    case R.drawable.ic_share_link://复制链接
                                        CopyUtils.copy(shareItem.getUrl(), BaseApplication.getInstance());
                                        ToastUtils.showShort(activity.getString(R.string.copy_txt));
                                        share = true;
                                        break;
                                    case R.drawable.ic_share_download://下载
                                        // Only type 2 shows this entry, and downloadListener is
                                        // not null-checked, so it must be set for that type.
                                        downloadListener.onDownload(shareItem);
                                        share = true;
                                        break;
                                    // The share flag stays false here: the listener is not called,
                                    // and the dismiss below is skipped because this branch already
                                    // dismissed before opening the picture dialog.
                                    case R.drawable.ic_share_picture:  //图片分享
                                        dialog.dismiss();
                                        showPictureShareDialog(activity, fragment, ShareDialog.this.view);
                                        break;
                                }

                                if (share) {
                                    if (shareListener != null) {
                                        shareListener.onShare(shareItem);
                                    }
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .show(getFragmentManager());
    }

    /**
     * With a fragment, the dialog attaches to its child manager; otherwise it uses the activity's
     * support manager, so activity must be non-null whenever fragment is null.
     */
    public final FragmentManager getFragmentManager() {
        return fragment != null ? fragment.getChildFragmentManager() : activity.getSupportFragmentManager();
    }

    /**
     * 显示图片分享弹窗
     *
     * @param fragmentActivity
     * @param fragment
     */
    public void showPictureShareDialog(FragmentActivity fragmentActivity, Fragment fragment, View view) {
        // This overwrites the stored activity and fragment, so getFragmentManager below uses the
        // ones passed here.
        this.activity = fragmentActivity;
        this.fragment = fragment;
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_share_picture)
                .setConvertListener((holder, dialog) -> {
                    holder.getView(R.id.tv_cancel).setOnClickListener(v -> dismissOnCancel(dialog, v));
                    holder.getView(R.id.img_close).setOnClickListener(v -> dismissOnClose(dialog, v));

                    //添加照片
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    ((ScrollView) holder.getView(R.id.scroll_picture)).addView(view);

                    // By this point the view has been removed from any earlier parent and added to
                    // the ScrollView, because Android throws IllegalStateException when adding a
                    // view that already has a parent.
                    RecyclerView recyclerView = holder.getView(R.id.recyclerView_share);
                    recyclerView.setLayoutManager(new GridLayoutManager(fragmentActivity, 3));
                    List<ShareItemBean> list = new ArrayList<>();
                    list.add(new ShareItemBean(R.drawable.ic_share_wechat, "微信好友"));
                    list.add(new ShareItemBean(R.drawable.ic_share_circle, "朋友圈"));
                    // Saving reuses the download icon, and handleShareClick matches it by that id.
                    list.add(new ShareItemBean(R.drawable.ic_share_download, "保存图片"));

                    ShareDialogAdapter shareDialogAdapter = new ShareDialogAdapter(list);
                    recyclerView.setAdapter(shareDialogAdapter);
                    // handleShareClick receives the clicked cell as its view argument, but it
                    // draws ShareDialog.this.view, not that cell.
                    shareDialogAdapter.setOnItemClickListener((adapter, v, position) -> handleShareClick(shareDialogAdapter, fragmentActivity, dialog, adapter, v, position));
                })
                .setShowBottom(true)
                .show(getFragmentManager());
    }

    // 关闭对话框
    public static void dismissOnClose(BaseDialog dialog, View v) {
        dialog.dismiss();
    }

    // 关闭对话框
    public static void dismissOnCancel(BaseDialog dialog, View v) {
        dialog.dismiss();
    }


    /**
     * It renders and saves the image before looking at which entry was tapped. Every tap therefore
     * writes a file and registers it through Tools.ContentResolverPhoto, even when WeChat turns
     * out to be missing.
     */
    private void handleShareClick(ShareDialogAdapter shareDialogAdapter, FragmentActivity fragmentActivity, BaseDialog dialog, BaseQuickAdapter adapter, View view, int position) {
        ShareItem shareItem = itemProvider.provideItem();
        // Picture sharing always uses SHARE_IMAGE, whatever the stored shareType is.
        shareItem.setShareType(Platform.SHARE_IMAGE); // 图片分享为指定类型

        // The tapped entry is read from the adapter's data list at the clicked position.
        ShareItemBean shareItemBean = shareDialogAdapter.getData().get(position);

        // 生成文件名
        String fileName = DateUtils.getData(DateUtils.mSDF_yyyy_MM_dd_HH_mm_ss, System.currentTimeMillis())
                + "_mobile_store_vector_share.jpg";

        // The file goes in the DCIM default folder under a name stamped to the second.
        String localPath = FileUtil.getDCIMDefaultPath() + "/" + fileName;

        System.out.println("图片保存本地路径---------------------------------------------------" + localPath);

        // The size comes from the view's last layout; if the view has not been laid out, its width
        // or height is 0 and Bitmap.createBitmap throws IllegalArgumentException.
        Bitmap bmp = Bitmap.createBitmap(ShareDialog.this.view.getWidth(), ShareDialog.this.view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        ShareDialog.this.view.draw(canvas);
        FileUtil.saveToLocal(fragmentActivity, bmp, localPath);
        Tools.ContentResolverPhoto(fragmentActivity, fileName, localPath);

        boolean share = false;
        if (shareItemBean.shareIcon == R.drawable.ic_share_wechat) { //微信好友
            if (!AppInstallChecker.isAppInstalled("com.tencent.mm")) {
                ToastUtils.showShort(R.string.not_install_wechat);
                return;
            }
            shareItem.setPlatformName(Wechat.NAME);
            // The bitmap is handed to the item for dispatch and is not recycled on this path.
            shareItem.setBitmap(bmp);
            ShareManager.getInstance().dispatch(shareItem);
            share = true;
        } else if (shareItemBean.shareIcon == R.drawable.ic_share_circle) { //朋友圈
            if (!AppInstallChecker.isAppInstalled("com.tencent.mm")) {
                ToastUtils.showShort(R.string.not_install_wechat);
                return;
            }
            shareItem.setPlatformName(WechatMoments.NAME);
            shareItem.setBitmap(bmp);
            ShareManager.getInstance().dispatch(shareItem);
            share = true;
        } else if (shareItemBean.shareIcon == R.drawable.ic_share_download) { //下载
            //释放bitmap
            if (bmp != null) {
                if (!bmp.isRecycled()) {
                    bmp.recycle();
                }
            }
            ToastUtils.showShort("保存图片成功，图片路径：" + localPath);
            share = true;
        }

        // This is the same closing step as the main dialog: notify the listener if one is set,
        // then dismiss.
        if (share) {
            if (shareListener != null) {
                shareListener.onShare(shareItem);
            }
            dialog.dismiss();
        }
    }

    /**
     * This must be called before any item tap in either dialog.
     */
    public void setItemProvider(ItemProvider itemProvider) {
        this.itemProvider = itemProvider;
    }


    /**
     * It is called once per tap, and the returned item is then changed in place (share type,
     * platform name, bitmap) before use.
     */
    public interface ItemProvider {
        ShareItem provideItem();
    }

    /**
     * It receives the item when the main dialog's download entry is tapped.
     */
    public interface DownloadListener {
        void onDownload(ShareItem shareItem);
    }


    /**
     * It is called after a completed action, before the dialog is dismissed.
     */
    public interface ShareListener {
        void onShare(ShareItem shareItem);
    }

    /**
     * It returns the field as is, which is null when no listener was assigned.
     */
    public static ShareListener getShareListener(ShareDialog shareDialog) {
        return shareDialog.shareListener;
    }
}
