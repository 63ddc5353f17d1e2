/*
 * Asks FragmentChat for an older page when the chat list reaches its top, using the fragment's
 * isLoading and isLastPage flags to allow one request at a time and none after the last page.
 */
package com.telvatro.app.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Loads the previous page of chats when the list reaches its top.
 */
class ChatScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: FragmentChat
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val atTop = layoutManager.findFirstVisibleItemPosition() == 0 ||
                !recyclerView.canScrollVertically(-1)
        if (atTop && !fragment.isLoading && !fragment.isLastPage) {
            val firstDoc = fragment.adapter?.getFirstDoc() ?: return
            // Set before the request, so scroll events that arrive during the load do not start a
            // second one.
            fragment.isLoading = true
            fragment.getsChats(false, firstDoc)
        }
    }
}
