/*
 * One POI list page: it searches around the given point for the given type codes within distance,
 * shows the results in a RecyclerView, and reports to the hosting activity through PoiListener.
 * Each result set goes to onPoiLoaded, a row tap goes to onResult, and the page's type goes to
 * onTypeSelected once the page is both visible and its parent is shown. newInstance packs the
 * arguments and onCreate reads them back.
 */
package com.velriro.ccsk.ui.map

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.map.PoiListener
import com.amap.api.services.core.PoiItem
import com.velriro.ccsk.R
import com.velriro.ccsk.base.BaseFragment
import com.velriro.ccsk.databinding.FragmentMapPoiBinding
import com.velriro.ccsk.ui.map.adapter.MapPoiAdapter
import com.velriro.ccsk.ui.map.viewmodel.MapPoiViewModel

class MapPoiFragment : BaseFragment<MapPoiViewModel, FragmentMapPoiBinding>() {

    private lateinit var adapter: MapPoiAdapter
    private var poiType = 0
    /**
     * Set only when the attaching activity implements PoiListener; when it is null, every callback
     * is skipped.
     */
    private var listener: PoiListener? = null
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var distance: Int = 0
    private var typeCode: String? = null
    /**
     * Starts false and is set only by onHiddenChanged, so a page counts as visible only after it
     * has been shown.
     */
    private var visible = false
    private var parentShown = false

    override fun getLayoutId() = R.layout.fragment_map_poi

    override fun createViewModel(): MapPoiViewModel {
        return ViewModelProvider(
            this
        )[MapPoiViewModel::class.java]
    }

    override fun initView() {
        // onPoiLoaded runs before notifyListenerIfReady, so the activity has cached the new list
        // by the time onTypeSelected redraws markers from it.
        viewModel.poiItems.observe(this) {
            adapter.replaceData(it)
            listener?.onPoiLoaded(poiType, it)
            notifyListenerIfReady()
        }
        viewModel.searchPoi(context, latitude, longitude, distance, typeCode)
    }

    override fun initData() {
        // Starts with whatever poiItems holds at this point, which may be null.
        adapter = MapPoiAdapter(viewModel.poiItems.value)
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val poiItem = quickAdapter.data[position] as PoiItem
            listener?.onResult(poiItem)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.setEmptyView(R.layout.layout_empty_poi, binding.recyclerView)

    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        listener = activity as? PoiListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            poiType = getInt("type")
            latitude = getDouble("latitude")
            longitude = getDouble("longitude")
            // Defaults to 0 if the argument is missing.
            distance = getInt("distance", 0)
            typeCode = getString("typeCode")
            parentShown = getBoolean("isParentShow")
            println("show = $poiType parent ${parentShown} , child $visible iiiiiiiiiii")
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.visible = !hidden
        notifyListenerIfReady()
    }

    /**
     * Lets a containing page report its own visibility; markers are redrawn only while both flags
     * are true.
     */
    fun setParentHidden(parentHidden: Boolean) {
        this.parentShown = !parentHidden
        notifyListenerIfReady()
    }

    private fun notifyListenerIfReady() {
        if (visible && parentShown) {
            listener?.onTypeSelected(poiType)
        }
    }

    companion object {
        /**
         * Java callers see this as getInstance.
         */
        @JvmName("getInstance")
        fun newInstance(
            type: Int,
            latitude: Double,
            longitude: Double,
            distance: Int,
            typeCode: String,
            isParentShow: Boolean
        ): MapPoiFragment {
            val fragment = MapPoiFragment()
            fragment.arguments = Bundle().apply {
                putInt("type", type)
                putDouble("latitude", latitude)
                putDouble("longitude", longitude)
                putInt("distance", distance)
                putString("typeCode", typeCode)
                putBoolean("isParentShow", isParentShow)
            }
            return fragment
        }
    }
}
