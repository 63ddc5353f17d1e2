/*
 * Feeds a ViewPager2 from a caller-filled fragment list, so the page count and the fragment at
 * each position come straight from that list.
 */
package com.telvatro.app.programa

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ProgramaViewPagerAdapter(
    var fragments: ArrayList<Fragment> = ArrayList(),
    fragmentActivity: FragmentActivity
) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
