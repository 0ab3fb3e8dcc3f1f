/*
 * Shows a seafarer's experience by rank two ways, as a table with totals and as a Highcharts line
 * chart, and lets the user switch between them. onCreateView inflates a data-bound layout.
 * onActivityCreated then reads a SeaServiceHistoryRespModel from the arguments under
 * "SeaServiceResponse" and passes its overviewByRank list first to setRanKDetails and then to
 * plotGraph. The row whose rank equals "Total" fills the summary text views and is left out of the
 * chart points. Both builders dereference view!!, so they must run only after onCreateView has
 * returned a view.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.highsoft.highcharts.common.HIColor
import com.highsoft.highcharts.common.hichartsclasses.HIChart
import com.highsoft.highcharts.common.hichartsclasses.HICondition
import com.highsoft.highcharts.common.hichartsclasses.HICredits
import com.highsoft.highcharts.common.hichartsclasses.HIEvents
import com.highsoft.highcharts.common.hichartsclasses.HIExporting
import com.highsoft.highcharts.common.hichartsclasses.HILabel
import com.highsoft.highcharts.common.hichartsclasses.HILegend
import com.highsoft.highcharts.common.hichartsclasses.HILine
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.highsoft.highcharts.common.hichartsclasses.HIPlotOptions
import com.highsoft.highcharts.common.hichartsclasses.HIPoint
import com.highsoft.highcharts.common.hichartsclasses.HIResponsive
import com.highsoft.highcharts.common.hichartsclasses.HIRules
import com.highsoft.highcharts.common.hichartsclasses.HISeries
import com.highsoft.highcharts.common.hichartsclasses.HISubtitle
import com.highsoft.highcharts.common.hichartsclasses.HITitle
import com.highsoft.highcharts.common.hichartsclasses.HITooltip
import com.highsoft.highcharts.common.hichartsclasses.HIXAxis
import com.highsoft.highcharts.common.hichartsclasses.HIYAxis
import com.highsoft.highcharts.core.HIChartView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewSemiBold
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentExperienceByRankBinding
import com.melnelio.rio.seafarerportalandroid.ui.profile.adapter.RankLegendAdapter
import com.melnelio.rio.seafarerportalandroid.ui.profile.adapter.RankRecyclerAdapter
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.OverviewByRank
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.SeaServiceHistoryRespModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.SeaServiceViewModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.util.Arrays
import java.util.Collections

class ExperienceInRankFragment : BaseFragment() {

    lateinit var mBinding: FragmentExperienceByRankBinding
    lateinit var mViewModel: SeaServiceViewModel
    lateinit var deviceId: String
    lateinit var empId: String
    var mAdapter: RankRecyclerAdapter? = null
    var legendAdapter: RankLegendAdapter? = null
    var legendAdapter1: RankLegendAdapter? = null

    lateinit var seaServiceHistoryRespModel: SeaServiceHistoryRespModel

    lateinit var chartView: HIChartView
    lateinit var options: HIOptions
    lateinit var title: HITitle
    lateinit var subtitle: HISubtitle


    /**
     * Inflating through DataBindingUtil gives mBinding typed access to the views, and setting the
     * lifecycle owner lets LiveData bound in the layout follow this fragment's lifecycle.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_experience_by_rank, container, false
        )
        mBinding.lifecycleOwner = this
        mBinding.viewSwitcher
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rankRecyclerView = view.findViewById<RecyclerView>(R.id.rankRecycler)
        // Only the layout manager is set here; the adapter and divider are attached later in
        // setRanKDetails.
        rankRecyclerView.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)

        val btnBack = view.findViewById<AppCompatImageView>(R.id.btnBack)
        btnBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The safe calls make the click do nothing when the fragment is no longer attached
                // to an activity.
                activity?.supportFragmentManager?.popBackStack()
            }

        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The ViewModel is scoped to this fragment and handed to the binding so layout expressions
        // can read it.
        mViewModel = ViewModelProviders.of(this).get(SeaServiceViewModel::class.java)
        mBinding.viewModel = mViewModel
        // A missing argument throws NullPointerException, so whoever opens this fragment must put
        // the parcelable under exactly this key.
        seaServiceHistoryRespModel =
            arguments?.getParcelable<SeaServiceHistoryRespModel>("SeaServiceResponse")
                ?: throw NullPointerException()

        // onActivityCreated runs after onCreateView, so view is already set when this is
        // dereferenced.
        val headerTv = view!!.findViewById<CustomTextView>(R.id.title_text)
        headerTv.text = resources.getString(R.string.experience_by_rank)

        setRanKDetails(seaServiceHistoryRespModel.overviewByRank)

        plotGraph(seaServiceHistoryRespModel.overviewByRank)

        // Toggles between the table and the graph view
        mBinding.ivGraph.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val viewSwitcher = mBinding.viewSwitcher

                // The ViewSwitcher holds the table and the graph. With the table showing, a tap
                // calls showNext and shows the table icon. On the next tap currentView is
                // viewGraph, so the else branch calls showPrevious and restores the graph icon.
                if (viewSwitcher.currentView != mBinding.viewGraph) {
                    mBinding.viewSwitcher.showNext()
                    mBinding.ivGraph.setImageResource(R.drawable.table_view)
                } else if (viewSwitcher.currentView != mBinding.rankRecycler) {
                    mBinding.viewSwitcher.showPrevious()
                    mBinding.ivGraph.setImageResource(R.drawable.graphical_view)

                }
            }

        })
    }

    /**
     * The same list feeds both the recycler adapter and the grid legend adapter. The divider is
     * added only when the rectangle drawable resolves.
     */
    fun setRanKDetails(overviewByRank: List<OverviewByRank>) {
        mAdapter = RankRecyclerAdapter(requireActivity(), overviewByRank)
        view!!.findViewById<RecyclerView>(R.id.rankRecycler).adapter = mAdapter
        val dividerItemDecoration =
            DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        val drawable = resources?.getDrawable(R.drawable.rectangle)
        if (drawable != null) {
            dividerItemDecoration.setDrawable(
                drawable!!
            )
        }
        view!!.findViewById<RecyclerView>(R.id.rankRecycler).addItemDecoration(dividerItemDecoration)

        legendAdapter = RankLegendAdapter(requireActivity(), overviewByRank)
        view!!.findViewById<GridView>(R.id.legendRV).adapter = legendAdapter


        // Only the row whose rank is "Total" fills the summary views. If several rows match, the
        // last one wins; if none match, the views keep their layout text.
        for (rankDetails in overviewByRank) {
            if (rankDetails.rank.equals("Total")) {
                view!!.findViewById<CustomTextViewSemiBold>(R.id.tvTotalInBsm).text = rankDetails.inBSM
                view!!.findViewById<CustomTextViewSemiBold>(R.id.tvTotalInOthers).text = rankDetails.otherCompany
                view!!.findViewById<CustomTextViewSemiBold>(R.id.tvGrandTotal).text = rankDetails.total

            }
        }

    }

    fun plotGraph(overviewByRank: List<OverviewByRank>) {

        chartView = mBinding.graphView
        val options = HIOptions()

        val color = ArrayList<String>()
        color.add("#00FF00")
        options.colors = color
        // options is assigned to the view again at the end, once axes and series have been filled
        // in.
        chartView.options = options


        val chart = HIChart()
        // Only the exact stored string "true" picks the dark background RGB(16, 19, 27); any other
        // value, including an absent one, gives white. A detached fragment throws here.
        if (Utils.getvaluefromsp(
                activity ?: throw NullPointerException(),
                activity ?: throw NullPointerException(),
                "darkTheme"
            ) == "true"
        ) {
            chart.backgroundColor = HIColor.initWithRGB(16, 19, 27)
        } else {
            chart.backgroundColor = HIColor.initWithRGB(255, 255, 255)
        }
        options.chart = chart


        val title = HITitle()
        title.text = ""
        options.title = title

        val yAxis = HIYAxis()
        yAxis.title = HITitle()
        yAxis.title.text = resources.getString(R.string.duration_in_months)
        // The chart has one y axis, titled with the duration-in-months string.
        val yAxisArray = ArrayList(Collections.singletonList(yAxis))
        options.yAxis = yAxisArray

        val tempSeriesList = ArrayList<HISeries>()

        val xValueArray = ArrayList<String>()

        // Categories come from every entry's rankCode in list order, and the line points take
        // category positions by their index.
        for (i in overviewByRank) {
            xValueArray.add(i.rankCode)
        }

        val xAxis = HIXAxis()
        xAxis.title = HITitle()
        xAxis.title.text = ""
        xAxis.categories = xValueArray
        // The anonymous ArrayList subclass only builds a one-element list holding xAxis.
        val x = object : ArrayList<HIXAxis>() {
            init {
                add(xAxis)
            }
        }
        options.xAxis = x


        // The export menu and the credits label are both turned off, so the chart shows neither.
        val exporting = HIExporting()
        exporting.enabled = false
        options.exporting = exporting

        val credits = HICredits()
        credits.enabled = false
        options.credits = credits

        // Because the legend is disabled, its layout fields and the responsive rule's legend
        // options change nothing visible unless it is enabled.
        val legend = HILegend()
        legend.enabled = false
        legend.title = xAxis.title
        legend.layout = "horizontal"
        legend.align = "right"
        legend.verticalAlign = "middle"
        options.legend = legend

        val plotOptions = HIPlotOptions()
        plotOptions.series = HISeries()
        plotOptions.series.cursor = "pointer"
        // A colour set on plotOptions.series applies to every series, so the line is drawn in this
        // colour rather than the green in options.colors.
        plotOptions.series.color = HIColor.initWithHexValue("954a88")
        plotOptions.series.point = HIPoint()
        plotOptions.series.point.events = HIEvents()
        plotOptions.series.label = HILabel()
        val toolTip = HITooltip()
        toolTip.headerFormat = ""
        // name, InBSM and OtherCompany are extra keys placed in each point map below, so
        // Highcharts can resolve them as {point.*} in this format.
        toolTip.pointFormat =
            "<b> {point.name}</b> <br> In Company <b> {point.InBSM} </b> <br> Other Company <b> {point.OtherCompany} </b>"
        options.tooltip = toolTip

        plotOptions.series.label.connectorAllowed = false
        options.plotOptions = plotOptions

        val line = HILine()
        // Each entry other than "Total" becomes one point map. For example, totalMonthsForGraph
        // "18" gives y = 18. An empty or non-numeric value makes Integer.parseInt throw
        // NumberFormatException, which stops the chart setup.
        val totalList = ArrayList<HashMap<String, Any>>()
        for (rankDetails in overviewByRank) {
            val map = HashMap<String, Any>()
            if (!rankDetails.rank.equals("Total")) {
                map["name"] = rankDetails.rank
                map["y"] = Integer.parseInt(rankDetails.totalMonthsForGraph)
                map["InBSM"] = rankDetails.inBSM
                map["OtherCompany"] = rankDetails.otherCompany
                totalList.add(map)
            }
        }
        line.data = totalList


        // The rule applies when the chart is at most 500 pixels wide and moves the legend to a
        // centred, horizontal layout at the bottom.
        val responsive = HIResponsive()
        val rules = HIRules()
        rules.condition = HICondition()
        rules.condition.maxWidth = 500

        var obj = HashMap<String, Any>()
        var legendOptions = HashMap<String, Any>()
        legendOptions["layout"] = "horizontal"
        legendOptions["align"] = "center"
        legendOptions["verticalAlign"] = "bottom"
        obj["legend"] = legendOptions
        rules.chartOptions = obj

        val rulesArray = ArrayList(Collections.singletonList(rules))
        responsive.rules = rulesArray
        options.responsive = responsive


        // The chart holds this single line series.
        options.series = java.util.ArrayList(Arrays.asList(line))

        chartView.options = options
    }
}
