/*
 * Delegate converter that claims chat items whose numeric value leaves remainder 3 modulo 4, such
 * as 3, 7 or 11, and inflates the item_chat_your_text layout; the three sibling providers take
 * remainders 0, 1 and 2.
 */
package app.chat.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;

import app.adapter.delegate.DelegateItemConverter;
import util.ObjectUtils;

public final class YourTextChatProvider extends DelegateItemConverter {
    @Override
    public void convert(BaseViewHolder holder, Object item) {
        convert(holder, ((Number) item).intValue());
    }

    @Override
    public boolean isForViewType(Object item) {
        return matchesPosition(((Number) item).intValue());
    }

    public boolean matchesPosition(int position) {
        // Java's % keeps the sign, so -1 gives -1 and matches none of the four providers.
        return (position % 4) == 3;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_chat_your_text;
    }

    public void convert(BaseViewHolder helper, int item) {
        ObjectUtils.checkNotNullParameter(helper, "helper");
    }
}
