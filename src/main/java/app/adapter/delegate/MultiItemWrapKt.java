package app.adapter.delegate;

import e7.j_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import t6.i_2;
import t6.p_2;

public final class MultiItemWrapKt {

    /**
     * Every item is wrapped with the same delegates list instance, in list order. An empty list
     * gives an empty result.
     */
    public static final <T> List<MultiTypeItemEntity<T>> wrapItems(List<T> list, List<DelegateItemConverter<T>> delegates) {
        j_2.e(list, "<this>");
        j_2.e(delegates, "delegates");
        Collection<MultiTypeItemEntity<T>> destination = new ArrayList<MultiTypeItemEntity<T>>(i_2.g(list, 10));
        for (T item : list) {
            destination.add(new MultiTypeItemEntity<T>(delegates, item));
        }

        return p_2.q(destination);
    }
}
