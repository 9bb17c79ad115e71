/*
 * Abstract per-view-type delegate: a subclass says whether it handles an item, gives the layout it
 * inflates and fills a BaseViewHolder for that item. MultiTypeItemEntity asks the delegates in
 * list order through isForViewType to pick an item's view type.
 */
package app.adapter.delegate;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.ui.me.adapter.delegate.BaseItemTypeAdapter;

import kotlin.jvm.internal.Intrinsics;

public abstract class DelegateItemConverter<T> {

    /**
     * 用于确定ItemView的ViewType。
     * 当此项目数据对象可被该代理转换处理时，应该返回true。
     */
    public abstract boolean isForViewType(T t);

    /**
     * 此代理对话的ItemView布局id
     */
    public abstract int getItemViewLayoutId();

    /**
     * 转换item
     */
    public abstract void convert(BaseViewHolder helper, T t);


    public final void bindAdapter(BaseItemTypeAdapter<T> adapter) {
    }

    /**
     * By default there is no click listener, but helper must still be non-null or
     * checkNotNullParameter throws; subclasses override this to attach one.
     */
    public View.OnClickListener getOnClickListener(BaseViewHolder helper, T t) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        return null;
    }

    public View.OnLongClickListener getOnLongClickListener(BaseViewHolder helper, T t) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        return null;
    }
}
