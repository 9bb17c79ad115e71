/*
 * Shows the three-page first-run guide in a ConvenientBanner. onCreateView builds one
 * GuideItemBean per page and hands them to the banner with a holder factory that produces
 * LocalImageHolderView. It also hides the page indicator on the last page, where that holder shows
 * the button leading to AuthorizationActivity.
 */
package com.velriro.ccsk.ui.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velriro.ccsk.R;
import com.velriro.ccsk.databinding.FragmentGuideBinding;

import java.util.ArrayList;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;

public class GuideFragment extends Fragment {

    public FragmentGuideBinding binding;
    /**
     * Filled in onCreateView; the banner receives this same list as its page data.
     */
    public ArrayList<GuideItemBean> guideItems = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGuideBinding.inflate(inflater,container,false);
        // The index values 0, 1 and 2 pick the titles and button visibility in
        // LocalImageHolderView.updateUI; the order of adding is the page order.
        GuideItemBean bean = new GuideItemBean(0, R.drawable.bg_guide1);
        GuideItemBean bean1 = new GuideItemBean(1, R.drawable.bg_guide2);
        GuideItemBean bean2 = new GuideItemBean(2, R.drawable.bg_guide3);
        guideItems.add(bean);
        guideItems.add(bean1);
        guideItems.add(bean2);
        // setPages, setPageIndicator and setOnPageChangeListener are chained on the banner, so all
        // three are configured before the view is returned.
        binding.convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public LocalImageHolderView createHolder(View itemView) {
                // getActivity() is passed so that the holder's button can start
                // AuthorizationActivity and finish the hosting WelcomeActivity.
                return new LocalImageHolderView(getActivity(), itemView);

            }

            // This layout is inflated for every page and must contain the ids that
            // LocalImageHolderView.initView looks up.
            @Override
            public int getLayoutId() {
                return R.layout.item_localimage;
            }
        }, guideItems).setPageIndicator(new int[]{R.drawable.dot_blue_dark, R.drawable.dot_blue}).setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 2 is the last of the three pages; the indicator is hidden only there.
                if (position == 2) {
                    binding.convenientBanner.setPointViewVisible(false);
                } else {
                    // Restoring the indicator on every other position matters because the user can
                    // swipe back from page 2.
                    binding.convenientBanner.setPointViewVisible(true);
                }
            }
        });
        // The root of the freshly inflated binding becomes the fragment's view; binding is kept so
        // that onPageSelected can reach the banner.
        return binding.getRoot();

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 释放视图绑定，避免内存泄漏
        binding = null;
    }
}
