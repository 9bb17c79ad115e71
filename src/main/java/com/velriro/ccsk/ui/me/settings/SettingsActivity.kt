/*
 * Drives the settings screen: initData fills in the title, the cache size and whether the logout
 * row is visible, and onClickView sends taps on each settings row to another screen, to cache
 * clearing, to an upgrade check or to a logout confirmation dialog. Two SettingsViewModel LiveData
 * streams finish the work. After logout, one wipes the stored session data but keeps the area code
 * and phone, then restarts at OneKeyLoginActivity in a fresh task. After a version check, the
 * other passes the result to AppUpdater. Confirming the dialog is the only path here that calls
 * viewModel.logout.
 */
package com.velriro.ccsk.ui.me.settings

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import util.LoginChecker
import cache.AppCache
import com.bumptech.glide.Glide
import com.velriro.ccsk.R
import com.velriro.ccsk.base.BaseActivity
import com.velriro.ccsk.base.BaseApplication
import com.velriro.ccsk.databinding.ActivitySettingsBinding
import com.velriro.ccsk.ui.login.OneKeyLoginActivity
import com.velriro.ccsk.ui.me.viewmodel.SettingsViewModel
import com.velriro.ccsk.utils.glide.GlideImageHelp
import dzq.baseui.commondialog.BaseDialog
import dzq.baseui.commondialog.CommonDialog
import dzq.baseui.commondialog.ViewHolder
import com.blankj.utilcode.util.ActivityUtils
import app.store.AppSettings
import app.store.LocationCache
import app.store.UserSession
import update.AppUpdater

class SettingsActivity : BaseActivity<SettingsViewModel, ActivitySettingsBinding>() {

    private val upgradeManager = AppUpdater()

    override fun getLayoutId() = R.layout.activity_settings

    override fun createViewModel(): SettingsViewModel {
        return ViewModelProvider(this)[SettingsViewModel::class.java]
    }

    override fun initView() {

        // The area code and phone are read before the three caches are cleared and written back
        // afterwards, so they survive whatever those clears remove.
        viewModel.loggedOutLiveData.observe(this) {
            val areaCode = AppSettings.getInstance().getString(context, "areacode")
            val phone = AppSettings.getInstance().getString(context, "phone")
            UserSession.getInstance().clear()
            LocationCache.getInstance().clear()
            AppCache.getInstance().clear()
            // AppFirst is put back with the current version code, and first_open_app is set to
            // false, after AppCache is cleared, so these two keys are not lost with the rest.
            AppCache.getInstance()
                .put("AppFirst", AppSettings.getInstance().getVersionCode(context))
            AppSettings.getInstance().putValue(context, "areacode", areaCode)
            AppSettings.getInstance().putValue(context, "phone", phone)
            AppCache.getInstance().put("first_open_app", false)

            // All open activities are finished first. The NEW_TASK and CLEAR_TASK flags then make
            // the login screen the root of a new task, so Back cannot return to the logged-in
            // screens.
            ActivityUtils.finishAllActivities()
            val intent = Intent(this, OneKeyLoginActivity::class.java)
            // 设置 Intent Flags，使新的 Activity 变为 Task 的根 Activity
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
        // This fires when checkUpgrade, started from the ll_settings3 row, delivers a result,
        // which is handed to the single AppUpdater instance.
        viewModel.versionLiveData.observe(this) {
            upgradeManager.checkVersion(this, true, it)
        }
    }

    override fun initData() {
        setTitle("设置")
        binding.setActivity(this)
        // The login check runs only here, so the row does not change if the login state changes
        // while this screen stays open.
        binding.llSettings6.visibility =
                if (LoginChecker.isLoggedIn()) View.VISIBLE else View.GONE
        // The size text comes from GlideImageHelp, and the cache-clearing tap later replaces it
        // with a fixed 0.0M.
        binding.tvCacheSize.text = GlideImageHelp.getInstance().getCacheSize(this@SettingsActivity)
    }


    override fun onClickView(view: View) {
        when (view.id) {
            R.id.ll_settings1 ->
                    //跳转到推送设置
                    startActivityWithParams(PushSettingsActivity::class.java)
            R.id.ll_settings2 -> {
                //清除图片缓存
                try {
                    // The memory cache is cleared through Glide and the disk cache through
                    // GlideImageHelp. An exception is only printed, and the label still becomes
                    // 0.0M.
                    Glide.get(BaseApplication.getInstance()).clearMemory()
                    GlideImageHelp.getInstance().clearDiskCache(this@SettingsActivity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.tvCacheSize.text = "0.0M"
            }
            R.id.ll_settings3 -> {
                //检测版本
                viewModel.checkUpgrade()
            }
            R.id.ll_settings4 ->
                    //跳转到关于
                    startActivityWithParams(AboutActivity::class.java)
            R.id.ll_settings5 ->
                    //跳转到协议
                    startActivityWithParams(PrivacyAgreementActivity::class.java)
            R.id.ll_settings6 ->
                    //退出登录
                    showLogoutDialog()
        }
    }

    /**
     * Errors passed to this activity are ignored.
     */
    override fun handleError(error: Any?) {

    }

    /** 展示退出登录选择弹窗 */
    fun showLogoutDialog() {
        // The dialog is built from the dialog_common layout, and bindLogoutDialog fills in its
        // text and buttons through the convert listener.
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_common)
                .setConvertListener { holder: ViewHolder, dialog: BaseDialog ->
                    bindLogoutDialog(holder, dialog)
                }
                .setMargin(37)
                .show(supportFragmentManager)
    }

    /** 绑定退出登录弹窗属性，同时添加取消和确认退登按钮的点击事件处理逻辑 */
    private fun bindLogoutDialog(holder: ViewHolder, dialog: BaseDialog) {
        val tvContent = holder.getView<View>(R.id.tv_content) as TextView
        tvContent.text = "确认退出？"
        // tv_left only dismisses the dialog, while tv_right also starts the logout request.
        holder.getView<View>(R.id.tv_left).setOnClickListener { view ->
            //取消
            onCancelLogoutClick(dialog, view)
        }
        holder.getView<View>(R.id.tv_right).setOnClickListener { view ->
            //确认
            onConfirmLogoutClick(dialog, this@SettingsActivity, view)
        }
    }

    /** 取消退出登录操作的点击事件处理逻辑，主要是关闭退登选择弹窗 */
    private fun onCancelLogoutClick(dialog: BaseDialog, view: View?) {
        dialog.dismiss()
    }

    /** 确认退出登录操作的点击事件处理逻辑，主要是关闭退登选择弹窗并发起退登请求 */
    private fun onConfirmLogoutClick(
            dialog: BaseDialog,
            settingsActivity: SettingsActivity,
            view: View?
    ) {
        dialog.dismiss()
        // The dialog is dismissed first. The cleanup and the restart run later, in the
        // loggedOutLiveData observer, not here.
        viewModel.logout()
    }
}
