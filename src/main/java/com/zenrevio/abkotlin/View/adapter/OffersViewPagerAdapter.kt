/*
 * Supplies the two pages of a ViewPager2. Page 1 is the offer status screen and page 0 is the
 * offer wall, and both receive the same open-source string.
 */
package com.zenrevio.abkotlin.View.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenrevio.abkotlin.View.fragment.OfferStatusFragment
import com.zenrevio.abkotlin.View.fragment.OffersWallFragment

class OffersViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    offerWallFragmentOpenFrom: String
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    var offerWallFragmentOpenSource = offerWallFragmentOpenFrom

    override fun createFragment(position: Int): Fragment {

        // Any position other than 1 falls to the offer wall. With getItemCount fixed at 2, that
        // means only position 0.
        when (position) {

            1 -> return OfferStatusFragment.newInstance(offerWallFragmentOpenSource)

            else -> return OffersWallFragment.newInstance(offerWallFragmentOpenSource)
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
}
