/*
 * Search-results variant of the land list that keeps all the parent's filters, shows the keyword
 * from "PASS_KEY1" in the search bar, and adds it to every page request; tapping the search bar
 * closes this screen.
 */
package com.velriro.ccsk.ui.land;

import android.view.LayoutInflater;
import android.view.View;

import com.velriro.ccsk.R;

public class LandSearchResultActivity extends LandListActivity {

    public String searchKeyword;

    @Override
    public View getEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.empty_view_no_search_data, null, false);
    }

    @Override
    public void initListeners() {
        searchKeyword = getStringParam("PASS_KEY1");
        binding.toolIcons.setVisibility(View.GONE);

        if (searchKeyword != null) {
            binding.tvSearch.setText(searchKeyword);
        }

        super.initListeners();
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        if (v.getId() == R.id.ll_search) {
            finish();
        }
    }

    @Override
    public void requestData(int pageIndex, int pageSize) {
        // Put again on every request; if there is no keyword, a null value is stored under
        // searchValue.
        queryParams.put("searchValue", searchKeyword);
        viewModel.fetchLandPage(queryParams, pageIndex);
    }
}
