/*
 * Displays a PDF downloaded from the "url" argument, with a back button and a no-data placeholder.
 * onCreateView binds a fragment-scoped NewsPdfViewViewModel to the layout, and onViewCreated
 * registers observers before asking the view model to download the file. Three LiveData streams
 * drive the screen: showdialog pops a message dialog and nodata reveals the placeholder. mdata
 * either renders the bytes in the PDFView and hides the placeholder or, when null, shows it.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.github.barteksc.pdfviewer.PDFView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.NewsPdfViewFragmentBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.NewsPdfViewViewModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils

class NewsPdfView : Fragment() {

    companion object {
        fun newInstance() = NewsPdfView()
    }

    lateinit var mBinding: NewsPdfViewFragmentBinding

    private lateinit var viewModel: NewsPdfViewViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.news_pdf_view_fragment, container, false)
        mBinding.lifecycleOwner = this
        // Scoped to this fragment, so the view model and any downloaded data outlive a recreated
        // view.
        viewModel = ViewModelProviders.of(this).get(NewsPdfViewViewModel::class.java)
        mBinding.viewmodel = viewModel
        // The binding's final owner is the view lifecycle, so binding updates stop when the view
        // is destroyed even though the fragment lives on.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener {
            activity?.onBackPressed()
        }
        observe()
        arguments?.let {
            // A missing "url" becomes an empty string, which is still passed to downloadfile; with
            // no arguments at all, no download starts.
            val url = it.getString("url", "")
            viewModel.downloadfile(url)
        }
    }
    fun observe() {
        // The two known messages "No Internet" and "Please Try again" are swapped for localized
        // strings; any other non-null message is shown as it came, and null shows nothing.
        viewModel.showdialog.observe(
            viewLifecycleOwner,
            Observer {
                if (it != null) {
                    if (it == "No Internet") {
                        Utils.createdialog(resources.getString(R.string.no_internet), activity!!)
                    } else if (it == "Please Try again") {
                        Utils.createdialog(resources.getString(R.string.please_try_again), activity!!)
                    } else {
                        Utils.createdialog(it, activity!!)
                    }
                }
            }
        )
        // Any emission shows the placeholder, whatever value it carries.
        viewModel.nodata.observe(
            viewLifecycleOwner,
            Observer {
                requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility =
                    View.VISIBLE
            }
        )
        viewModel.mdata.observe(
            viewLifecycleOwner,
            Observer {
                if (it != null) {
                    // The bytes are handed to the viewer in memory, and only then is the
                    // placeholder hidden.
                    requireView().findViewById<PDFView>(R.id.pdfView)
                        .fromBytes(it)
                        .load()
                    requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility =
                        View.VISIBLE
                }
            }
        )
    }
}
