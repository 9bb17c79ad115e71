/*
 * Builds a mixed-list adapter in which String items render as date rows and BrowsingHistoryBean
 * items render as live or expired records, split on their hadDataExist flag. The scheme passed in
 * decides which space and feature fields each record shows. Live rows wire a swipe delete and a
 * content click to the caller's callbacks, passing the record id. Expired rows offer only a row
 * click, which runs openXse. All three delegates are added in the constructor and then registered
 * together.
 */
package com.velriro.ccsk.ui.me.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.me.adapter.delegate.BaseItemTypeAdapter;
import com.velriro.ccsk.utils.common.SpaceUtils;
import com.velriro.ccsk.utils.glide.GlideImageHelp;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import dzq.baseui.SpanText;
import dzq.baseui.tagview.TagView;

import app.adapter.delegate.DelegateItemConverter;
import app.bean3.BrowsingHistoryBean;
import app.binding.SpanTextBindingAdapter;
import app.binding.TagViewBindingAdapter;

/**
 * 浏览足迹. The view model mixes date headers (String) with records of one scheme; the delegates
 * are date (type 0, which BrowsingHistoryItemDecoration gives the small gap), live record and
 * expired record.
 */
public final class BrowsingHistoryAdapter extends BaseItemTypeAdapter<Object> {
   /**
    * Read by bindCommon and feature on every bind. "SCHEME_PLANT" and "SCHEME_OFFICE" select their
    * own fields, and any other value, null included, falls back to the land fields.
    */
   public final String schemeType;

   public BrowsingHistoryAdapter(Context context, String schemeType, Function1<? super String, Unit> itemClick, Function0<Unit> openXse, Function1<? super String, Unit> itemAction) {
      super(null);
      this.schemeType = schemeType;

      addDelegate(new DelegateItemConverter<Object>() {
         @Override
         public boolean isForViewType(Object item) {
            // Any String item is treated as a date header and shown as is.
            return item instanceof String;
         }

         @Override
         public int getItemViewLayoutId() {
            return R.layout.item_browsing_history_date;
         }

         @Override
         public void convert(BaseViewHolder helper, Object item) {
            helper.setText(R.id.tv_date, (String) item);
         }
      });

      addDelegate(new DelegateItemConverter<Object>() {
         @Override
         public boolean isForViewType(Object item) {
            // Only TRUE counts as live. A null hadDataExist makes the record expired, because
            // Boolean.TRUE.equals(null) is false.
            return item instanceof BrowsingHistoryBean && Boolean.TRUE.equals(((BrowsingHistoryBean) item).getHadDataExist());
         }

         @Override
         public int getItemViewLayoutId() {
            return R.layout.item_browsing_history;
         }

         @Override
         public void convert(BaseViewHolder helper, Object it) {
            BrowsingHistoryBean item = (BrowsingHistoryBean) it;
            SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.mSwipeMenuLayout);
            bindCommon(helper, item);
            // Tags come from the scheme's feature field; live rows pass false as the last
            // argument.
            TagViewBindingAdapter.addTagsWithMask((TagView) helper.getView(R.id.tag_view), schemeType, feature(item), false);
            SpanTextBindingAdapter.setSpanPriceUnit((SpanText) helper.getView(R.id.mSpanText), schemeType, item.getRentalIntent(), item.getPrice(), item.getPriceUnit());
            //删除
            helper.setOnClickListener(R.id.tv_delete, view -> {
               // The menu closes before the callback runs; for a record with a null id, the tap
               // only closes the menu.
               swipeMenuLayout.quickClose();
               if (item.getId() != null) {
                  itemAction.invoke(item.getId());
               }
            });
            //详情
            helper.setOnClickListener(R.id.mContentLayout, view -> {
               // Taps on records without an id are ignored.
               if (item.getId() != null) {
                  itemClick.invoke(item.getId());
               }
            });
         }
      });

      //已失效的数据
      addDelegate(new DelegateItemConverter<Object>() {
         @Override
         public boolean isForViewType(Object item) {
            // This is the exact complement of the live test, so every BrowsingHistoryBean matches
            // exactly one of the two record delegates.
            return item instanceof BrowsingHistoryBean && !Boolean.TRUE.equals(((BrowsingHistoryBean) item).getHadDataExist());
         }

         @Override
         public int getItemViewLayoutId() {
            return R.layout.item_browsing_history_failure;
         }

         @Override
         public void convert(BaseViewHolder helper, Object item) {
            // Expired rows show only the photo, title and info line: no tags, no price and no
            // swipe actions.
            bindCommon(helper, (BrowsingHistoryBean) item);
         }

         @Override
         public View.OnClickListener getOnClickListener(BaseViewHolder helper, Object item) {
            // The whole row gets this listener. openXse takes no id, so every expired row triggers
            // the same action.
            return view -> openXse.invoke();
         }
      });
      // Runs once all three delegates have been added.
      registerItemTypes();
   }

   private void bindCommon(BaseViewHolder helper, BrowsingHistoryBean item) {
      // Shared by live and expired rows, so both show the same photo, title and info line.
      GlideImageHelp.getInstance().loadRoundCircleImage((ImageView) helper.getView(R.id.iv_office_photo), item.getAvatarPhoto(), 6f);
      helper.setText(R.id.tv_office_name, item.getTitle());
      // Plants are measured by plantSpace; offices and land by landSpace (亩 for land).
      BigDecimal space = "SCHEME_PLANT".equals(schemeType) ? item.getPlantSpace() : item.getLandSpace();
      // Example: a record with no addressBO yields "" + " | " + the formatted space, so the line
      // starts with " | "; with an area name A it reads "A | " followed by the space.
      helper.setText(R.id.tv_office_info, (item.getAddressBO() == null ? "" : item.getAddressBO().getAreaName()) + " | " + SpaceUtils.formatSpace(space, schemeType));
   }

   private String feature(BrowsingHistoryBean item) {
      // Example: "SCHEME_OFFICE" returns officeFeature, while "SCHEME_LAND" or an unknown scheme
      // returns landFeature.
      if ("SCHEME_PLANT".equals(schemeType)) {
         return item.getPlantFeature();
      }
      return "SCHEME_OFFICE".equals(schemeType) ? item.getOfficeFeature() : item.getLandFeature();
   }
}
