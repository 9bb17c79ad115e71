/*
 * Shows a map centred on a location passed in the intent, with a large red marker there and a
 * bottom sheet of tabbed POI list pages below it. Each page reports its search results through
 * onPoiLoaded, and they are cached in poiMap by type. When a page becomes active, onTypeSelected
 * replaces the map's POI markers with that type's cached list. A tap on a marker or on a list row
 * goes through onResult to showPoiDetail, which highlights the marker, fills the detail card and
 * fits the camera. poiMarkers links each marker and its item in both directions, and
 * selectedMarker holds the highlighted one. onPreInit must run before initView and initData,
 * because it fills the fields and the fragments list that they read.
 */
package com.velriro.ccsk.ui.map

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.map.BiMap
import app.map.PoiListener
import app.map.PoiMarkerView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.PoiItem
import com.velriro.ccsk.R
import com.velriro.ccsk.base.BaseActivity
import com.velriro.ccsk.databinding.ActivityMapDetailBinding
import com.velriro.ccsk.ui.map.viewmodel.MapViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import java.math.BigDecimal
import kotlin.math.max
import kotlin.math.min
import util.DistanceFormatter
import app.map.MapNavigator
import util.TabListenerUtil

/**
 * 景点周边设施展示
 **/
class MapDetailActivity : BaseActivity<MapViewModel, ActivityMapDetailBinding>(), PoiListener {

    /**
     * Obtained once in onPreInit. Every map call uses ?. on it, so those calls do nothing while it
     * is null.
     */
    private var aMap: AMap? = null
    private lateinit var id: String
    private lateinit var name: String
    private lateinit var vectorType: String
    /**
     * Favourite flag from the intent; initView pushes it into favorState as the starting value.
     */
    private var isLike = false
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Changed only by the bottom-sheet callback, so it tracks the sheet's settled state rather
     * than what setSheetState last asked for.
     */
    private var sheetExpanded = false

    private lateinit var markerViewUtil: PoiMarkerView

    // 每种类型对应的点集合
    private val poiMap = mutableMapOf<Int, List<PoiItem>>()

    private var fragments: MutableList<Fragment> = mutableListOf()
    /**
     * True while onTypeSelected rebuilds markers; onResult ignores list-item events while it is
     * set.
     */
    private var loadingPoi = false

    // 点和地图点对应关系，双向，用于快速定位
    private val poiMarkers = BiMap<Marker, PoiItem>()

    /**
     * Marker currently drawn in the highlighted style; it is always one of the keys in poiMarkers.
     */
    private var selectedMarker: Marker? = null

