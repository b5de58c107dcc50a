/*
 * Supplies the main pager's pages as fragments. FragmentStateAdapter calls createFragment for each
 * position it needs, and the page count is fixed at two.
 */
package com.valtavel.chatgptv2.ui.adapter.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valtavel.chatgptv2.ui.documentlist.DocumentListFragment
import com.valtavel.chatgptv2.ui.messagelist.ChatListFragment

/**
 * The main screen's two pages: chats first, documents second.
 */
class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2

    /**
     * Every position other than 0 gets the document list, so this branch and the count of 2 must
     * change together.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) ChatListFragment() else DocumentListFragment()
}
