/*
 * Shows a two-level picker inside a partial-shadow popup: a first list, and next to it the inner
 * list from level2 that matches the chosen first-level index. Clicks update the adapters'
 * highlighted positions along with the selected item and position fields. Reset returns both
 * levels to index 0, and confirm dismisses the popup and then passes the two selected items to the
 * callback. level2 is indexed in parallel with level1, so level2.get(i) must exist for every
 * first-level index i that can be clicked.
 */
package com.velriro.ccsk.ui.popup;

import kotlin.jvm.functions.Function2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.ObjectUtils;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.AllEnumBean;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

import kotlin.Unit;

public final class IndustryChainShadowPopupView extends PartShadowPopupView {

    public List<AllEnumBean.EnumItemBean> level1;
    public List<List<AllEnumBean.EnumItemBean>> level2;
    /**
     * Receives the selected first- and second-level items on confirm; its return value is ignored.
     */
    public Function2<? super AllEnumBean.EnumItemBean, ? super AllEnumBean.EnumItemBean, Unit> callback;

    /**
     * Index of the chosen first-level row; the second-level click handler uses it to pick the
     * inner list from level2.
     */
    public int selectedPosition1 = 0;
    public int selectedPosition2 = 0;
    /**
     * Selections start at the first entry of each level, so confirming without any click reports
     * level1[0] and level2[0][0].
     */
    public AllEnumBean.EnumItemBean selectedItem1;
    public AllEnumBean.EnumItemBean selectedItem2;
    public Level1Adapter adapter1;
    public Level2Adapter adapter2;

