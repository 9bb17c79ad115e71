/*
 * Holds the typed view references for the article search screen and the activity variable that its
 * click handling reads. The constructor receives every mapped view in slot-argument order but
 * keeps only the search box, the clear-recent icon, the two recent-history containers, the result
 * list and the tag view. Subclasses fill the activity field through setActivity.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velriro.ccsk.ui.home.ArticleSearchActivity;

import dzq.baseui.tagview.TagView;

public abstract class ActivityArticleSearchBinding extends ViewDataBinding {

    /**
     * Stays null until setActivity is called; the clear-recent click path reads it at click time.
     */
    @Bindable
    public ArticleSearchActivity activity;
    @NonNull
    public final EditText edtSearch;
    @NonNull
    public final ImageView ivClearRecent;
    @NonNull
    public final LinearLayout layoutRecent;
    @NonNull
    public final LinearLayout lltHistory;
    @NonNull
    public final RecyclerView rvSearchResult;
    @NonNull
    public final TagView tagViewRecent;

    public ActivityArticleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bg, EditText edt, ImageView img, ImageView ivBack
        , ImageView ivClearRecent, LinearLayout layout, LinearLayout lltH, RecyclerView recyclerView
        , TagView tagView, RelativeLayout titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edt;
        this.ivClearRecent = ivClearRecent;
        this.layoutRecent = layout;
        this.lltHistory = lltH;
        this.rvSearchResult = recyclerView;
        this.tagViewRecent = tagView;
    }

    /**
     * The implementation stores the value, sets dirty bit 0x1 and schedules a rebind.
     */
    public abstract void setActivity(@Nullable ArticleSearchActivity activity);
}
