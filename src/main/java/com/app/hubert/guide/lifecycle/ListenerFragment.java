/*
 * Forwards a framework fragment's start, stop, view-destroy and destroy callbacks to an optional
 * FragmentLifecycle listener, so outside code can follow the host's lifecycle. Each override calls
 * super first, then the listener only when one is set; start and destroy are also logged.
 */
package com.app.hubert.guide.lifecycle;

import android.app.Fragment;

import com.blankj.utilcode.util.LogUtils;

public class ListenerFragment extends Fragment {
    public FragmentLifecycle listener;

    /**
     * The framework recreates fragments through this public no-arg constructor, and a recreated
     * instance starts with no listener.
     */
    public ListenerFragment() {
    }

    public void setListener(FragmentLifecycle listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("onDestroy: ");
        if (this.listener != null) {
            this.listener.onDestroy();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.listener != null) {
            this.listener.onDestroyView();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.d("onStart: ");
        if (this.listener != null) {
            this.listener.onStart();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.listener != null) {
            this.listener.onStop();
        }

    }
}
