/*
 * Binds followed office listings into a list with two row layouts, picked per item by
 * getHadDataExist: Boolean.TRUE selects the live, swipeable row, while false or null selects the
 * expired row, so every item matches exactly one delegate. The constructor stores three callbacks,
 * adds the live delegate and then the expired one, and only then calls registerItemTypes. Live
 * rows pass the item id to the unfollow or detail callback, and expired rows call xseCallback with
 * no argument. Both rows build the area, space, feature tags and price with the same SCHEME_OFFICE
 * scheme.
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

import app.bean3.OfficeBean2;

import app.adapter.delegate.DelegateItemConverter;

/**
 * 我的关注-写字楼
 */
public final class MyFollowOfficeAdapter extends BaseItemTypeAdapter<OfficeBean2> {

   /**
    * Receives the item id when a live row's content area is tapped. Click handlers read this field
    * when the tap happens, so reassigning it also changes rows that are already bound.
    */
   public Function1<? super String, Unit> detailCallback;
   /**
    * Invoked with no argument when an expired row is tapped.
    */
   public Function0<Unit> xseCallback;
   /**
    * Receives the item id after the unfollow button in a live row's swipe menu is tapped.
    */
   public Function1<? super String, Unit> unfollowCallback;

   public MyFollowOfficeAdapter(Context context, Function1<? super String, Unit> detail, Function0<Unit> xse, Function1<? super String, Unit> unfollow) {
      super(null);
      this.detailCallback = detail;
      this.xseCallback = xse;
      this.unfollowCallback = unfollow;

      // Live-listing delegate, used for items whose existence flag is Boolean.TRUE.
      addDelegate(new DelegateItemConverter<OfficeBean2>() {
         @Override
         public boolean isForViewType(OfficeBean2 item) {
            // A null flag counts as false, so an item with no flag falls to the expired delegate
            // below.
            Boolean hadDataExist = item.getHadDataExist();
            return hadDataExist == null ? false : hadDataExist.booleanValue();
         }

         @Override
         public int getItemViewLayoutId() {
            return R.layout.item_my_follow;
         }

         @Override
         public void convert(BaseViewHolder helper, OfficeBean2 item) {
            ImageView ivOfficePhoto = helper.getView(R.id.iv_office_photo);
            // Captured here so the unfollow handler can close the swipe menu of this row.
            SwipeMenuLayout mSwipeMenuLayout = helper.getView(R.id.mSwipeMenuLayout);

            TagView tagView = helper.getView(R.id.tag_view);
            SpanText mSpanText = helper.getView(R.id.mSpanText);
            //写字楼
            GlideImageHelp.getInstance().loadRoundCircleImage(MyFollowOfficeAdapter.this.contextOf(), item.getAvatarPhoto(), ivOfficePhoto, contextOf().getResources().getDimensionPixelSize(R.dimen.dp_6));

            helper.setText(R.id.tv_office_name, item.getTitle());
            // If getAddressBO() is null, the area part is left empty before " | "
            // and the formatted space.
            helper.setText(R.id.tv_office_info, new StringBuilder().append(item.getAddressBO() == null ? "" : item.getAddressBO().getAreaName()).append(" | ").append(SpaceUtils.formatSpace(item.getLandSpace(), "SCHEME_OFFICE")).toString());
            // The final false is the only difference from the expired delegate's call, which
            // passes true.
            TagViewBindingAdapter.addTagsWithMask(tagView, "SCHEME_OFFICE", item.getOfficeFeature(), false);
            SpanTextBindingAdapter.setSpanPriceUnit(mSpanText, "SCHEME_OFFICE", item.getRentalIntent(), item.getPrice(), item.getPriceUnit());

            // The menu closes before the id check, so a row with a null id still snaps shut but
            // fires no callback.
            helper.setOnClickListener(R.id.mUnfollowTv, view -> {
               mSwipeMenuLayout.quickClose();
               String id = item.getId();
               if (id == null) {
                  return;
               }
               unfollowCallback.invoke(id);
            });


            //详情
            helper.setOnClickListener(R.id.mContentLayout, view -> {
               // A null id makes this tap do nothing; otherwise the id goes to detailCallback.
               String id = item.getId();
               if (id == null) {
                  return;
               }
               detailCallback.invoke(id);
            });
         }
      });

      //已失效的数据
      addDelegate(new DelegateItemConverter<OfficeBean2>() {
         // Exact negation of the live delegate's test, so the two delegates split the items
         // between them with no overlap and no gap.
         @Override
         public boolean isForViewType(OfficeBean2 item) {
            Boolean hadDataExist = item.getHadDataExist();
            return !(hadDataExist == null ? false : hadDataExist.booleanValue());
         }

         @Override
         public int getItemViewLayoutId() {
            return R.layout.item_my_follow_failure;
         }

         @Override
         public void convert(BaseViewHolder helper, OfficeBean2 item) {
            ImageView ivOfficePhoto = helper.getView(R.id.iv_office_photo);
            TagView tagView = helper.getView(R.id.tag_view);
            SpanText mSpanText = helper.getView(R.id.mSpanText);

            //写字楼 失效
            GlideImageHelp.getInstance().loadRoundCircleImage(ivOfficePhoto, item.getAvatarPhoto(), 6f);
            helper.setText(R.id.tv_office_name, item.getTitle());
            // Same "area | space" text as the live row, including an empty area part when
            // getAddressBO() is null.
            helper.setText(R.id.tv_office_info, new StringBuilder().append(item.getAddressBO() == null ? "" : item.getAddressBO().getAreaName()).append(" | ").append(SpaceUtils.formatSpace(item.getLandSpace(), "SCHEME_OFFICE")).toString());
            TagViewBindingAdapter.addTagsWithMask(tagView, "SCHEME_OFFICE", item.getOfficeFeature(), true);
            SpanTextBindingAdapter.setSpanPriceUnit(mSpanText, "SCHEME_OFFICE", item.getRentalIntent(), item.getPrice(), item.getPriceUnit());
         }

         // This delegate sets no per-view listeners in convert and supplies this listener instead.
         // It ignores both the view and the item, so the caller gets no id and only learns that an
         // expired row was tapped.
         @Override
         public View.OnClickListener getOnClickListener(BaseViewHolder helper, OfficeBean2 item) {
            return view -> {
               System.out.println("失效页面");
               xseCallback.invoke();
            };
         }
      });
      // Runs after both addDelegate calls, so both delegates are already in place when it runs.
      registerItemTypes();

   }

   /**
    * Returns the inherited mContext. The live delegate uses it to turn the dp_6 dimension into a
    * pixel corner radius.
    */
   private Context contextOf() {
      return this.mContext;
   }

   /**
    * The field is typed Function1<? super String, Unit>. A function that accepts any supertype of
    * String can always take a String id, so narrowing it here lets callers invoke it directly.
    */
   public final Function1<String, Unit> getDetailCallback() {
      return (Function1<String, Unit>) detailCallback;
   }

   /**
    * Narrowed in the same way as getDetailCallback; it returns the same object that the unfollow
    * click handler invokes.
    */
   public final Function1<String, Unit> getUnfollowCallback() {
      return (Function1<String, Unit>) unfollowCallback;
   }

   public final Function0<Unit> getXseCallback() {
      return xseCallback;
   }
}
