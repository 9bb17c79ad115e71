/*
 * Subclass of the library CommonDialog whose only added behaviour is applying a no-title window
 * style in onCreate. Every other override calls the superclass and returns its result unchanged.
 */
package com.velriro.ccsk.widget.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.velriro.ccsk.R;

import dzq.baseui.commondialog.BaseDialog;
import dzq.baseui.commondialog.CommonDialog;
import dzq.baseui.commondialog.ViewConvertListener;
import dzq.baseui.commondialog.ViewHolder;

public class MyCommonDialog extends dzq.baseui.commondialog.CommonDialog {

    @Override
    public void convertView(ViewHolder holder, BaseDialog dialog) {
        super.convertView(holder, dialog);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, so if the superclass also calls setStyle there, these values
        // are the ones left in place.
        setStyle(STYLE_NO_TITLE, R.style.NiceDialogStyle);
    }

    @Override
    public CommonDialog setConvertListener(ViewConvertListener viewConvertListener) {
        return super.setConvertListener(viewConvertListener);
    }

    @Override
    public CommonDialog setLayoutId(int layoutId) {
        return super.setLayoutId(layoutId);
    }

    @Override
    public int setUpLayoutId() {

        return super.setUpLayoutId();


    }


}
