package com.velriro.ccsk.utils.simple;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.velriro.ccsk.R;

import com.blankj.utilcode.util.LogUtils;

/**
 * <p>
 * 依赖于 空实现类  Simple
 * ShowLoading_unit  显示头部刷新
 * Show  显示加载控件 带错误页面重新加载新内容
 * Gone_unit   所有页面关闭
 * ==================**================
 */
public abstract class RefreshSimple extends Simple {

    /**
     * 页面刷新加载头部
     */
    public ViewGroup loadingContainer;

    /**
     * 显示网络错误 或 其他页面加载
     */
    public View ShowLoading(View v_, Activity activity, int layout_id) {
        return ShowLoading_unit(v_, activity, layout_id);
    }

    /**
     * 网络异常
     */
    public View ShowNetWorkERRO(View v_, Activity activity) {
        return Show(v_, activity, R.layout.empty_view_network_error);
    }

    /**
     * 显示无数据文案内容
     */
    public View ShowWORDMSG(Activity activity,Object data) {
        return Show( null,activity, R.layout.empty_view_no_search_data,data);
    }

    public View Show(View v_, Activity activity, int layout_id){
        return Show( v_, activity,  layout_id,null);
    }
    /**
     * 显示 加载失败的重试 op ==
     */
    public synchronized View Show(View v_, Activity activity, int layout_id,Object data) {
        View view = ShowLoading_unit(v_, activity, layout_id);//加载 无数据img 或者 失败
        // Null when no loading container was found; no retry listener is attached.
        if (view == null) {
            return null;
        }
        View reload = view.findViewById(R.id.reload);
        if (reload != null) {
            // The tag holds the inflated page, so refreshCurrentPage gets the whole page rather
            // than the clicked button.
            reload.setTag(view);
            reload .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view_) {
                    refreshCurrentPage((View) view_.getTag(),"") ;
                }
            });
        }
        return view;
    }

    /**
     * 重新加载 数据
     *
     * @param view 被点击重试的加载页面
     * @param o    附加数据
     */
    public abstract void refreshCurrentPage(View view, Object o);



    public View ShowLoading(Activity activity, int layout_id) {
       return ShowLoading_unit(null,activity ,  layout_id) ;
    }


    /**
     * 显示加载 头部 默认 抖动图片
     */
    public View ShowLoading_unit(View v_, Activity activity, int layout_id) {
        return ShowLoading_unit(v_, activity, layout_id, false);
    }
    /**
     * 显示加载 头部 默认 抖动图片，重新查找加载容器
     */
    public View ShowLoading_nother_unit(View v_, Activity activity, int layout_id) {
        return ShowLoading_unit(v_, activity, layout_id, true);
    }

    /**
     * 显示加载 头部 默认 抖动图片
     */
    public synchronized View ShowLoading_unit(View v_, Activity activity, int layout_id, Boolean isNew) {
        // The container is looked up only on the first call or when isNew is true; later calls
        // reuse the cached loadingContainer even if a different v_ is passed.
        if (loadingContainer == null || isNew) {
            if (v_ == null)
                loadingContainer = activity.findViewById(R.id.loading);
            else
                loadingContainer = v_.findViewById(R.id.loading);
        }
        // Null when the activity or v_ has no R.id.loading view; callers get null and nothing is
        // shown.
        if (loadingContainer == null) {
            LogUtils.e(" ShowLoading_unit R.id.loading null");
            return null;
        } else {
            LogUtils.e(" ShowLoading_unit " + loadingContainer.toString());
        }
        // Clears the previous state view so only one page is shown in the container at a time.
        loadingContainer.removeAllViews();
        View view = null;
        // A negative layout_id falls back to the no-data layout.
        if (layout_id < 0) {
            view = LayoutInflater.from(activity).inflate(R.layout.empty_view_no_data, null);
        } else {
            // Inflated without a parent, so the layout params of the XML root are not applied.
            view = LayoutInflater.from(activity).inflate(layout_id, null);
        }
        loadingContainer.addView(view);
        loadingContainer.setVisibility(View.VISIBLE);
        // 拦截触摸事件，避免穿透到下层页面
        loadingContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        return view;
    }

    /**
     * 清空并隐藏当前加载容器
     */
    public synchronized void Gone_unit() {
        // Does nothing if no container has been found yet.
        if (loadingContainer == null) return;
        loadingContainer.removeAllViews();
        loadingContainer.setVisibility(View.GONE);
    }

    public synchronized void Gone_unit(View v_) {
        // Looks the container up in v_ each time and neither reads nor updates loadingContainer.
        ViewGroup loading = v_.findViewById(R.id.loading);
        loading.removeAllViews();
        loading.setVisibility(View.GONE);
    }
}
