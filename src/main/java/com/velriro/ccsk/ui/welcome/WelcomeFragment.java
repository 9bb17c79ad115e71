/*
 * Splash screen that asks the server for one start-up advertisement and then moves on after a
 * delay. loadAdvertisement shows either the ad image or the default layout, and every outcome ends
 * in navigateAfterDelay. That method opens AuthorizationActivity until ProtocolManager records
 * agreement, and MainActivity afterwards. The request, the Glide load and the delayed runnable all
 * outlive the view unless onDestroyView cancels them, which is why it clears each one before
 * dropping binding.
 */
package com.velriro.ccsk.ui.welcome;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velriro.ccsk.MainActivity;
import com.velriro.ccsk.databinding.FragmentWelcomeBinding;
import com.velriro.ccsk.ui.home.bean.MainAdBean;

import app.store.ProtocolManager;

import dzq.baselib.net.RHttp;

import callback.HttpCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.TreeMap;

public class WelcomeFragment extends Fragment {
    public FragmentWelcomeBinding binding;

    /**
     * Holds the running ad request so that onDestroyView can dispose it.
     */
    public Disposable disposable;

    /**
     * Created along with the fragment, so it posts to the thread that built the fragment, which is
     * the main thread via WelcomeActivity.onCreate; every navigation runnable goes through it, so
     * one removeCallbacksAndMessages call cancels them all.
     */
    public final Handler handler = new Handler();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWelcomeBinding.inflate(inflater, container, false);

        // Started while the view is being created, before the root is attached; the callbacks only
        // touch binding, which already exists at this point.
        loadAdvertisement();
        return binding.getRoot();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing the request keeps onSuccess and onError from touching binding after it is set
        // to null below; clearing the ad load and the pending navigation keeps them from opening
        // a screen once the splash is gone.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        Glide.with(requireContext().getApplicationContext()).clear(binding.ivAd);
        handler.removeCallbacksAndMessages(null);
        binding = null;
    }
    public void loadAdvertisement() {
        TreeMap<String, Object> params = new TreeMap<>();
        // pageNo 1 with pageSize 1 asks for just the first ad on the APP_START_BOARD board, and
        // only list.get(0) is used.
        params.put("pageNo", 1);
        params.put("pageSize", 1);
        params.put("advertBoardCode", "APP_START_BOARD");
        disposable = new RHttp.Builder().get().apiUrl("api/comm/board/list-photo").addParameter(params).timeout(5000).build().execute(new HttpCallback<List<MainAdBean>>() {
            @Override
            public void onSuccess(List<MainAdBean> list) {
                // An empty list is handled like an error: the default layout is shown and
                // navigation waits 1000 ms.
                if (list.isEmpty()) {
                    binding.layoutDefault.setVisibility(View.VISIBLE);
                    binding.ivAd.setVisibility(View.GONE);
                    navigateAfterDelay(1000);
                } else {
                    binding.layoutDefault.setVisibility(View.GONE);
                    binding.ivAd.setVisibility(View.VISIBLE);
                    // The application context keeps the Glide request running while the fragment
                    // is stopped; onDestroyView clears it. Navigation is scheduled from inside the
                    // listener, with 1000 ms on a failed load and 2000 ms once the ad shows.
                    Glide.with(getActivity().getApplicationContext()).load(list.get(0).getAdvertPhoto())
                           .listener(new RequestListener<Drawable>() {
                               @Override
                               public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                   navigateAfterDelay(1000);
                                   return false;
                               }

                               @Override
                               public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                   navigateAfterDelay(2000);
                                   return false;
                               }
                           }).into(binding.ivAd);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Failures fall back to the same default layout and delay as an empty list, so a
                // network error holds the user on the splash no longer than the request itself
                // plus one second.
                binding.layoutDefault.setVisibility(View.VISIBLE);
                binding.ivAd.setVisibility(View.GONE);
                navigateAfterDelay(1000);
            }
        });
    }
    /**
     * Picks the target at the moment of scheduling, reading the agreement flag once; for example,
     * a shown ad with no agreement yet opens AuthorizationActivity 2000 ms after the image is
     * ready. Both branches finish the hosting activity so that the back key does not return to the
     * splash.
     */
    public final void navigateAfterDelay(long delayMillis) {
        if(!ProtocolManager.getInstance().isAgreeAppProtocol()) {
            Intent intent = new Intent(getActivity(), AuthorizationActivity.class);
            handler.postDelayed(new Runnable() {
                public void run() {
                    startActivity(intent);
                    getActivity().finish();
                }
            }, delayMillis);
        }else{
            Intent intent = new Intent(getActivity(), MainActivity.class);
            handler.postDelayed(new Runnable() {
                public void run() {
                    startActivity(intent);
                    getActivity().finish();
                }
            }, delayMillis);
        }

    }

}
