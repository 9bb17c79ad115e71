/*
 * Wraps each element of a list in a MultiTypeItemEntity that shares the same delegate list,
 * keeping input order, so a multi-type adapter can resolve each item's view type.
 */
package app.adapter.delegate;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MultiItemWrapKt {

    public static final <T> List<MultiTypeItemEntity<T>> wrapItems(List<T> list, List<DelegateItemConverter<T>> delegates) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        // Sized to the input list's size; an empty input gives an empty result list.
        Collection<MultiTypeItemEntity<T>> destination = new ArrayList<MultiTypeItemEntity<T>>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (T item : list) {
            destination.add(new MultiTypeItemEntity<T>(delegates, item));
        }

        return CollectionsKt.toList(destination);
    }
}
