/*
 * Edits a nickname that arrives under the "nickname" extra and, on save, hands it back to the
 * caller under the same key. initView seeds the nickname LiveData and gives it to the layout
 * binding, and the save handler reads the value back from that same LiveData.
 */
package com.velriro.ccsk.ui.me;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseNoModelActivity;
import com.velriro.ccsk.databinding.ActivityNicknameEditBinding;

public final class NicknameEditActivity extends BaseNoModelActivity<ActivityNicknameEditBinding> {
    /**
     * Single holder of the edited text; onConfirmClick reads it through getNickname.
     */
    public final MutableLiveData<String> nickname = new MutableLiveData<>();

    /**
     * Null or empty text shows an error and keeps the screen open. Any other text, including
     * spaces only, goes back under "nickname" with RESULT_OK.
     */
    public static final void onConfirmClick(final NicknameEditActivity this$0, final View it) {
        String value = this$0.getNickname().getValue();
        if (value == null || value.length() == 0) {
            this$0.binding.nicknameEdit.setError("请输入昵称");
        } else {
            this$0.setResult(RESULT_OK, new Intent().putExtra("nickname", value));
            this$0.finish();
        }
    }

    @Override
    public void initView() {
        // If the caller passes no extra, the value starts as null, which onConfirmClick treats
        // like empty text.
        nickname.setValue(getIntent().getStringExtra("nickname"));
        this.binding.setNickname(nickname);
    }

    @Override
    public void initData() {
        // The save action set up by the base class runs onConfirmClick with this activity.
        setSaveClickListener(v -> onConfirmClick(NicknameEditActivity.this, v));
    }

    public final MutableLiveData<String> getNickname() {
        return nickname;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nickname_edit;
    }
}
