/*
 * Delegate converter that claims chat items whose numeric value leaves remainder 0 modulo 4, such
 * as 0, 4 or 8, and inflates the item_chat_my_text layout; the three sibling providers take
 * remainders 1, 2 and 3.
 */
package app.chat.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;

import app.adapter.delegate.DelegateItemConverter;
import util.ObjectUtils;

public final class MyTextChatProvider extends DelegateItemConverter {
    @Override
    public void convert(BaseViewHolder holder, Object item) {
        convert(holder, ((Number) item).intValue());
    }

    @Override
    public boolean isForViewType(Object item) {
        return matchesPosition(((Number) item).intValue());
    }

    public boolean matchesPosition(int position) {
        // Java's % keeps the sign, so -4 gives 0 and still matches here, while -1 matches no
        // provider.
        return (position % 4) == 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_chat_my_text;
    }

    public void convert(BaseViewHolder helper, int item) {
        ObjectUtils.checkNotNullParameter(helper, "helper");
    }
}
