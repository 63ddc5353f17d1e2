/*
 * Builds a week view of seven day pages, Monday to Sunday, in a ViewPager with a scrollable tab
 * strip whose labels show the weekday over its day of the month. onCreateView computes today's
 * page, creates the pages, wires the tabs, asks the shared ProgramaViewModel to load programs for
 * the stored id, then moves to today. Error observers are active only between onResume and
 * onPause.
 */
package com.telvatro.app.programa

import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telvatro.app.databinding.FragmentAllProgramaBinding
import com.telvatro.app.utilities.Log
import com.telvatro.app.utilities.PreferencesTelvaTro
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ProgramaAllFragment : Fragment() {

    private var binding: FragmentAllProgramaBinding? = null
    /**
     * activityViewModels scopes the model to the host activity, so other fragments that request it
     * the same way share this instance.
     */
    private val viewModel : ProgramaViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAllProgramaBinding.inflate(inflater, container, false)

        // Page index of today, with Monday as the first page
        val calendar = Calendar.getInstance()
        val day = calendar.get(Calendar.DAY_OF_WEEK)
        // Calendar numbers Sunday as 1, so this remaps the day to Monday-first pages; Wednesday
        // gives 2, and the else branch falls back to page 0.
        val todayPage: Int = when(day) {
            Calendar.MONDAY -> 0
            Calendar.TUESDAY -> 1
            Calendar.WEDNESDAY -> 2
            Calendar.THURSDAY -> 3
            Calendar.FRIDAY -> 4
            Calendar.SATURDAY -> 5
            Calendar.SUNDAY -> 6
            else -> 0
        }

        // Index i is the page's day, and only the page equal to todayPage gets true as its second
        // argument.
        val list = arrayListOf(ProgramaFragment.newInstance(0, todayPage == 0), ProgramaFragment.newInstance(1, todayPage == 1),
            ProgramaFragment.newInstance(2, todayPage == 2), ProgramaFragment.newInstance(3, todayPage == 3),
            ProgramaFragment.newInstance(4, todayPage == 4), ProgramaFragment.newInstance(5, todayPage == 5),
            ProgramaFragment.newInstance(6, todayPage == 6))
        val adapter = ProgramaViewPagerAdapter(list, requireActivity())
        binding?.viewpagerPrograma?.adapter = adapter

        binding?.tabPrograma?.tabMode = TabLayout.MODE_SCROLLABLE

        val finalDates = getWeekDates()
        Log.e("Calendar", finalDates.toString())

        if(binding?.viewpagerPrograma != null && binding?.tabPrograma != null) {
            TabLayoutMediator(binding?.tabPrograma!!, binding?.viewpagerPrograma!!) { item, pos ->
                item.text = when(pos) {
                    0 -> parseString("Lun\n${finalDates[0]}")
                    1 -> parseString("Mar\n${finalDates[1]}")
                    2 -> parseString("Mie\n${finalDates[2]}")
                    3 -> parseString("Jue\n${finalDates[3]}")
                    4 -> parseString("Vie\n${finalDates[4]}")
                    5 -> parseString("Sab\n${finalDates[5]}")
                    6 -> parseString("Dom\n${finalDates[6]}")
                    else -> ""
                }
            }.attach()
        }

        val id = PreferencesTelvaTro.getIdSelect(requireContext())
        // Programs load only for a positive stored id; otherwise no request is made here.
        if(id > 0) viewModel.getProgramas(id)
        // Runs after attach, so the selected tab follows the pager to today's page.
        binding?.viewpagerPrograma?.setCurrentItem(todayPage, true)

        return binding?.root
    }

    /**
     * Registered on each resume; the toast is shown for every errorP emission received while the
     * fragment is resumed.
     */
    private fun initObservers() {
        viewModel.errorP.observe(this) {
            Toast.makeText(requireContext(), "Error al cargar los programas", Toast.LENGTH_SHORT).show()
        }
        viewModel.loading.observe(this) {

        }
    }

    /**
     * Removes every observer tied to this fragment, so repeated resume and pause pairs don't stack
     * duplicate observers.
     */
    private fun removeObservers() {
        viewModel.loading.removeObservers(this)
        viewModel.errorP.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        initObservers()
    }

    override fun onPause() {
        super.onPause()
        removeObservers()
    }

    /**
     * Returns seven day-of-month strings, Monday first. Each set moves the same calendar, so each
     * date is read right after its own set.
     */
    private fun getWeekDates(): List<String> {
        val calendar = Calendar.getInstance()
        // Week runs Monday to Sunday so Sunday is the last day of the shown week
        calendar.firstDayOfWeek = Calendar.MONDAY
        val today = calendar.time
        val monday = calendar.apply { set(Calendar.DAY_OF_WEEK, Calendar.MONDAY) }.time
        val tuesday = calendar.apply { set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY) }.time
        val wednesday = calendar.apply { set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY) }.time
        val thursday = calendar.apply { set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY) }.time
        val friday = calendar.apply { set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY) }.time
        val saturday = calendar.apply { set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY) }.time
        val sunday = calendar.apply { set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY) }.time
        val dateList = listOf(monday, tuesday, wednesday, thursday, friday, saturday, sunday)

        val finalList = ArrayList<String>()
        for(it in dateList) {
            finalList.add(SimpleDateFormat("dd", Locale.getDefault()).format(it))
        }
        return finalList
    }

    /**
     * Assumes a three-character prefix and a newline at index 3: for Lun\n05 (length 6), chars 0
     * to 2 grow 1.2 times and chars 4 to 5 double, leaving the newline unscaled.
     */
    private fun parseString(txt: String): SpannableString {
        val sp = SpannableString(txt)
        sp.setSpan(RelativeSizeSpan(1.2f),0,3,0)
        sp.setSpan(RelativeSizeSpan(2.0f),4, txt.length,0)
        return sp
    }
}
