/*
 * Lets the user search a city list handed in through the intent and send the chosen city back.
 * initView reads the list, binds an adapter to the shared searchResults list, and on the keyboard
 * search action refills that list with matches, refreshes the adapter and hides the keyboard.
 * Tapping a row returns that city under "bean" with RESULT_OK and closes.
 */
package com.velriro.ccsk.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velriro.ccsk.R
import com.velriro.ccsk.base.BaseNoModelActivity
import com.velriro.ccsk.databinding.ActivitySearchCityBinding
import com.velriro.ccsk.widget.citylist.bean.City
import java.io.Serializable
import java.util.Locale

class SearchCityActivity : BaseNoModelActivity<ActivitySearchCityBinding>() {

    /**
     * Filled from the intent in initView before any search can run.
     */
    lateinit var allCities: List<City>
    /**
     * The adapter keeps this very list, so it is cleared and added to in place, never replaced.
     */
    val searchResults: MutableList<City> = ArrayList()
    lateinit var adapter: BaseQuickAdapter<City, BaseViewHolder>

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // An unchecked cast, so a missing extra or one of another type throws here.
        allCities = (intent.getSerializableExtra("PASS_KEY1") as MutableList<City>)
        adapter = object :
            BaseQuickAdapter<City, BaseViewHolder>(R.layout.item_city_search, searchResults) {
            override fun convert(helper: BaseViewHolder, city: City?) {
                helper.setText(R.id.tv_name, city?.districtName)
            }
        }
        // The position indexes searchResults directly because that list is the adapter's data.
        adapter.setOnItemClickListener { _, _, position ->
            setResult(RESULT_OK, Intent().putExtra("bean", searchResults[position] as Serializable))
            finish()
        }
        binding.resultList.adapter = adapter
        binding.resultList.layoutManager = LinearLayoutManager(this)
        binding.searchEdit.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = binding.searchEdit.text.toString().trim()
                // Cleared even for a blank keyword, so an empty search shows no rows.
                searchResults.clear()
                if (keyword.isNotEmpty()) {
                    // Locale.ROOT keeps case folding the same on every device locale.
                    val upperKeyword = keyword.uppercase(Locale.ROOT)
                    allCities.forEach {
                        // A city matches if districtName holds the keyword exactly as typed, if
                        // spellName holds it ignoring case, or if the keyword starts with the
                        // whole spellName. For example, keyword "beijingshi" matches spellName
                        // "Beijing". The infix or evaluates all three checks.
                        if (it.districtName.contains(keyword)
                            or it.spellName.uppercase(Locale.ROOT)
                                .contains(upperKeyword)
                            or upperKeyword.startsWith(
                                it.spellName.uppercase(Locale.ROOT)
                            )
                        ) {
                            searchResults.add(it)
                        }
                    }
                }
                adapter.notifyDataSetChanged()
                //隐藏输入法
                val imm =
                    binding.searchEdit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                // True consumes the search action, while other actions return false and get
                // default handling.
                return@OnEditorActionListener true
            } else {
                return@OnEditorActionListener false
            }
        })
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_city
    }
}