    public IndustryChainShadowPopupView(Context context,
                                        List<AllEnumBean.EnumItemBean> level1,
                                        List<List<AllEnumBean.EnumItemBean>> level2,
                                        Function2<? super AllEnumBean.EnumItemBean, ? super AllEnumBean.EnumItemBean, Unit> callback) {
        super(context);

        this.level1 = level1;
        this.level2 = level2;
        this.callback = callback;
        // Both level1 and level2.get(0) must be non-empty, because their first entries are read
        // here when the popup is built.
        selectedItem1 = this.level1.get(0);
        selectedItem2 = this.level2.get(0).get(0);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_industry_chain_shadow;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCreate() {
        super.onCreate();

        final RecyclerView rvLevel1 = findViewById(R.id.rv_level1);
        final RecyclerView rvLevel2 = findViewById(R.id.rv_level2);

        // The second list starts hidden and is shown only when the chosen first-level entry has
        // more than one inner item.
        rvLevel2.setVisibility(View.GONE);

        setAdapter1(new Level1Adapter(level1));
        rvLevel1.setAdapter(getAdapter1());
        rvLevel1.setLayoutManager(new LinearLayoutManager(getContext()));
        // Selecting a first-level row moves the highlight, loads that row's inner list into the
        // second adapter and resets the second-level choice to its first item, so the selected
        // pair never points into another row's list.
        getAdapter1().setOnItemClickListener((adapter, view, position) -> {
            System.out.println("一级产业点击 " + position);
            System.out.println("一级=" + getLevel1());
            getAdapter1().setSelectedPosition(position);
            getAdapter1().notifyDataSetChanged();
            setSelectedItem1(getLevel1().get(position));
            setSelectedPosition1(position);

            System.out.println("二级=" + getLevel2().get(position));
            System.out.println("二级=" + getLevel2().get(0));
            System.out.println("二级个数=" + getLevel2().get(0).size());

            // The position is reset before setNewData, so the new rows bind with index 0
            // highlighted.
            getAdapter2().setSelectedPosition(0);
            getAdapter2().setNewData(getLevel2().get(position));

            setSelectedItem2(getLevel2().get(position).get(0));
            setSelectedPosition2(0);

            // For example, clicking a row whose inner list has 3 items shows the list with item 0
            // ticked, while a row with one item hides the list but still selects that item.
            rvLevel2.setVisibility(getLevel2().get(position).size() > 1 ? View.VISIBLE : View.GONE);
        });

        // The second adapter is created after the first list's listener is registered; that
        // listener only runs on a click, and by then adapter2 is set.
        setAdapter2(new Level2Adapter(level2.get(0)));
        rvLevel2.setAdapter(getAdapter2());
        rvLevel2.setLayoutManager(new LinearLayoutManager(getContext()));
        getAdapter2().setOnItemClickListener((adapter, view, position) -> {
            System.out.println("二级产业点击 " + position);
            getAdapter2().setSelectedPosition(position);
            getAdapter2().notifyDataSetChanged();
            // The inner list is looked up through selectedPosition1, so a second-level click
            // always refers to the currently chosen first-level row.
            setSelectedItem2(getLevel2().get(getSelectedPosition1()).get(position));
            setSelectedPosition2(position);
        });

        ((TextView) findViewById(R.id.tv_reset)).setOnClickListener(v -> {
            // Reset restores the state the constructor set up: both highlights and selections at
            // index 0, both lists scrolled to the top, and the second list hidden.
            getAdapter1().setSelectedPosition(0);
            getAdapter1().notifyDataSetChanged();
            setSelectedItem1(getLevel1().get(0));
            setSelectedPosition1(0);
            rvLevel1.scrollToPosition(0);

            getAdapter2().setSelectedPosition(0);
            getAdapter2().setNewData(getLevel2().get(0));
            rvLevel2.scrollToPosition(0);
            rvLevel2.setVisibility(View.GONE);

            setSelectedItem2(getLevel2().get(0).get(0));
            setSelectedPosition2(0);
        });

        ((TextView) findViewById(R.id.tv_confirm)).setOnClickListener(v -> {
            // The popup is dismissed first, and the callback then receives the selections held at
            // that moment.
            dismiss();
            getCallback().invoke(getSelectedItem1(), getSelectedItem2());
        });

    }

    /**
     * Returns the adapter created in onCreate; if it is still null, ObjectUtils.uninitialized is
     * called with the field name.
     */
    public final Level1Adapter getAdapter1() {
        if (adapter1 != null) {
            return adapter1;
        }
        // Adapters are assigned only in onCreate, so earlier calls reach ObjectUtils.uninitialized.
        ObjectUtils.uninitialized("adapter1");
        return null;
    }

    public final void setAdapter1(Level1Adapter adapter1) {
        this.adapter1 = adapter1;
    }

    /**
     * Same lookup as getAdapter1, for the second-level adapter.
     */
    public final Level2Adapter getAdapter2() {
        if (adapter2 != null) {
            return adapter2;
        }
        ObjectUtils.uninitialized("adapter2");
        return null;
    }

    public final void setAdapter2(Level2Adapter adapter2) {
        this.adapter2 = adapter2;
    }

    /**
     * Casts the wildcard-typed field to a concrete Function2 so that invoke can take the two
     * selected items; the cast is unchecked.
     */
    public final Function2<AllEnumBean.EnumItemBean, AllEnumBean.EnumItemBean, Unit> getCallback() {
        return (Function2<AllEnumBean.EnumItemBean, AllEnumBean.EnumItemBean, Unit>) this.callback;
    }

    public final void setCallback(Function2<? super AllEnumBean.EnumItemBean, ? super AllEnumBean.EnumItemBean, Unit> callback) {
        this.callback = callback;
    }

    public final List<AllEnumBean.EnumItemBean> getLevel1() {
        return this.level1;
    }

    public final void setLevel1(List<AllEnumBean.EnumItemBean> level1) {
        this.level1 = level1;
    }

    public final List<List<AllEnumBean.EnumItemBean>> getLevel2() {
        return this.level2;
    }

    public final void setLevel2(List<List<AllEnumBean.EnumItemBean>> level2) {
        this.level2 = level2;
    }

    public final int getSelectedPosition1() {
        return selectedPosition1;
    }

    public final void setSelectedPosition1(int selectedPosition1) {
        this.selectedPosition1 = selectedPosition1;
    }

    public final int getSelectedPosition2() {
        return selectedPosition2;
    }

    public final void setSelectedPosition2(int selectedPosition2) {
        this.selectedPosition2 = selectedPosition2;
    }

    public final AllEnumBean.EnumItemBean getSelectedItem1() {
        return selectedItem1;
    }

    public final void setSelectedItem1(AllEnumBean.EnumItemBean selectedItem) {
        this.selectedItem1 = selectedItem;
    }

    public final AllEnumBean.EnumItemBean getSelectedItem2() {
        return selectedItem2;
    }

    public final void setSelectedItem2(AllEnumBean.EnumItemBean selectedItem) {
        this.selectedItem2 = selectedItem;
    }
}
