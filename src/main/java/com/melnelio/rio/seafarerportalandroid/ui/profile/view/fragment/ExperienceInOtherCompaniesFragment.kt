/*
 * Shows a list of experience records with other companies, taken from a model passed in the
 * fragment arguments, together with a total string from the same arguments. onCreateView only
 * inflates the data-binding layout. onViewCreated does the rest in order: it gets the view model,
 * sets the title, reads both arguments, builds the list through initRecyclerView, wires the back
 * button, shows the total and observes showdialog. The arguments must be read before
 * initRecyclerView runs, because it reads seaServiceHistoryRespModel.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewSemiBold
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentExperienceInOtherCompanyBinding
import com.melnelio.rio.seafarerportalandroid.ui.profile.adapter.ExperienceInOthersListAdapter
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.SeaServiceHistoryRespModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.SeaServiceViewModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils

class ExperienceInOtherCompaniesFragment : BaseFragment(), View.OnClickListener {
    var mAdapter: ExperienceInOthersListAdapter? = null
    lateinit var mViewModel: SeaServiceViewModel
    lateinit var mBinding: FragmentExperienceInOtherCompanyBinding

    lateinit var seaServiceHistoryRespModel: SeaServiceHistoryRespModel
    lateinit var total: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        this.mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_experience_in_other_company,
            container, false
        )
        // Lets LiveData expressions in the layout refresh while this fragment is alive.
        mBinding.lifecycleOwner = this

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so a new instance of the fragment gets a new
        // view model.
        mViewModel = ViewModelProviders.of(this).get(SeaServiceViewModel::class.java)
        requireView().findViewById<CustomTextView>(R.id.title_text).text =
            "EXPERIENCE WITH OTHER COMPANIES"
        // Selecting the title view is what lets a marquee-style TextView scroll long text.
        requireView().findViewById<CustomTextView>(R.id.title_text).setSelected(true)

        // Both "SeaServiceResponse" and "Total" must be in the arguments. If either is missing,
        // the !! throws a NullPointerException when the view is created.
        seaServiceHistoryRespModel =
            arguments?.getParcelable<SeaServiceHistoryRespModel>("SeaServiceResponse")!!
        total = arguments?.getString("Total")!!

        requireView().findViewById<RecyclerView>(R.id.expInCompRV).layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        initRecyclerView()
        requireView().findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                activity?.supportFragmentManager?.popBackStack()

            }

        })
        /* getting total */

        requireView().findViewById<CustomTextViewSemiBold>(R.id.tvTotalOthers).text = total


        // Uses viewLifecycleOwner, so messages stop arriving once the view is destroyed. Null is
        // ignored. The exact strings "No Internet" and "Please Try again" open a dialog with the
        // matching localized text. Any other string, for example "Saved", appears as-is in a long
        // Snackbar.
        mViewModel.showdialog.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it == "No Internet") {
                    Utils.createdialog(resources.getString(R.string.no_internet), activity!!)
                } else if (it == "Please Try again") {
                    Utils.createdialog(
                        resources.getString(R.string.please_try_again),
                        activity!!
                    )
                } else {
                    Snackbar.make(mBinding.root, it, Snackbar.LENGTH_LONG).show()
                }
            }
        })


    }

    fun initRecyclerView() {

        // Only null counts as no data. A non-null empty list still hides the placeholder image and
        // shows an empty RecyclerView.
        if (seaServiceHistoryRespModel.experienceWithOtherCompany != null) {
            requireView().findViewById<AppCompatImageView>(R.id.noDataOtherCompany).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.expInCompRV).visibility = View.VISIBLE

            mAdapter =
                ExperienceInOthersListAdapter(
                    requireActivity(),
                    seaServiceHistoryRespModel.experienceWithOtherCompany!!
                )
            requireView().findViewById<RecyclerView>(R.id.expInCompRV).adapter = mAdapter
            val dividerItemDecoration = DividerItemDecoration(
                requireActivity(),
                DividerItemDecoration.VERTICAL
            )
            // Replaces the default divider with the rectangle drawable. If that drawable comes
            // back null, the default divider stays.
            resources?.getDrawable(R.drawable.rectangle)?.let {
                dividerItemDecoration.setDrawable(it)

            }
            // Each call adds another divider, so this method should run once per created view, as
            // it does from onViewCreated.
            requireView().findViewById<RecyclerView>(R.id.expInCompRV)
                .addItemDecoration(dividerItemDecoration)
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.noDataOtherCompany).visibility =
                View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.expInCompRV).visibility = View.GONE
        }
    }

    /**
     * Pops the back stack when the clicked view's id matches the btnBack id referenced here. Any
     * other id, or a null view, does nothing.
     */
    override fun onClick(view: View?) {

        when (view?.id) {
            com.oblelin.seafarerportal.hurtigruten.R.id.btnBack -> activity?.supportFragmentManager?.popBackStack()

        }
    }
}
