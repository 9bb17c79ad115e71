/*
 * Shows tabbed pages, each a MapPoiFragment that lists places around one location. The location
 * comes in as latitude and longitude arguments built by Factory.create, is read in onCreate, and
 * is passed with the same 3000 value to every page in initView. All pages share one container, and
 * a tab switch changes which page is visible and records it in currentFragment. onHiddenChanged
 * passes this fragment's hidden state down to every page.
 */
package com.velriro.ccsk.ui.map;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseNoModelFragment;
import com.velriro.ccsk.databinding.FragmentMapPoiLifeBinding;
import com.google.android.material.tabs.TabLayout;

import com.blankj.utilcode.util.FragmentUtils;

import java.util.ArrayList;
import java.util.List;

import util.TabListenerUtil;

public final class MapPoiLifeFragment extends BaseNoModelFragment<FragmentMapPoiLifeBinding> {
    
    public static final class Factory {
        public Factory() {
        }
        
        /**
         * The values go in a Bundle so they survive the system recreating the fragment, which
         * constructor arguments would not.
         */
        public final MapPoiLifeFragment create(double latitude, double longitude) {
            Bundle bundle = new Bundle();
            bundle.putDouble("latitude", latitude);
            bundle.putDouble("longitude", longitude);
            MapPoiLifeFragment fragment = new MapPoiLifeFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
    
    public static final Factory FACTORY = new Factory();
    
    public double latitude;
    public double longitude;
    
    
    public final List<MapPoiFragment> fragments = new ArrayList<>();
    public MapPoiFragment currentFragment;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_map_poi_life;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments both coordinates stay at the field default of 0.0, and every page
        // searches around that point.
        if (arguments != null) {
            latitude = arguments.getDouble("latitude");
            longitude = arguments.getDouble("longitude");
        }
    }
    
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Every page is told, including pages already hidden by a tab switch.
        for (MapPoiFragment fragment : fragments) {
            fragment.setParentHidden(hidden);
        }
    }
    
    @Override
    public void initView() {
        // One page per tab; several POI type codes are joined with "|"
        fragments.add(MapPoiFragment.Companion.getInstance(4, latitude, longitude, 3000, "120300",false));
        fragments.add(MapPoiFragment.Companion.getInstance(5,latitude, longitude, 3000, "060100|060200|060400",false));
        fragments.add(MapPoiFragment.Companion.getInstance(6, latitude, longitude, 3000, "090100|090200|090300|090400|090500",false));
        fragments.add(MapPoiFragment.Companion.getInstance(7, latitude, longitude, 3000, "141200",false));
        fragments.add(MapPoiFragment.Companion.getInstance(8, latitude, longitude, 3000, "150400|150702|150704|150705|150706",false));
        // All pages are attached once. Tab switches then only show and hide them, so pages are not
        // recreated.
        // Own tags: FragmentUtils tags by class name and would replace one page with the next.
        for (MapPoiFragment fragment : fragments) {
            // The final true adds each page hidden. The tag index follows list order, giving the
            // tags poi0 to poi4.
            FragmentUtils.add(getChildFragmentManager(), fragment, R.id.fl_content, "poi" + fragments.indexOf(fragment), true);
        }
        TabListenerUtil.addTabListener(dataBinding.tabLayout, new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is used directly as a list index, so the layout's tabs must be
                // in the same order as the pages added above, and a position past the fifth page
                // would throw IndexOutOfBoundsException.
                Integer position = tab == null ? null : tab.getPosition();
                if (position == null) return;
                MapPoiFragment fragment = fragments.get(position);
                // currentFragment can still be null on the first selection, and then there is no
                // page to hide.
                if (currentFragment != null) {
                    FragmentUtils.showHide(fragment, new Fragment[]{currentFragment});
                } else {
                    FragmentUtils.show(fragment);
                }
                currentFragment = fragment;
            }
    
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                
            }
    
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                
            }
        });
        // All pages were added hidden, so the first one is shown here and recorded, which lets the
        // first tab switch hide it.
        FragmentUtils.show(fragments.get(0));
        currentFragment = fragments.get(0);
    }
    
    @Override
    public void initData() {
    
    }
}
