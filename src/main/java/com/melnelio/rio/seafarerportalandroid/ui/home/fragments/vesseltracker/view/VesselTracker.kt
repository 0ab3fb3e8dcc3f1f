/*
 * Shows a Google map of vessel and port markers grouped by a cluster manager, and opens a vessel
 * or port detail sheet for a chosen item. onCreateView builds the data-bound view and view model.
 * onViewCreated registers the LiveData observers and asks for the map asynchronously. onMapReady
 * then sends the marker, stored-recent-search and optional single-vessel requests and wires the
 * cluster manager into the map. Each view-model result comes back through an observer: it either
 * adds markers or moves the camera and then shows a bottom sheet. The shared state is the map, the
 * cluster manager and one loading spinner that requests show and observers hide, so the
 * map-dependent paths only work after onMapReady has run.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.view

import android.content.res.Resources
import android.graphics.Point
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterManager
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.base.Constants
import com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentVesselTrackerBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.PlanDtParcebleModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.view.PlanDetailsFragment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.ControlEntityItem
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.FetchMapMarkerReqObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.FetchRecentVesselReqObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.MapClsuterRenderer
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.MapClusterItem
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.RecentSearchItem
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.SearchVesselPortObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.VesselPortPositionItem
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.VesselTrackerObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.viewmodel.VesselTrackerViewModel
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.util.ArrayList

/**
 * The fragment is its own map-ready callback and its own cluster item click listener; onMapReady
 * registers it as both.
 */
class VesselTracker : BaseFragment(), OnMapReadyCallback, ClusterManager.OnClusterItemClickListener<MapClusterItem> {

    /**
     * Stays null until onMapReady. addItems uses safe calls, so markers that arrive before then
     * are silently dropped. callVesselOrPortBottomSheet uses !! and throws instead.
     */
    var mClusterItemManager: ClusterManager<MapClusterItem>? = null
    private lateinit var viewModel: VesselTrackerViewModel

    lateinit var mBinding: FragmentVesselTrackerBinding

