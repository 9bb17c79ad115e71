/*
 * Reuses the plant list for search results: the keyword passed in is shown in the search bar and
 * sent as searchValue with every page, and a tap on the search bar opens the search screen through
 * the parent and also closes this one.
 */
package com.velriro.ccsk.ui.plant;

import android.view.LayoutInflater;
import android.view.View;

import com.velriro.ccsk.R;

/**
 * 厂房搜索结果列表页面
 */
public class PlantSearchResultActivity extends PlantListActivity {

    public String keyword;

    @Override
    public View getEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.empty_view_no_search_data, null, false);
    }

    @Override
    public void initListeners() {
        keyword = getStringParam("PASS_KEY1");
        binding.actionEntry.setVisibility(View.GONE);
        if (keyword != null) {
            binding.tvSearch.setText(keyword);
        }
        super.initListeners();

    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        if (view.getId() == R.id.ll_search) {
            finish();
        }
    }

    @Override
    public void requestData(int pageNo, int pageSize) {
        // Put before every request so refreshes and later pages all carry the keyword.
        requestParams.put("searchValue", keyword);
        viewModel.loadPlantPage(requestParams, pageNo);
    }
}
