/*
 * Shows followed land entries through two delegates split on hadDataExist. Live entries get a
 * swipe menu to unfollow and a click for details; expired entries get a whole-row click that runs
 * the xse callback. Both kinds show the same photo, title, area-and-space line, tags and price,
 * always with the "SCHEME_LAND" scheme. They differ in the tag flag (false for live, true for
 * expired) and in their click handling.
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

import app.bean3.LandBean2;

import app.adapter.delegate.DelegateItemConverter;

/**
 * 我的关注-土地. Same two delegates as the office and plant lists: live rows (hadDataExist true)
 * and expired rows.
 */
public final class MyFollowLandAdapter extends BaseItemTypeAdapter<LandBean2> {

   /**
    * The click lambdas read these fields when the click happens, not when the row is bound.
    * Assigning a new callback after construction therefore changes what rows already on screen
    * call.
    */
   public Function1<? super String, Unit> detailCallback;
   public Function0<Unit> xseCallback;
   public Function1<? super String, Unit> unfollowCallback;

   public MyFollowLandAdapter(Context context, Function1<? super String, Unit> detail, Function0<Unit> xse, Function1<? super String, Unit> unfollow) {
      super(null);
      this.detailCallback = detail;
      this.xseCallback = xse;
      this.unfollowCallback = unfollow;

      addDelegate(new DelegateItemConverter<LandBean2>() {
         @Override
         public boolean isForViewType(LandBean2 item) {
            // Only Boolean.TRUE selects this live layout; a null flag counts as expired.
            return Boolean.TRUE.equals(item.getHadDataExist());
         }

         @Override
         public int getItemViewLayoutId() {
            return R.layout.item_my_follow;
         }

         @Override
         public void convert(BaseViewHolder helper, LandBean2 item) {
            ImageView ivOfficePhoto = helper.getView(R.id.iv_office_photo);
            SwipeMenuLayout mSwipeMenuLayout = helper.getView(R.id.mSwipeMenuLayout);
            TagView tagView = helper.getView(R.id.tag_view);
            SpanText mSpanText = helper.getView(R.id.mSpanText);
            //土地
            GlideImageHelp.getInstance().loadRoundCircleImage(ivOfficePhoto, item.getAvatarPhoto(), 6f);
            helper.setText(R.id.tv_office_name, item.getTitle());
            helper.setText(R.id.tv_office_info, info(item));
            // The last argument is false here and true in the expired delegate.
            TagViewBindingAdapter.addTagsWithMask(tagView, "SCHEME_LAND", item.getLandFeature(), false);
            SpanTextBindingAdapter.setSpanPriceUnit(mSpanText, "SCHEME_LAND", item.getRentalIntent(), item.getPrice(), item.getPriceUnit());

            helper.setOnClickListener(R.id.mUnfollowTv, view -> {
               // Closes the swipe menu first; with a null id, the tap only closes the menu.
               mSwipeMenuLayout.quickClose();
               if (item.getId() != null) {
                  unfollowCallback.invoke(item.getId());
               }
            });
            //详情
            helper.setOnClickListener(R.id.mContentLayout, view -> {
               // Taps on entries with no id do nothing.
               if (item.getId() != null) {
                  detailCallback.invoke(item.getId());
               }
            });
         }
      });

      //已失效的数据
      addDelegate(new DelegateItemConverter<LandBean2>() {
         @Override
         public boolean isForViewType(LandBean2 item) {
            // This is the exact complement of the live test, so each LandBean2 matches exactly one
            // delegate.
            return !Boolean.TRUE.equals(item.getHadDataExist());
         }

         @Override
         public int getItemViewLayoutId() {
            return R.layout.item_my_follow_failure;
         }

         @Override
         public void convert(BaseViewHolder helper, LandBean2 item) {
            GlideImageHelp.getInstance().loadRoundCircleImage((ImageView) helper.getView(R.id.iv_office_photo), item.getAvatarPhoto(), 6f);
            helper.setText(R.id.tv_office_name, item.getTitle());
            helper.setText(R.id.tv_office_info, info(item));
            // Uses the same fields as the live row but passes true as the tag flag. No swipe or
            // per-view click handlers are wired.
            TagViewBindingAdapter.addTagsWithMask((TagView) helper.getView(R.id.tag_view), "SCHEME_LAND", item.getLandFeature(), true);
            SpanTextBindingAdapter.setSpanPriceUnit((SpanText) helper.getView(R.id.mSpanText), "SCHEME_LAND", item.getRentalIntent(), item.getPrice(), item.getPriceUnit());
         }

         @Override
         public View.OnClickListener getOnClickListener(BaseViewHolder helper, LandBean2 item) {
            // A row-wide listener. The xse callback takes no id, so every expired row runs the
            // same action.
            return view -> xseCallback.invoke();
         }
      });
      // Called after both delegates have been added.
      registerItemTypes();
   }

   private static String info(LandBean2 item) {
      // Example: no addressBO yields "" + " | " + the formatted landSpace, so the line starts with
      // " | "; an area named A gives "A | " followed by the space.
      return (item.getAddressBO() == null ? "" : item.getAddressBO().getAreaName()) + " | " + SpaceUtils.formatSpace(item.getLandSpace(), "SCHEME_LAND");
   }
}
