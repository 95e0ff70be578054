/*
 * Shows a two-tab pager of offers. Once the view exists, it sets an OffersViewPagerAdapter on the
 * ViewPager2, links the pager to the TabLayout through TabLayoutMediator to set tab titles, and
 * reports each tab change to the hosting HomeActivity. The host must be a HomeActivity, because
 * the selection listener casts requireActivity() to it.
 */
package com.zenrevio.abkotlin.View.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenrevio.R
import com.zenrevio.abkotlin.View.activity.HomeActivity
import com.zenrevio.abkotlin.View.adapter.OffersViewPagerAdapter

class SpecialOffersFragment : Fragment() {

    companion object {
        fun newInstance() = SpecialOffersFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_special_offers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupViewPager calls requireView(), so it must run here, after onCreateView has returned
        // the inflated layout.
        setupViewPager()
    }

    // manage viewpager2 and tablayout
    private fun setupViewPager() {
        // Passes childFragmentManager and this fragment's own lifecycle, not the activity's, along
        // with the fixed key string.
        requireView().findViewById<ViewPager2>(R.id.viewPagerSpecialOffers).adapter =
            OffersViewPagerAdapter(
                childFragmentManager,
                lifecycle,
                "ADVERT_OFFERS_SEE_ALL"
            )
        requireView().findViewById<ViewPager2>(R.id.viewPagerSpecialOffers)
            .setCurrentItem(0)

        requireView().findViewById<TabLayout>(R.id.tabLayoutSpecialOffers)?.let {
            requireView().findViewById<ViewPager2>(R.id.viewPagerSpecialOffers)?.let { pager ->
                TabLayoutMediator(
                    it,
                    pager
                ) { tab, position ->
                    when (position) {
                        // Only positions 0 and 1 get a title, so any further page from the adapter
                        // would show an untitled tab.
                        0 -> tab.setText(getString(R.string.offer_wall))
                        1 -> tab.setText(getString(R.string.offer_status))
                    }
                }.attach()
            }

            // The listener is added after attach(), so any selection made while the mediator fills
            // the tabs is not reported to the activity.
            requireView().findViewById<TabLayout>(R.id.tabLayoutSpecialOffers)
                .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    // Runs only when the selection changes, so tapping tab 1 while tab 0 is shown
                    // calls handleSpecialTab(1). A null tab also maps to 1.
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // 0 for the offer wall tab, 1 for any other tab
                        val position =
                            if (tab != null && tab.position == 0)
                                0
                            else 1

                        (requireActivity() as HomeActivity).handleSpecialTab(position)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) { /* no-op */
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) { /* no-op */
                    }
                })
        }
    }

}
