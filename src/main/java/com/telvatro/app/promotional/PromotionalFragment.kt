/*
 * Shows a list of promotional items fetched through PromotionalViewModel and lets the user send a
 * contact request for a tapped item. onViewCreated builds the adapter first, then registers the
 * observers, then requests the list. This order means a success update finds an adapter to notify.
 * The fragment and the adapter share arrPromotional. Each list status update switches between the
 * progress bar, the list and the error panel. Contact status updates drive a progress dialog and a
 * toast.
 */
package com.telvatro.app.promotional

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvatro.app.databinding.FragmentPromotionalBinding
import com.telvatro.app.utilities.Log
import com.telvatro.app.utilities.Tools

class PromotionalFragment : Fragment() {
    private var mContext: Context? = null
    private var binding: FragmentPromotionalBinding? = null
    private var promotionalListRvAdapter: PromotionalListRvAdapter? = null
    private val promotionalViewModel: PromotionalViewModel by viewModels()
    /**
     * The adapter holds this same list object, so it is only ever changed in place and never
     * reassigned; a new list would leave the adapter showing the old one.
     */
    private var arrPromotional: ArrayList<PromotionalModel> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPromotionalBinding.inflate(inflater, container, false)
        // Kept for the later dialog, toast and adapter calls.
        mContext = this.context ?: requireContext()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListAdapter()
        setObservers()
        val idUser = 17
        promotionalViewModel.getPromotionalList(idUser)
        // Retry sends the same request again, so the observer moves back through the loading
        // state.
        binding?.tvRetry?.setOnClickListener { promotionalViewModel.getPromotionalList(idUser) }
    }

    private fun setObservers() {
        // Status codes: 0 = loading, 1 = success, 2 = error
        promotionalViewModel.promotionalListLoadStatus.observe(viewLifecycleOwner) {
            // Null updates are ignored, and a status other than 0, 1 or 2 leaves the views as they
            // are.
            if (it != null) {
                when (it.status) {
                    0 -> {
                        binding?.llError?.visibility = View.GONE
                        binding?.progressBar?.visibility = View.VISIBLE
                        binding?.rvPromotional?.visibility = View.GONE
                    }
                    1 -> {
                        // Clearing and refilling keeps the shared object, so a success with 3
                        // items after an earlier 5 shows exactly 3 rows.
                        arrPromotional.clear()
                        arrPromotional.addAll(it.arrPromotionalList)
                        promotionalListRvAdapter?.notifyDataSetChanged()

                        binding?.llError?.visibility = View.GONE
                        binding?.progressBar?.visibility = View.GONE
                        binding?.rvPromotional?.visibility = View.VISIBLE
                    }
                    2 -> {
                        binding?.progressBar?.visibility = View.GONE
                        binding?.rvPromotional?.visibility = View.GONE
                        binding?.llError?.visibility = View.VISIBLE
                        Log.d("promotionalListLoadStatus", "promotionalListLoadStatus:e: " + it.message)
                    }
                }
            }
        }

        // The contact flow uses a modal dialog rather than the list views; both outcomes close it
        // and toast the message.
        promotionalViewModel.promotionalContactLoadStatus.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.status) {
                    0 -> {
                        Tools.showProgressDialog(mContext, "")
                    }
                    1 -> {
                        Tools.hideProgressDialog(mContext)
                        Toast.makeText(mContext, it.message.toString(), Toast.LENGTH_SHORT).show()
                    }
                    2 -> {
                        Tools.hideProgressDialog(mContext)
                        Toast.makeText(mContext, it.message.toString(), Toast.LENGTH_SHORT).show()
                        Log.d("promotionalListLoadStatus", "promotionalListLoadStatus:e: " + it.message)
                    }
                }
            }
        }
    }

    private fun setListAdapter() {
        promotionalListRvAdapter = PromotionalListRvAdapter(arrPromotional) {
            // The non-null assertion relies on onCreateView having set mContext, which holds once
            // rows can be tapped. `it` is the tapped model; a null promo is sent as an empty
            // string.
            AddDetailsContact(mContext!!) { name, email, contactNo, message ->
                promotionalViewModel.promotionalContact(
                    name,
                    email,
                    contactNo,
                    message,
                    it.promo ?: ""
                )
            }.show()
        }
        binding?.rvPromotional?.layoutManager = LinearLayoutManager(mContext)
        binding?.rvPromotional?.adapter = promotionalListRvAdapter
    }

}
