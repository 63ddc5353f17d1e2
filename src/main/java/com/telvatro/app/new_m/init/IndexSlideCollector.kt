/*
 * Collects indices from a flow, applies each to InitFragment's slide pager, and feeds the wrap
 * signal back through slideVM.changeIndex.
 */
package com.telvatro.app.new_m.init

import kotlinx.coroutines.flow.FlowCollector

/**
 * Moves InitFragment's slide pager to each index of slideVM.indexSlide. At the last slide it
 * passes -1 back, so the next tick starts over at the first.
 */
class IndexSlideCollector(private val fragment: InitFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val adapter = fragment.adapterSlide ?: return
        // Out-of-range values, including the -1 sent back, are ignored; with 3 slides, 2 shows the
        // last page and sends -1, while 1 sends 1.
        if (adapter.itemCount > 0 && value in 0 until adapter.itemCount) {
            fragment.binding?.viewpagerSlideInit?.currentItem = value
            fragment.slideVM.changeIndex(if (value == adapter.itemCount - 1) -1 else value)
        }
    }
}
