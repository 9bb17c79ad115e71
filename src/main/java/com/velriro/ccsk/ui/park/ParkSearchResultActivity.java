/*
 * Reuses the park list to show keyword search results. The keyword from PASS_KEY1 appears in the
 * search bar and is sent as searchValue with each page request, and an empty list shows a
 * no-results view.
 */
package com.velriro.ccsk.ui.park;

import android.view.LayoutInflater;
import android.view.View;

import com.velriro.ccsk.R;

public class ParkSearchResultActivity extends ParkListActivity {

    public String keyword;

    @Override
    public View getEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.empty_view_no_search_data, null, false);
    }


    @Override
    public void initListeners() {
        // The keyword has to be read before any request is made, because requestData puts it into
        // params.
        keyword = getStringParam("PASS_KEY1");
        binding.shortcutLayout.setVisibility(View.GONE);
        if (keyword != null) {
            binding.tvSearch.setText(keyword);
        }
        super.initListeners();
    }

    @Override
    public void onClickView(View v) {
        // The base handler opens its search screen first, and then tapping the search bar here
        // also closes this results screen.
        super.onClickView(v);
        if (v.getId() == R.id.ll_search) {
            finish();
        }
    }

    @Override
    public void requestData(int pageIndex, int pageSize) {
        params.put("searchValue", keyword);
        viewModel.loadParks(params, pageIndex);
    }

}