    /**
     * Assigned only in onMapReady. Code that touches the map or its projection before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var map: GoogleMap
    /**
     * Read from the fragment arguments in onViewCreated. If it is set, onMapReady requests that
     * vessel's position once the map exists.
     */
    var vesselTrackerObj: VesselTrackerObj? = null
    /**
     * Holds the recent searches loaded from the ObjectBox box. It keeps its previous value, null
     * the first time, whenever the box is empty.
     */
    var vessleRecentObj: List<SearchVesselPortObj>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToParent is false because the fragment manager attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_vessel_tracker,
            container, false
        )
        viewModel = ViewModelProviders.of(this).get(VesselTrackerViewModel::class.java)
        mBinding.viewmodel = viewModel
        // Using the view lifecycle means the binding's LiveData observation stops when this view
        // is destroyed, even if the fragment instance is kept on the back stack.
        mBinding.lifecycleOwner = viewLifecycleOwner

        return mBinding.root

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<CustomTextView>(R.id.title_text).text =
            resources.getString(R.string.vessel_tracker)
        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener {
            activity?.onBackPressed()
        }

        // Runs before the map loads; initShowCase shows the search-icon tutorial only on the first
        // visit.
        initShowCase()

        arguments?.let {
            // If arguments exist but hold no object under VESSEL_TRACKER_OBJ, the !! throws. With
            // no arguments at all, vesselTrackerObj stays null.
            vesselTrackerObj = it.getParcelable<VesselTrackerObj>(Constants.VESSEL_TRACKER_OBJ)!!

        }


        // This requires the layout to hold a SupportMapFragment with id map in the child fragment
        // manager; otherwise the !! throws.
        val mapFragment =
            (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)!!
        mapFragment.getMapAsync(this)

        // Each vesselClick event opens the search screen. Choosing a vessel calls
        // callRecentVessel. The port branch runs only when vesselItem is null, because the let
        // block returns Unit, which is non-null and stops the elvis.
        viewModel.vesselClick.observe(viewLifecycleOwner, Observer {
            FragmentUtils.addFragment(
                (activity as AppCompatActivity),
                VesselPortSearch(object : VesselPortSearch.VesselSearchListener {
                    override fun onSearchClicked(mdl: SearchVesselPortObj) {
                        mdl.vesselItem?.let {
                            callRecentVessel(it.vesselObjectId)
                        } ?: mdl.portItem?.let {
                            callRecentPort(it.portId)
                        }
                    }

                }),
                R.id.homeframe,
                true
            )
        })

        // A null list only hides the spinner. setUpClusterer also ignores an empty one.
        viewModel.mapMarkerData.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<CustomProgressBar>(R.id.loading_spinner).visibility = View.GONE
            it?.let { list ->
                setUpClusterer(list)

            }
        })

        // The result of a single vessel or port lookup. Only the first element is used, and a
        // blank latitude or longitude shows a toast instead of moving the camera.
        viewModel.fetchRecentData.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<CustomProgressBar>(R.id.loading_spinner).visibility = View.GONE
            // A value replayed before the map is ready is skipped.
            if (!::map.isInitialized) return@Observer
            it?.let { list ->
                if (list[0].latitude != "" && list[0].longitude != "") {
                    changeCameraPost(list)
                } else {
                    Toast.makeText(
                        activity,
                        resources.getString(R.string.latitude_or_longitude),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        })

        // Positions of all stored recent searches are added as markers. A non-null empty list adds
        // nothing but still re-clusters.
        viewModel.fetchAllRecentData.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<CustomProgressBar>(R.id.loading_spinner).visibility = View.GONE
            it?.let {
                addItems(it)
            }

        })

        // The two known messages are replaced by localized strings, and any other message is shown
        // as it is. activity!! throws if the fragment has been detached by the time the event
        // arrives.
        viewModel.showdialog.observe(viewLifecycleOwner, Observer {
            it?.let { mError ->

                when {
                    mError == "No Internet" -> {
                        Utils.createdialog(resources.getString(R.string.no_internet), activity!!)
                    }
                    mError == "Please Try again" -> {
                        Utils.createdialog(
                            resources.getString(R.string.please_try_again),
                            activity!!
                        )
                    }
                    else -> {
                        Utils.createdialog(mError, activity!!)
                    }
                }
            }

        })
    }

    /**
     * The requests are sent before map is assigned. That is why the fetchRecentData observer
     * checks isInitialized. If activity is null, no request is sent, but the map and cluster
     * manager are still set up.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        activity?.let {
            val devId = Utils.getvaluefromsp(it, it, "devid")
            val employeeId = Utils.getvaluefromsp(it, it, "empid")
            viewModel.getMapMarker(FetchMapMarkerReqObj(devId, employeeId))
            callFetchAllRecent()

            vesselTrackerObj?.let {
                callRecentVessel(it.vesselObjId)

            }
        }
        // Throws if the callback delivers a null map.
        map = googleMap!!

        // Initialize the manager with the context and the map.
        mClusterItemManager = ClusterManager(this.activity, map)

        // Point the map's listeners at the listeners implemented by the cluster
        // manager.
        mClusterItemManager!!.setRenderer(MapClsuterRenderer(this.activity, map, mClusterItemManager))
        // Item clicks reach onClusterItemClick below, which opens the detail sheet.
        mClusterItemManager!!.setOnClusterItemClickListener(this)
        // The camera-idle hook lets the cluster manager re-cluster after every pan or zoom. The
        // marker-click hook routes taps through it, so they reach the item listener.
        map.setOnCameraIdleListener(mClusterItemManager)
        map.setOnMarkerClickListener(mClusterItemManager)


    }

    /**
     * A null or empty list returns without calling cluster(), so the map is left unchanged.
     */
    private fun setUpClusterer(vesselMapMarkerList: List<VesselPortPositionItem>?) {
        if (!vesselMapMarkerList.isNullOrEmpty())
            addItems(vesselMapMarkerList)

    }

    /**
     * Builds one request that covers every stored recent search. For example, stored [vessel A,
     * port B] become [("VSL", A), ("PORT", B)]. An entry with neither a vessel nor a port is
     * skipped. The spinner shown here is hidden by the fetchAllRecentData observer, or at once
     * when nothing is stored.
     */
    fun callFetchAllRecent() {
        requireView().findViewById<CustomProgressBar>(R.id.loading_spinner).visibility = View.VISIBLE
        val boxStore = ObjectBox.get()
        val box = boxStore.boxFor(SearchVesselPortObj::class.java)
        // When the box is empty, vessleRecentObj is not cleared. A later call therefore reuses
        // whatever list was loaded before.
        if (box.all.size > 0) {
            vessleRecentObj = box.all
        }

        vessleRecentObj?.let {
            val recentListItem = ArrayList<RecentSearchItem>()
            val controlEntity = ArrayList<ControlEntityItem>()
            for (item in it) {
                val vesselItem = item.vesselItem
                val portItem = item.portItem
                // A vessel wins over a port when an entry holds both.
                if (vesselItem != null) {
                    recentListItem.add(
                        RecentSearchItem("VSL", vesselItem.vesselObjectId)
                    )
                } else {
                    if (portItem != null) {
                        recentListItem.add(
                            RecentSearchItem("PORT", portItem.portId)
                        )
                    }
                }
            }
            val controlItem = activity?.let { con ->
                ControlEntityItem(
                    Utils.getvaluefromsp(con, con, "devid"),
                    Utils.getvaluefromsp(con, con, "empid")
                )

            }
            // Throws NullPointerException when the fragment is detached and activity is null, so
            // no request is sent.
            controlEntity.add(controlItem ?: throw NullPointerException())
            val obj = FetchRecentVesselReqObj(recentListItem, controlEntity)
            viewModel.fetchAllRecent(obj)

        } ?: let {
            requireView().findViewById<CustomProgressBar>(R.id.loading_spinner).visibility = View.GONE
        }
    }

    private fun addItems(vesselMapMarkerList: List<VesselPortPositionItem>) {

        for (item in vesselMapMarkerList) {
            val lat = item.latitude
            val long = item.longitude
            if (lat.isNotBlank() && long.isNotBlank()) {
                val latInt = lat.toDouble()
                val longInt = long.toDouble()
                val mType = item.type
                val vesselObjId = item.id
                val vesselName = item.name
                val offsetItem = MapClusterItem(latInt, longInt, mType, vesselObjId, vesselName)
                mClusterItemManager?.addItem(offsetItem)
            }
        }
        // A single re-cluster after the loop redraws every added item at once instead of once per
        // item.
        mClusterItemManager?.cluster()
    }


    /**
     * The title shows the tapped item's name until a sheet action or close resets it. "PORT" items
     * open the port sheet, and every other type, or a null item, opens the vessel sheet. Returning
     * true marks the click as handled.
     */
    override fun onClusterItemClick(item: MapClusterItem?): Boolean {
        requireView().findViewById<CustomTextView>(R.id.title_text).text = item?.name
        if (item?.type == "PORT") {
            PortBottomSheet(object : PortBottomSheet.PortClickListener {
                override fun onPortClicked(planParcelmodel: PlanDtParcebleModel) {
                    requireView().findViewById<CustomTextView>(R.id.title_text).text =
                        resources.getString(R.string.vessel_tracker)
                    callPlanFragment(planParcelmodel)
                }

                override fun onClosed() {
                    // onClosed can fire after this fragment's view is gone, for example once the
                    // plan fragment is added. requireView would then throw, so the error is
                    // swallowed.
                    try {

                        requireView().findViewById<CustomTextView>(R.id.title_text).text =
                            resources.getString(R.string.vessel_tracker)
                    } catch (e: Exception) {
                    }
                }

            }).also {
                // The sheet receives the port id only through its arguments bundle, and it is null
                // if the item was null.
                val mBundle = Bundle()
                mBundle.putString(Constants.PORT_ID, item?.id)
                it.arguments = mBundle
                it.show(parentFragmentManager, it.tag)
            }

        } else {
            VesselBottomSheet(object : VesselBottomSheet.VesselClickListener {
                override fun onVesselClicked(planParcelmodel: PlanDtParcebleModel) {
                    requireView().findViewById<CustomTextView>(R.id.title_text).text =
                        resources.getString(R.string.vessel_tracker)
                    callPlanFragment(planParcelmodel)
                }

                override fun onClosed() {
                    try {
                        requireView().findViewById<CustomTextView>(R.id.title_text).text =
                            resources.getString(R.string.vessel_tracker)
                    } catch (e: Exception) {
                    }
                }

            }).also {
                // Like the port branch, the vessel sheet gets only the id, under VESSEL_OBJ_ID.
                val mBundle = Bundle()
                mBundle.putString(Constants.VESSEL_OBJ_ID, item?.id)
                it.arguments = mBundle
                it.show(parentFragmentManager, it.tag)
            }

        }
        return true
    }


    private fun changeCameraPost(vesselPortPosList: List<VesselPortPositionItem>) {

        // Parses the first item's coordinates. The fetchRecentData observer has already rejected
        // empty strings, but other non-numeric text still throws here.
        var lat = vesselPortPosList[0].latitude.toDouble()
        var lng = vesselPortPosList[0].longitude.toDouble()
        val latLng = LatLng(lat, lng)
        // A point 100 dp above the item is projected back to a LatLng. The animation runs when
        // its rounded latitude or rounded longitude differs from the camera target. If both
        // match, the code skips to the sheet below.
        val targetPoint: android.graphics.Point = map.projection.toScreenLocation(latLng)
        targetPoint.set(
            targetPoint.x,
            targetPoint.y - Utils.getPixelsFromDp(activity as AppCompatActivity, 100F)
        )
        val newLatLng = map.projection.fromScreenLocation(targetPoint)

        lat = Utils.roundDecimal(newLatLng.latitude)
        lng = Utils.roundDecimal(newLatLng.longitude)
        if (lat != Utils.roundDecimal(map.cameraPosition.target.latitude) ||
            lng != Utils.roundDecimal(map.cameraPosition.target.longitude)
        ) {

                // This is the full display height from the system resources, not the map view's
                // height. With a height of 2000 px, yOffset is 400 px, so the camera centres 400
                // px below the item and the item shows 400 px above the centre. The offset is
                // measured in the current projection and scaled to zoom 3.
                val height = Resources.getSystem().displayMetrics.heightPixels

                val yOffset = height / 5
                // Worked example: at zoom 5, zoomScale is 2^(5-3) = 4, so a 400 px offset becomes
                // 1600 px in the current projection. At zoom 3 that span shrinks back to 400 px on
                // screen.
                val zoomScale = Math.pow(2.0, (map.cameraPosition.zoom - 3f).toDouble())

                val projection = map.projection
                val point = projection.toScreenLocation(latLng)
                val requiredLatLng = projection.fromScreenLocation(
                    Point(
                        point.x,
                        point.y + (yOffset * zoomScale).toInt()
                    )
                )

                // The camera always ends at zoom 3, whatever the current zoom. The sheet opens
                // only in onFinish, so an animation cancelled by a user gesture or another camera
                // move shows no sheet.
                map.animateCamera(
                    CameraUpdateFactory
                        .newLatLngZoom(
                            requiredLatLng, 3f
                        ), object : GoogleMap.CancelableCallback {
                        override fun onFinish() {
                            callVesselOrPortBottomSheet(vesselPortPosList)
                        }

                        override fun onCancel() {

                        }

                    }
                )
                // Returning here keeps the sheet from opening a second time below while the
                // animation is still running.
                return
        }
        // Reached when the camera already sits on the rounded target; the sheet opens with no
        // animation.
        callVesselOrPortBottomSheet(vesselPortPosList)

    }

    /**
     * Adds the first item to the map if needed, re-clusters and opens the sheet matching its type.
     * Unlike onClusterItemClick, a type other than "VSL" or "PORT" adds the marker and sets the
     * title but opens no sheet.
     */
    fun callVesselOrPortBottomSheet(vesselPortPosList: List<VesselPortPositionItem>) {
        requireView().findViewById<CustomTextView>(R.id.title_text).text =
            vesselPortPosList[0].name

        val lat = vesselPortPosList[0].latitude.toDouble()
        val long = vesselPortPosList[0].longitude.toDouble()
        val mType = vesselPortPosList[0].type
        val vesselObjId = vesselPortPosList[0].id
        val vesselName = vesselPortPosList[0].name
        val offsetItem = MapClusterItem(lat, long, mType, vesselObjId, vesselName)
        // Throws if onMapReady has not yet created the cluster manager. An item with the same id
        // and type already on the map is not added again.
        if (mClusterItemManager!!.algorithm.items.none { it.id == vesselObjId && it.type == mType }) {
            mClusterItemManager!!.addItem(offsetItem)
        }
        // Re-clusters even when nothing was added, so the marker set is redrawn at the zoom the
        // camera now uses.
        mClusterItemManager!!.cluster()
        if (vesselPortPosList[0].type == "VSL") {
            VesselBottomSheet(object : VesselBottomSheet.VesselClickListener {
                override fun onVesselClicked(planParcelmodel: PlanDtParcebleModel) {
                    requireView().findViewById<CustomTextView>(R.id.title_text).text =
                        resources.getString(R.string.vessel_tracker)

                    callPlanFragment(planParcelmodel)
                }

                override fun onClosed() {
                    try {
                        requireView().findViewById<CustomTextView>(R.id.title_text).text =
                            resources.getString(R.string.vessel_tracker)

                    } catch (e: Exception) {
                    }

                }

            }).also {
                val mBundle = Bundle()
                mBundle.putString(Constants.VESSEL_OBJ_ID, vesselPortPosList[0].id)
                it.arguments = mBundle
                it.show(parentFragmentManager, it.tag)
            }

        } else if (vesselPortPosList[0].type == "PORT") {
            PortBottomSheet(object : PortBottomSheet.PortClickListener {
                override fun onPortClicked(planParcelmodel: PlanDtParcebleModel) {
                    requireView().findViewById<CustomTextView>(R.id.title_text).text =
                        resources.getString(R.string.vessel_tracker)
                    callPlanFragment(planParcelmodel)

                }

                override fun onClosed() {
                    try {
                        requireView().findViewById<CustomTextView>(R.id.title_text).text =
                            resources.getString(R.string.vessel_tracker)

                    } catch (e: Exception) {
                    }
                }

            }).also {
                val mBundle = Bundle()
                mBundle.putString(Constants.PORT_ID, vesselPortPosList[0].id)
                it.arguments = mBundle
                it.show(parentFragmentManager, it.tag)
            }

        }

    }

    /**
     * The plan model is passed as a parcelable under PLAN_ENTITY and the fragment is added to the
     * homeframe container. The sheet that called this has already reset the title.
     */
    fun callPlanFragment(planParcelmodel: PlanDtParcebleModel) {
        val mFragment = PlanDetailsFragment()

        val mBundle = Bundle()
        mBundle.putParcelable(Constants.PLAN_ENTITY, planParcelmodel)
        mFragment.arguments = mBundle
        FragmentUtils.addFragment(
            (activity as AppCompatActivity),
            mFragment,
            R.id.homeframe,
            true
        )
    }

    /**
     * Sends a single-vessel request whose result comes back through the fetchRecentData observer.
     * That observer either moves the camera and opens the sheet, or shows a toast. It throws
     * NullPointerException when activity is null, before the spinner is shown.
     */
    fun callRecentVessel(vesselObjId: String) {
        val recentListItem = ArrayList<RecentSearchItem>()
        val controlEntity = ArrayList<ControlEntityItem>()

        recentListItem.add(
            RecentSearchItem("VSL", vesselObjId)
        )
        val controlItem = activity?.let { con ->
            ControlEntityItem(
                Utils.getvaluefromsp(con, con, "devid"),
                Utils.getvaluefromsp(con, con, "empid")
            )

        }
        controlEntity.add(controlItem ?: throw NullPointerException())
        val obj = FetchRecentVesselReqObj(recentListItem, controlEntity)
        viewModel.fetchRecent(obj)
        requireView().findViewById<CustomProgressBar>(R.id.loading_spinner).visibility = View.VISIBLE
    }

    /**
     * The port counterpart of callRecentVessel. It tags the id as "PORT" so the result is shown
     * with the port sheet.
     */
    fun callRecentPort(portId: String) {
        val recentListItem = ArrayList<RecentSearchItem>()
        val controlEntity = ArrayList<ControlEntityItem>()
        recentListItem.add(
            RecentSearchItem("PORT", portId)
        )
        val controlItem = activity?.let { con ->
            ControlEntityItem(
                Utils.getvaluefromsp(con, con, "devid"),
                Utils.getvaluefromsp(con, con, "empid")
            )

        }
        controlEntity.add(controlItem ?: throw NullPointerException())
        val obj = FetchRecentVesselReqObj(recentListItem, controlEntity)
        viewModel.fetchRecent(obj)
        requireView().findViewById<CustomProgressBar>(R.id.loading_spinner).visibility = View.VISIBLE
    }

    /**
     * The tutorial runs only while the stored value equals an empty string. It writes "true"
     * before showing, so later visits fail the check and it is not repeated.
     */
    private fun initShowCase() {
        if (Utils.getvaluefromsp(requireContext(), requireContext(), "showCaseSearchVessel") == "") {
            Utils.putvaluetosp(requireContext(), requireContext(), "showCaseSearchVessel", "true")
            initSearchVesselIconShowCase()

        }


    }


    /**
     * Highlights the search icon with a title and an empty description. It needs the view to
     * exist, so it can only run from onViewCreated or later.
     */
    private fun initSearchVesselIconShowCase() {

        TapTargetView.showFor(activity,
            TapTarget.forView(
                requireView().findViewById<AppCompatImageView>(R.id.search_icon),
                resources.getString(R.string.search_for_vessels), ""
            )
                .outerCircleColor(R.color.colorAccent)
                .outerCircleAlpha(0.90f)            // Specify the alpha amount for the outer circle
                .targetCircleColor(R.color.md_grey_200)   // Specify a color for the target circle
                .titleTextSize(20)                  // Specify the size (in sp) of the title text
                .titleTextColor(R.color.md_white_1000)      // Specify the color of the title text
                .descriptionTextSize(10)            // Specify the size (in sp) of the description text
                .descriptionTextColor(R.color.md_white_1000)  // Specify the color of the description text
                .textColor(R.color.md_white_1000)            // Specify a color for both the title and description text
                .textTypeface(Typeface.SANS_SERIF)  // Specify a typeface for the text
                .drawShadow(true)                   // Whether to draw a drop shadow or not
                .cancelable(true)                  // Whether tapping outside the outer circle dismisses the view
                .tintTarget(false)                   // Whether to tint the target view's color
                .transparentTarget(false)           // Specify whether the target is transparent (displays the content underneath)
                .targetRadius(40),                  // Specify the target radius (in dp)
            object : TapTargetView.Listener() {          // The listener can listen for regular clicks, long clicks or cancels
                // Dismissal adds nothing beyond the library default. The flag that stops a repeat
                // was already stored in initShowCase.
                override fun onTargetDismissed(view: TapTargetView, userInitiated: Boolean) {
                    super.onTargetDismissed(view, userInitiated)

                }
            })

    }
}
