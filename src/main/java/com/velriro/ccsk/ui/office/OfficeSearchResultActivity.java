/*
 * Reuses the office list to show search results: the passed keyword appears in the search bar, the
 * tool icons are hidden, the keyword is added to every page request, and tapping the search bar
 * closes this screen.
 */
package com.velriro.ccsk.ui.office;

import android.view.LayoutInflater;
import android.view.View;

import com.velriro.ccsk.R;

public class OfficeSearchResultActivity extends OfficeListActivity{
    public String searchKeyword;
    @Override
    public View getEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.empty_view_no_search_data,null,false);
    }

    @Override
    public void initData() {
        searchKeyword = getStringParam("PASS_KEY1");
        binding.toolIcons.setVisibility(View.GONE);
        if (searchKeyword != null) {
            binding.tvSearch.setText(searchKeyword);
        }
        super.initData();
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        if (v.getId() == R.id.ll_search) {
            finish();
        }
    }

    @Override
    public void requestData(int pageNumber, int pageSize) {
        // Put on every request, so the keyword is combined with whatever filters are in
        // queryParams at that moment.
        queryParams.put("searchValue", searchKeyword);
        viewModel.loadOfficePage(queryParams, pageNumber);
    }
}
