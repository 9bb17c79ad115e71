/*
 * Asks the user to accept the app's agreements before the main screen opens, using a dialog
 * instead of a layout of its own. onCreate shows a dialog that cannot be cancelled. Its text comes
 * from buildAgreementText, where two titles are made clickable and open the user-service and
 * privacy pages in CommonWebViewActivity. Accepting stores the choice in ProtocolManager, which
 * WelcomeFragment reads on later launches, and then opens MainActivity. Declining ends the
 * process.
 */
package com.velriro.ccsk.ui.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velriro.ccsk.MainActivity;
import com.velriro.ccsk.R;
import com.velriro.ccsk.webview.CommonWebViewActivity;
import com.velriro.ccsk.webview.WebIntentBean;

import app.store.ProtocolManager;

import dzq.baseui.commondialog.BaseDialog;
import dzq.baseui.commondialog.CommonDialog;
import dzq.baseui.commondialog.ViewConvertListener;
import dzq.baseui.commondialog.ViewHolder;

import extra.ExtraPair;

import java.io.Serializable;

public class AuthorizationActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showAgreementDialog();
    }

    public final void showAgreementDialog() {
        // Both setOutCancel(false) and setCancelable(false) are needed so that neither an outside
        // touch nor the back key can close the dialog; the tv_yes and tv_no handlers are then the
        // only ways out of this screen.
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_app_agreement)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseDialog dialog) {
                        TextView tv_content=  holder.getView(R.id.tv_content);
                        TextView tv_content2=  holder.getView(R.id.tv_content2);
                        tv_content.setText(buildAgreementText());
                        tv_content2.setText( Html.fromHtml(getString(R.string.str_first_open_agreement2)));
                        // Without LinkMovementMethod the Clickable spans built in
                        // buildAgreementText would be drawn but would not receive taps.
                        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
                        holder.getView(R.id.tv_yes).setOnClickListener(new View.OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // The flag is written before navigating so that on the next launch
                                // WelcomeFragment sends the user straight to MainActivity instead
                                // of back here.
                                ProtocolManager.getInstance().setAgreeAppProtocol(true);
                                navigateToMain();
                            }
                        });
                        holder.getView(R.id.tv_no).setOnClickListener(new View.OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                finish();
                                // Finishing alone would leave the process alive; System.exit(0)
                                // ends it instead of returning to any earlier screen.
                                System.exit(0);
                            }
                        });
                    }
                })
                .setOutCancel(false)
                .setMargin(30)
                .show(getSupportFragmentManager()).setCancelable(false);
    }
    public final void navigateToMain() {
        startActivity( new Intent(this, MainActivity.class));
        finish();
    }
    /**
     * Builds the first paragraph of the dialog from R.string.str_first_open_agreement, colouring
     * the two bracketed titles with R.color.theme and making each one open its web page. The
     * string must contain both titles: if indexOf returns -1, the start becomes -1 and setSpan
     * throws an IndexOutOfBoundsException.
     */
    public final SpannableString buildAgreementText() {
        // 获得协议的点击事件
        View.OnClickListener userAgreementListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebIntentBean webIntentBean = new WebIntentBean();
                webIntentBean.setCase_name("android");
                // The page is addressed by api_base_url plus a fixed path, and only articleCode
                // differs between this listener and the privacy one.
                webIntentBean.setWeb_url(getString(R.string.api_base_url) + "pages/user/agreement?articleCode=XY_PROTAL");
                ExtraPair extra = new ExtraPair("params-bean", webIntentBean);
                Intent intent = new Intent(AuthorizationActivity.this, CommonWebViewActivity.class);
                intent.putExtra(extra.getFirst(), (Serializable) extra.getSecond());
                startActivity(intent);
            }
        };
        // 获得协议的点击事件
        View.OnClickListener privacyListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebIntentBean webIntentBean = new WebIntentBean();
                webIntentBean.setCase_name("android");
                webIntentBean.setWeb_url(getString(R.string.api_base_url) + "pages/user/agreement?articleCode=XY_PARTNER");
                ExtraPair extra = new ExtraPair("params-bean", webIntentBean);
                Intent intent = new Intent(AuthorizationActivity.this, CommonWebViewActivity.class);
                intent.putExtra(extra.getFirst(), (Serializable) extra.getSecond());
                startActivity(intent);
            }
        };
        // 设置协议
        String agreement = getString(R.string.str_first_open_agreement);
        int userAgreementStartIndex = agreement.indexOf("《用户服务协议》");
        // The added 8 is the length of 《用户服务协议》, two brackets around six characters, so the span
        // ends just after the closing bracket; for example, a title at index 10 gives the range 10
        // to 18.
        int userAgreementEndIndex = agreement.indexOf("《用户服务协议》") + 8;

        int privacyStartIndex = agreement.indexOf("《隐私权政策》");
        // Likewise, 7 is the length of 《隐私权政策》, two brackets around five characters.
        int privacyEndIndex = agreement.indexOf("《隐私权政策》") + 7;

        SpannableString styledText = new SpannableString(agreement);
        styledText.setSpan(new com.velriro.ccsk.utils.common.Clickable(userAgreementListener), userAgreementStartIndex, userAgreementEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new com.velriro.ccsk.utils.common.Clickable(privacyListener), privacyStartIndex, privacyEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme)),
                userAgreementStartIndex, userAgreementEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme)),
                privacyStartIndex, privacyEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styledText;

    }
}
