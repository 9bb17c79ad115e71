/*
 * Binds followed factory listings with the same two-delegate split as the office list: an item
 * whose getHadDataExist is Boolean.TRUE gets the live swipeable row, and false or null gets the
 * expired row. The constructor stores the callbacks and adds both delegates before it calls
 * registerItemTypes. Live rows hand the item id to the unfollow or detail callback, and expired
 * rows call xseCallback without an id. Space, feature tags and price are all formatted under
 * SCHEME_PLANT, using the plant-specific space and feature getters.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import dzq.baseui.SpanText;
import dzq.baseui.tagview.TagView;

import app.binding.SpanTextBindingAdapter;
import app.binding.TagViewBindingAdapter;

import app.bean3.PlantBean2;

import app.adapter.delegate.DelegateItemConverter;

/**
 * 我的关注-厂房
 */
public final class MyFollowPlantAdapter extends BaseItemTypeAdapter<PlantBean2> {

   /**
    * Called with the item id when a live row's content is tapped. It is read at click time, not at
    * bind time.
    */
   public Function1<? super String, Unit> detailCallback;

   /**
    * Called with no argument from any expired row's click listener.
    */
   public Function0<Unit> xseCallback;

   /**
    * Called with the item id from the swipe menu's unfollow button, after the menu has closed.
    */
   public Function1<? super String, Unit> unfollowCallback;

   public MyFollowPlantAdapter(Context context, Function1<? super String, Unit> detail, Function0<Unit> xse, Function1<? super String, Unit> unfollow) {
      super(null);
      this.detailCallback = detail;
      this.xseCallback = xse;
      this.unfollowCallback = unfollow;
      addDelegate(new DelegateItemConverter<PlantBean2>() {
         @Override
         public boolean isForViewType(PlantBean2 item) {
            Boolean hadDataExist = item.getHadDataExist();
            // Only Boolean.TRUE selects this delegate. A missing flag is treated as false, so such
            // an item shows as expired.
            return hadDataExist == null ? false : hadDataExist.booleanValue();
         }

         @Override
         public int getItemViewLayoutId() {
            // Both adapters share this layout, so the view ids below must exist in it.
            return R.layout.item_my_follow;
         }

         @Override
         public void convert(BaseViewHolder holder, PlantBean2 item) {
            ImageView ivOfficePhoto = holder.getView(R.id.iv_office_photo);
            // Kept in a local so the unfollow lambda can close this row's menu.
            SwipeMenuLayout mSwipeMenuLayout = holder.getView(R.id.mSwipeMenuLayout);

            TagView tagView = holder.getView(R.id.tag_view);
            SpanText mSpanText = holder.getView(R.id.mSpanText);

            //厂房
            GlideImageHelp.getInstance().loadRoundCircleImage(ivOfficePhoto, item.getAvatarPhoto(), 6f);
            holder.setText(R.id.tv_office_name, item.getTitle());
            // A null getAddressBO() leaves the area part empty in front of " | ".
            holder.setText(R.id.tv_office_info, new StringBuilder().append(item.getAddressBO() == null ? "" : item.getAddressBO().getAreaName()).append(" | ").append(SpaceUtils.formatSpace(item.getPlantSpace(), "SCHEME_PLANT")).toString());

            // Passes false for the last argument. The expired delegate makes the same call with
            // true.
            TagViewBindingAdapter.addTagsWithMask(tagView, "SCHEME_PLANT", item.getPlantFeature(), false);
            SpanTextBindingAdapter.setSpanPriceUnit(mSpanText, "SCHEME_PLANT", item.getRentalIntent(), item.getPrice(), item.getPriceUnit());


            holder.setOnClickListener(R.id.mUnfollowTv, view -> {
               // Closing happens before the null check, so the menu still closes when the id is
               // missing and no callback runs.
               mSwipeMenuLayout.quickClose();
               String id = item.getId();
               if (id == null) {
                  return;
               }
               unfollowCallback.invoke(id);
            });

            //详情
            holder.setOnClickListener(R.id.mContentLayout, view -> {
               // Detail navigation is skipped when the id is null; otherwise detailCallback gets
               // the id.
               String id = item.getId();
               if (id == null) {
                  return;
               }
               detailCallback.invoke(id);
            });
         }
      });

      //已失效的数据
      addDelegate(new DelegateItemConverter<PlantBean2>() {
         // The negation of the live test, so every item lands in exactly one of the two delegates.
         @Override
         public boolean isForViewType(PlantBean2 item) {
            Boolean hadDataExist = item.getHadDataExist();
            return !(hadDataExist == null ? false : hadDataExist.booleanValue());
         }

         @Override
         public int getItemViewLayoutId() {
            return R.layout.item_my_follow_failure;
         }

         @Override
         public void convert(BaseViewHolder helper, PlantBean2 item) {
            ImageView ivOfficePhoto = helper.getView(R.id.iv_office_photo);
            TagView tagView = helper.getView(R.id.tag_view);
            SpanText mSpanText = helper.getView(R.id.mSpanText);

            //厂房 失效
            GlideImageHelp.getInstance().loadRoundCircleImage(MyFollowPlantAdapter.this.contextOf(), item.getAvatarPhoto(), ivOfficePhoto, contextOf().getResources().getDimensionPixelSize(R.dimen.dp_6));
            helper.setText(R.id.tv_office_name, item.getTitle());
            // Builds the same "area | space" text as the live row, and the area part is empty when
            // getAddressBO() is null.
            helper.setText(R.id.tv_office_info, new StringBuilder().append(item.getAddressBO() == null ? "" : item.getAddressBO().getAreaName()).append(" | ").append(SpaceUtils.formatSpace(item.getPlantSpace(), "SCHEME_PLANT")).toString());

            TagViewBindingAdapter.addTagsWithMask(tagView, "SCHEME_PLANT", item.getPlantFeature(), true);
            SpanTextBindingAdapter.setSpanPriceUnit(mSpanText, "SCHEME_PLANT", item.getRentalIntent(), item.getPrice(), item.getPriceUnit());
         }

         // Replaces per-view click setup for expired rows. The returned listener ignores the item
         // and only calls xseCallback.
         @Override
         public View.OnClickListener getOnClickListener(BaseViewHolder helper, PlantBean2 item) {
            return view -> {
               System.out.println("失效页面");
               xseCallback.invoke();
            };
         }
      });

      // Comes after both addDelegate calls, so it sees both delegates.
      registerItemTypes();

   }

   /**
    * Returns the inherited mContext, which the expired delegate uses to resolve the corner
    * dimension.
    */
   private Context contextOf() {
      return this.mContext;
   }

   /**
    * Narrows the wildcard type, which is sound because a function that accepts any supertype of
    * String accepts a String id.
    */
   public final Function1<String, Unit> getDetailCallback() {
      return (Function1<String, Unit>) detailCallback;
   }

   /**
    * Same narrowing as getDetailCallback, over the field that the unfollow handler invokes.
    */
   public final Function1<String, Unit> getUnfollowCallback() {
      return (Function1<String, Unit>) unfollowCallback;
   }

   public final Function0<Unit> getXseCallback() {
      return xseCallback;
   }

}
