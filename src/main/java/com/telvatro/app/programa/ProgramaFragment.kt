/*
 * Shows one weekday's programmes from the activity-wide ProgramaViewModel. The day and the today
 * flag come from newInstance's arguments. Each list posted to progs is cut to that day, sorted,
 * and put into a new ProgramaAdapter. On today's page, that adapter also gets the index on air.
 */
package com.telvatro.app.programa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvatro.app.databinding.FragmentProgramaBinding

/**
 * One day's page of the schedule (0 = Monday … 6 = Sunday). Today's page marks the programme on
 * air.
 */
class ProgramaFragment : Fragment() {
    private var binding: FragmentProgramaBinding? = null
    /**
     * Scoped to the activity, so every day page watches the same progs and a single fetch fills
     * them all.
     */
    private val viewModel: ProgramaViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProgramaBinding.inflate(inflater, container, false)
        binding?.recyclerPrograma?.layoutManager = LinearLayoutManager(requireContext())
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without newInstance.
        val day = requireArguments().getInt(DAY)
        val isToday = requireArguments().getBoolean(IS_TODAY)
        viewModel.progs.observe(viewLifecycleOwner) { progs ->
            val list = ProgramaViewModel.ofDay(progs, day)
            val adapter = ProgramaAdapter(ArrayList(list), requireActivity(), day)
            // Example: starts at "09:00" and "14:00" give index 0 at 11:00. Other days leave the
            // adapter's own index unchanged.
            if (isToday) adapter.index = ProgramaViewModel.onAir(list, day)
            binding?.recyclerPrograma?.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        private const val DAY = "DAY"
        private const val IS_TODAY = "IS_TODAY"

        /**
         * Typed as Fragment so ProgramaAllFragment's arrayListOf(...) is an ArrayList<Fragment>,
         * which ProgramaViewPagerAdapter takes.
         */
        @JvmStatic
        fun newInstance(day: Int, isToday: Boolean): Fragment = ProgramaFragment().apply {
            arguments = Bundle().apply {
                putInt(DAY, day)
                putBoolean(IS_TODAY, isToday)
            }
        }
    }
}
