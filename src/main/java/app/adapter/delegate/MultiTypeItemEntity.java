/*
 * Pairs one data item with the ordered delegate list and reports, as its item type, the index of
 * the first delegate that accepts the item.
 */
package app.adapter.delegate;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class MultiTypeItemEntity<T> implements MultiItemEntity {

    public T item;
    public List<DelegateItemConverter<T>> delegates;

    public MultiTypeItemEntity(List<DelegateItemConverter<T>> delegates, T item) {
        super();
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        this.delegates = delegates;
        this.item = item;
    }

    public final T getItem() {
        return item;
    }

    @Override
    public int getItemType() {
        // Index counts delegates in list order and the first match wins, e.g. with delegates A, B,
        // C where B and C both accept, the type is 1. With no match the type falls back to 0, the
        // first delegate's.
        int i = 0;
        for (DelegateItemConverter<T> element : delegates) {
            int index = i++;
            if (element.isForViewType(getItem())) {
                return index;
            }
        }
        return 0;
    }
}
