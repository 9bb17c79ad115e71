/*
 * Delegate converter that claims chat items whose numeric value leaves remainder 1 modulo 4, such
 * as 1, 5 or 9, and inflates the item_chat_my_image layout; the three sibling providers take
 * remainders 0, 2 and 3.
 */
package app.chat.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;

import app.adapter.delegate.DelegateItemConverter;
import util.ObjectUtils;

public final class MyImageChatProvider extends DelegateItemConverter {
    @Override
    public void convert(BaseViewHolder holder, Object item) {
        convert(holder, ((Number) item).intValue());
    }

    @Override
    public boolean isForViewType(Object item) {
        return matchesPosition(((Number) item).intValue());
    }

    public boolean matchesPosition(int position) {
        // Java's % keeps the sign, so -3 gives -3 and matches none of the four providers.
        return (position % 4) == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_chat_my_image;
    }

    public void convert(BaseViewHolder helper, int item) {
        ObjectUtils.checkNotNullParameter(helper, "helper");
    }
}
