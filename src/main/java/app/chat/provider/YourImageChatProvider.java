/*
 * Delegate converter that claims chat items whose numeric value leaves remainder 2 modulo 4, such
 * as 2, 6 or 10, and inflates the item_chat_your_image layout; the three sibling providers take
 * remainders 0, 1 and 3.
 */
package app.chat.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;

import app.adapter.delegate.DelegateItemConverter;
import util.ObjectUtils;

public final class YourImageChatProvider extends DelegateItemConverter {
    @Override
    public void convert(BaseViewHolder holder, Object item) {
        convert(holder, ((Number) item).intValue());
    }

    @Override
    public boolean isForViewType(Object item) {
        return matchesPosition(((Number) item).intValue());
    }

    public boolean matchesPosition(int position) {
        // Java's % keeps the sign, so -2 gives -2 and matches none of the four providers.
        return (position % 4) == 2;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_chat_your_image;
    }

    public void convert(BaseViewHolder helper, int item) {
        ObjectUtils.checkNotNullParameter(helper, "helper");
    }
}