    private var currentFragment: Fragment? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_map_detail
    }

    override fun createViewModel(): MapViewModel {
        return ViewModelProvider(
            this
        )[MapViewModel::class.java]
    }

    override fun initView() {
        setupMap()
        // The observer is registered before the value is set, so the icon matches the intent's
        // flag straight away.
        viewModel.favorState.observe(this) {
            updateLikeIcon(it)
        }
        viewModel.favorState.value = isLike
    }

    override fun initData() {
        if (vectorType == "VECTOR_PARK") {
            binding.imgLike.visibility = View.GONE
        }

        // 设置底部弹窗高度
        binding.llPoi.layoutParams.height = ScreenUtils.getAppScreenHeight() / 2
        // 底部弹层状态变化监听
        BottomSheetBehavior.from(binding.llPoi).addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            // Only the expanded and collapsed states are handled; dragging and settling leave the
            // flag and arrow unchanged.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        sheetExpanded = true
                        binding.imgPoiArrow.setImageResource(R.drawable.ic_arrow_down_long)
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        sheetExpanded = false
                        binding.imgPoiArrow.setImageResource(R.drawable.ic_arrow_up_long)
                    }

                }
            }
        })

        TabListenerUtil.addOnTabSelectedListener(binding.tabLayout, object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A tab's position is used directly as an index into fragments, so the tabs must
                // follow the order the pages were added in.
                val index = tab?.position ?: return
                val fragment = fragments[index]
                // On the first selection there is no page to hide, so the new page is only shown.
                if (currentFragment != null) {
                    FragmentUtils.showHide(fragment, currentFragment)
                } else {
                    FragmentUtils.show(fragment)
                }
                currentFragment = fragment
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // Every page was added hidden, so the first one is shown here by hand.
        FragmentUtils.show(fragments[0])
        currentFragment = fragments[0]

    }

    override fun onPreInit(savedInstanceState: Bundle?) {
        binding.activity = this
        // The map view needs the saved state at creation; the lifecycle overrides below forward
        // the rest of its lifecycle.
        binding.mapView.onCreate(savedInstanceState)
        if (aMap == null) {
            aMap = binding.mapView.map
        }
        // The intent values are read here so that setupMap and initData later see the real
        // coordinates and the filled fragments list.
        initFromIntent()
        markerViewUtil = PoiMarkerView(this)
    }

    /**
     * Removes every POI marker and drops the selection before redrawing. selectedMarker is nulled
     * before the map is cleared because clearSelectedMarker looks up its item in poiMarkers. If
     * the type has not loaded yet, no POI markers are drawn.
     */
    override fun onTypeSelected(type: Int) {
        loadingPoi = true
        println("显示poi类型 $type")
        val pois = poiMap[type]
        poiMarkers.keys().forEach { m -> m.remove() }
        selectedMarker = null
        poiMarkers.clear()
        if (pois != null) {
            addPoiMarkers(pois, type)
        }
        moveCameraForType(type)
        loadingPoi = false
    }

    /**
     * A Marker arrives from a map click and a PoiItem from a list tap. The centre marker has no
     * entry in poiMarkers, so tapping it hides the detail card.
     */
    override fun onResult(obj: Any) {
        if (obj is Marker) {
            if (sheetExpanded) {
                setSheetState(false)
            }
            val poiItem = poiMarkers.getValue(obj)
            if (poiItem == null) {
                hidePoiDetail()
            } else {
                showPoiDetail(poiItem, obj)
            }
        } else if (obj is PoiItem && !loadingPoi) {
            // A list item is acted on only when it is currently drawn as a marker.
            if (poiMarkers.containsValue(obj)) {
                if (sheetExpanded) {
                    setSheetState(false)
                }
                // The key is non-null because containsValue was just checked.
                showPoiDetail(obj, poiMarkers.getKey(obj)!!)
            }
        }
    }

    override fun onPoiLoaded(type: Int, items: List<PoiItem>) {
        println("设置poi集合 type=$type")
        poiMap[type] = items
    }

    override fun onClickView(view: View?) {
        when (view?.id) {
            R.id.img_navi -> {
                MapNavigator.navigate(
                    this,
                    name, latitude, longitude
                )
            }

            R.id.img_like -> {
                // Chooses the call from the current favorState value, so a null value counts as
                // not liked.
                if (viewModel.favorState.value == true) {
                    viewModel.removeFavor(id, vectorType)
                } else {
                    viewModel.addFavor(id, vectorType)
                }
            }

            R.id.img_poi_arrow -> {
                setSheetState(!sheetExpanded)
            }

            R.id.img_poi_close -> {
                setPoiCardVisible(false)
            }
        }
    }

    override fun handleError(errorCode: Any?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }


    private fun setupMap() {
        aMap?.uiSettings?.isZoomControlsEnabled = false
        val latLng = LatLng(latitude, longitude)
        aMap?.addMarker(
            MarkerOptions().position(latLng)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            R.drawable.ic_marker_red_big
                        )
                    )
                )
        )
        // -1 falls into the type-below-4 camera setting.
        moveCameraForType(-1)
        // Returning true marks the click as handled by this listener.
        aMap?.setOnMarkerClickListener { marker ->
            onResult(marker)
            return@setOnMarkerClickListener true
        }
    }

    private fun initFromIntent() {
        id = getStringParam("id")
        name = getStringParam("name")
        vectorType = getStringParam("vectorType")
        isLike = getBooleanParam("like")
        latitude = getDoubleParam("latitude")
        longitude = getDoubleParam("longitude")

        setTitleText(name)

        // Types 0 to 3 become the poiMap keys and the marker object values. The radius 8000 and
        // the pipe-separated code strings are passed unchanged to each page's search.
        fragments.add(MapPoiFragment.newInstance(0, latitude, longitude, 8000, "180200|180300|190304|190305",true))
        fragments.add(MapPoiFragment.newInstance(1, latitude, longitude, 8000, "150300",true))
        fragments.add(MapPoiFragment.newInstance(2, latitude, longitude, 8000, "150104|150106",true))
        fragments.add(MapPoiFragment.newInstance(3, latitude, longitude, 8000, "070401|070500",true))
        fragments.add(MapPoiLifeFragment.FACTORY.create(latitude,longitude))
        // All fragments are added up front, so switching tabs only shows and hides them. Each gets
        // its own tag: FragmentUtils tags by class name and would replace one page with the next.
        for ((index, fragment) in fragments.withIndex()) {
            // The final true adds each page hidden.
            FragmentUtils.add(
                supportFragmentManager,
                fragment,
                R.id.fl_content,
                "poi$index",
                true
            )
        }

    }



    /**
     * Restores the previous marker's normal icon before highlighting this one, so at most one
     * marker is highlighted. The cast needs the type that addPoiMarkers stored in the marker. The
     * Int distance is widened to a Long inside a BigDecimal before it is formatted.
     */
    fun showPoiDetail(poi: PoiItem, marker: Marker) {
        // 清理之前选中的 Marker
        clearSelectedMarker()
        // 设置新选中 Marker
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(markerViewUtil.buildBitmap(marker.`object` as Int, true,poi.title)))
        marker.setToTop()
        selectedMarker = marker
        setPoiCardVisible(true)
        binding.tvPoiTitle.text = poi.title
        binding.tvPoiDistance.text = DistanceFormatter.format(BigDecimal.valueOf(poi.distance.toLong()))
        fitCameraToMarker(marker)
    }

    /**
     * Also resets the camera to the default view around the main location.
     */
    fun hidePoiDetail() {
        setPoiCardVisible(false)
        clearSelectedMarker()
        moveCameraForType(-1)
    }

    private fun updateLikeIcon(liked: Boolean) {
        binding.imgLike.setImageResource(
            if (liked) R.drawable.ic_action_like_gold else R.drawable.ic_action_like_black
        )
    }


    /**
     * Each marker keeps its type in `object`, which clearSelectedMarker and showPoiDetail read
     * back to rebuild its icon. When aMap is null nothing is added and poiMarkers is left
     * unchanged.
     */
    fun addPoiMarkers(pois: List<PoiItem>, type: Int) {
        for (poi in pois) {
            val latLng = LatLng(poi.latLonPoint.latitude, poi.latLonPoint.longitude)
            val marker = aMap?.addMarker(
                MarkerOptions().position(latLng)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(markerViewUtil.buildBitmap(type, false,poi.title))
                    )
            )
            marker?.run {
                `object` = type
                poiMarkers.put(marker, poi)
            }
        }
    }

    /**
     * The sheet callback then updates sheetExpanded and the arrow.
     */
    fun setSheetState(expand: Boolean) {
        BottomSheetBehavior.from(binding.llPoi).state =
            if (expand) BottomSheetBehavior.STATE_EXPANDED
            else BottomSheetBehavior.STATE_COLLAPSED
    }

    fun setPoiCardVisible(visible: Boolean) {
        binding.llPoiShow.visibility =
            if (visible) View.VISIBLE
            else View.GONE
    }

    /**
     * The !! requires the selected marker to still be in poiMarkers, which onTypeSelected ensures
     * by clearing the selection first.
     */
    fun clearSelectedMarker() {
        selectedMarker?.let {
            it.setIcon(
                BitmapDescriptorFactory.fromBitmap(
                    markerViewUtil.buildBitmap(
                        it.`object` as Int, false,poiMarkers.getValue(it)!!.title
                    )
                )
            )
        }
        selectedMarker = null
    }

    /**
     * Always centres on the main location at zoom 15 and tilt 0. The last argument (bearing) is 15
     * for type below 4, including -1, and 14 otherwise.
     */
    fun moveCameraForType(type: Int) {
        // 地图移动
        aMap?.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(latitude, longitude),
                    15f,
                    0f,
                    if (type < 4) 15f else 14f

                )
            )
        )
    }

    /**
     * Builds the smallest box holding both the marker and the main location, with 50dp of padding.
     * For example, a marker at (30.1, 120.3) and a centre at (30.0, 120.5) give a south-west
     * corner of (30.0, 120.3) and a north-east corner of (30.1, 120.5).
     */
    private fun fitCameraToMarker(marker: Marker) {
        val left = min(marker.position.longitude, longitude)
        val top = max(marker.position.latitude, latitude)
        val right = max(marker.position.longitude, longitude)
        val bottom = min(marker.position.latitude, latitude)

        val bounds = LatLngBounds(LatLng(bottom, left), LatLng(top, right))
        aMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, SizeUtils.dp2px(50f)))
    }

}
