/*
 * Drives a two-page wallet history pager: position 0 is the activity earnings fragment and
 * position 1 is the transaction history fragment. Each call to createFragment makes a new
 * fragment, and ViewPager2 keeps the state of the pages it creates.
 */
package com.zenrevio.abkotlin.View.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenrevio.abkotlin.View.fragment.WalletActivityEarningFragment
import com.zenrevio.abkotlin.View.fragment.WalletTransactionHistoryFragment

class WalletHistoryViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> {
                return WalletActivityEarningFragment()
            }
            1 -> {
                return WalletTransactionHistoryFragment()
            }
            else -> return WalletActivityEarningFragment()
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
}
