/*
 * Reuses the project list for results of one keyword, read from "PASS_KEY1". It shows the keyword
 * in the search bar, hides the message icon, adds it as searchValue to each request, and shows a
 * no-results view.
 */
package com.velriro.ccsk.ui.project;

import android.view.LayoutInflater;
import android.view.View;

import com.velriro.ccsk.R;

public class ProjectSearchResultActivity extends ProjectListActivity {
    public String searchKeyword;

    @Override
    public View getEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.empty_view_no_search_data, null, false);
    }

    @Override
    public void initListeners() {
        searchKeyword = getStringParam("PASS_KEY1");
        binding.ivMsg.setVisibility(View.GONE);
        if (searchKeyword != null) {
            binding.tvSearch.setText(searchKeyword);
        }
        super.initListeners();
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        // The base class has already opened the search screen, so this screen closes and leaves
        // the new search in its place.
        if (view.getId() == R.id.ll_search) {
            finish();
        }
    }

    @Override
    public void requestData(int start, int limit) {
        queryParams.put("searchValue", searchKeyword);
        viewModel.loadInvestNotices(queryParams, start);
    }
}
