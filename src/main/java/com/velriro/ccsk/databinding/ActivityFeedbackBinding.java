/*
 * Abstract binding for the feedback screen. It holds the content and contact input fields, the
 * commit text and the counts text, plus the bindable activity that subclasses fill in. It declares
 * two abstract setters, setActivity and setClickHandler, both taking a FeedbackActivity. The
 * implementing class decides how those two variable names map onto mActivity.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.me.FeedbackActivity;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {

   @NonNull
   public final EditText etFeedbackContent;

   @NonNull
   public final EditText etContactInfo;

   @NonNull
   public final TextView tvCommit;

   @NonNull
   public final TextView tvCounts;

   @Bindable
   public FeedbackActivity mActivity;

  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFeedbackContent, EditText etContactInfo, TextView tvCommit, TextView tvCounts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedbackContent = etFeedbackContent;
    this.etContactInfo = etContactInfo;
    this.tvCommit = tvCommit;
    this.tvCounts = tvCounts;
  }

  public abstract void setActivity(@Nullable FeedbackActivity activity);

  public abstract void setClickHandler(@Nullable FeedbackActivity clickHandler);
}
