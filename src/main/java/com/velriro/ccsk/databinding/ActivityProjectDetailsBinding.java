/*
 * Declares the typed view references and the two bindable variables of the project details screen,
 * while the binding work itself is done in a subclass. The subclass constructor passes in the
 * views resolved from the layout, and this constructor stores the ones exposed as fields. The
 * setters for the activity and the view model are abstract, so the subclass can mark its dirty
 * flags and schedule a rebind when either changes. The included basic-info and map layouts are
 * exposed as nested binding objects rather than as plain views.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.project.ProjectDetailsActivity;
import com.velriro.ccsk.ui.project.viewmodel.ProjectViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import dzq.baselib.view.ShapeTextView;

public abstract class ActivityProjectDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final IncludeProjectBasicInfoBinding includeBasicInfo;

  @NonNull
  public final IncludeProjectMapBinding includeMap;

  @NonNull
  public final View vectorUserView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShapeTextView tvChat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvDial;

  /**
   * Bindable, so setting it can notify property-change listeners; the subclass reads it when
   * rebinding and again at click time.
   */
  @Bindable
  public ProjectDetailsActivity mActivity;

  @Bindable
  public ProjectViewModel mViewModel;

  public ActivityProjectDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, ImageView backIcon, ImageView avatarImage, ImageView ivShare,
      IncludeProjectBasicInfoBinding includeBasicInfo, IncludeProjectMapBinding includeMap,
      View vectorUserView, NestedScrollView nestedScrollView, RelativeLayout rlOnline, TabLayout tabLayout,
      Toolbar toolbar, ShapeTextView tvChat, TextView tvName, ShapeTextView tvDial) {
    // The local field count tells the base class how many observable slots to reserve; the
    // subclass passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.avatarImage = avatarImage;
    this.ivShare = ivShare;
    this.includeBasicInfo = includeBasicInfo;
    this.includeMap = includeMap;
    this.vectorUserView = vectorUserView;
    this.nestedScrollView = nestedScrollView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvChat = tvChat;
    this.tvName = tvName;
    this.tvDial = tvDial;
  }

  public abstract void setActivity(@Nullable ProjectDetailsActivity activity);

  public abstract void setViewModel(@Nullable ProjectViewModel viewModel);
}
