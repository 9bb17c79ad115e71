package com.app.hubert.guide.lifecycle;

/** Lifecycle callbacks that a ListenerFragment forwards to the guide. */
public interface FragmentLifecycle {
    void onStart();

    void onStop();

    void onDestroyView();

    void onDestroy();
}
