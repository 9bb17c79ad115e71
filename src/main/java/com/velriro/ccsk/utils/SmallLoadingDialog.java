/*
 * Loading dialog that wraps a second Dialog built with SmallDialogStyle and the
 * loading_dialog_small layout. show, dismiss and isShowing act on that inner dialog, not on the
 * Dialog this class extends, and setTxtMsg writes into the layout's tv_msg view.
 */
package com.velriro.ccsk.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velriro.ccsk.R;

import dzq.baselib.view.ProgressWheel;

public class SmallLoadingDialog extends Dialog {
	private Context mContext;
	private Dialog myDialog;
	private ProgressWheel bar;
	private TextView tvMsg;


	public SmallLoadingDialog(Context context) {
		super(context);
		mContext = context;
		myDialog = new Dialog(context, R.style.SmallDialogStyle);
		init();
	}

	private void init() {
		View layout = LayoutInflater.from(mContext).inflate(
				R.layout.loading_dialog_small, null);
		 myDialog.setContentView(layout);
		myDialog.setCanceledOnTouchOutside(false);
		// Back may cancel it but an outside touch does not, unless setmCanceledOnTouchOutside
		// changes that.
		myDialog.setCancelable(true);
		bar=layout.findViewById(R.id.bar);
		tvMsg=layout.findViewById(R.id.tv_msg);
	}

	@Override
	public synchronized void dismiss() {
		myDialog.dismiss();
	}

	public Dialog getMyDialog() {
		return myDialog;
	}

	@Override
	public boolean isShowing() {
		return myDialog.isShowing();
	}

	public void setMyDialog(Dialog myDialog) {
		this.myDialog = myDialog;
	}


	public void setTxtMsg(String text) {
		tvMsg.setText(text);
	}


	public void setmCanceledOnTouchOutside(boolean flag) {
		if (myDialog != null) {
			myDialog.setCanceledOnTouchOutside(flag);
		}
	}
	@Override
	public synchronized void show() {
		// Acts only when the inner dialog is not already showing, and any exception from show() is
		// dropped.
		if (!myDialog.isShowing()) {
			dismiss();
			try {
				myDialog.show();
			} catch (Exception e) {
			}
		}
	}
}
