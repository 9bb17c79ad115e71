/*
 * Forwards an AndroidX fragment's start, stop, view-destroy and destroy callbacks to an optional
 * FragmentLifecycle listener, letting outside code follow the host's lifecycle. Each override runs
 * super first and then notifies the listener only when non-null; start and destroy are logged too.
 */
package com.app.hubert.guide.lifecycle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;

public class V4ListenerFragment extends Fragment {
    public FragmentLifecycle listener;

    /**
     * AndroidX recreates fragments via this public no-arg constructor, and such an instance has a
     * null listener until one is set again.
     */
    public V4ListenerFragment() {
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
