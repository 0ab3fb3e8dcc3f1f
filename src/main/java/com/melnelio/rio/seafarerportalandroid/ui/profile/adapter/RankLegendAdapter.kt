/*
 * Fills a list-style adapter view with one legend row per rank, showing its rank code and name.
 * getView reuses the recycled row when one is passed, otherwise it inflates rank_code_legend_row
 * with an inflater created on first use. It then looks up both text views and fills them from the
 * entry at that position in data.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.OverviewByRank

class RankLegendAdapter(val context: Context, val data: List<OverviewByRank>) : BaseAdapter() {
    /**
     * Both text view fields are reassigned on every getView call, so they only ever point at the
     * row bound most recently.
     */
    private lateinit var tvRankCode: TextView
    private lateinit var tvRankName: TextView
    private var layoutInflater: LayoutInflater? = null
    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Any {
        return OverviewByRank.CREATOR
    }

    override fun getItemId(position: Int): Long {
       return 0
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val rank: OverviewByRank = data[position]
        var mConvertView: View? = convertView
        // The inflater is fetched from the system service once and kept for all later rows.
        if (layoutInflater == null) {
            layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
        if (mConvertView == null) {
            mConvertView = layoutInflater!!.inflate(R.layout.rank_code_legend_row, null)!!
        }
        tvRankCode = mConvertView.findViewById(R.id.tvRankCode)
        tvRankName = mConvertView.findViewById(R.id.tvRankName)
        // For "Total" only the code is hidden. The name is still set from the rank.
        if(rank.rank == "Total"){
            tvRankCode.visibility = View.GONE
            tvRankName.text =  rank.rank
        }else{
            // Visibility is set back to VISIBLE because a recycled row may have been a Total row
            // with its code hidden.
            tvRankCode.visibility = View.VISIBLE
            tvRankCode.text =  rank.rankCode
            tvRankName.text =  rank.rank
        }
        return mConvertView!!
    }
}
