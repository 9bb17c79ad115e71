/*
 * Hosts a list of delegates that each render one kind of row, and picks one delegate per row at
 * bind time. Call addDelegate for every delegate, then registerItemTypes, which binds each
 * delegate to this adapter and maps item types 0, 1, 2 and so on, in list order, to that
 * delegate's layout. convert passes each row's wrapped value to the first delegate whose
 * isForViewType accepts it, after attaching any click and long-click listeners that delegate
 * supplies.
 */
package com.velriro.ccsk.ui.me.adapter.delegate;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.adapter.delegate.DelegateItemConverter;
import app.adapter.delegate.MultiTypeItemEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class BaseItemTypeAdapter<T> extends BaseMultiItemQuickAdapter<MultiTypeItemEntity<T>, BaseViewHolder> {
    /**
     * Order matters twice: a delegate's index in this list is its item type, and convert stops at
     * the first delegate that matches.
     */
    public final List<DelegateItemConverter<T>> delegates = new ArrayList<>();

    public BaseItemTypeAdapter(List<MultiTypeItemEntity<T>> data) {
        super(data);
    }

    public final void addDelegate(DelegateItemConverter<T> delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        delegates.add(delegate);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MultiTypeItemEntity<T> item) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(item, "item");

        // A row that no delegate accepts is left unbound.
        for (DelegateItemConverter<T> delegate : this.delegates) {
            if (delegate.isForViewType(item.getItem())) {
                System.out.println("item = " + item.getItem());
                View.OnClickListener onClickListener = delegate.getOnClickListener(baseViewHolder, item.getItem());
                // A null listener leaves whatever listener the reused itemView already carried.
                if (null != onClickListener) {
                    System.out.println("设置点击事件");
                    baseViewHolder.itemView.setOnClickListener(onClickListener);
                }
                View.OnLongClickListener onLongClickListener = delegate.getOnLongClickListener(baseViewHolder, item.getItem());
                if (null != onLongClickListener) {
                    System.out.println("设置长按事件");
                    baseViewHolder.itemView.setOnLongClickListener(onLongClickListener);
                }
                delegate.convert(baseViewHolder, item.getItem());
                return;
            }
        }
    }

    public final List<DelegateItemConverter<T>> getDelegates() {
        return this.delegates;
    }

    /**
     * Delegates added after this call get no layout mapping. For example, three registered
     * delegates get item types 0, 1 and 2.
     */
    public final void registerItemTypes() {
        int itemType = 0;
        for (DelegateItemConverter<T> next : this.delegates) {
            int currentType = itemType + 1;
            // itemType can only go negative after int wraparound, and in that case the index
            // overflow is thrown.
            if (itemType < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            DelegateItemConverter delegate = next;
            delegate.bindAdapter(this);
            addItemType(itemType, delegate.getItemViewLayoutId());
            itemType = currentType;
        }
    }
}
