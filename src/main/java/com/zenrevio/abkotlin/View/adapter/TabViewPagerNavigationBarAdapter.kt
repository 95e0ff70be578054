/*
 * Builds the home navigation pager's pages from a list of NavigationCategory objects: each
 * position's category flag picks which fragment ViewPager2 receives. The page count comes from the
 * constructor, not from the list, so setTabDataList must store a list with at least tabCount
 * entries before the pager asks for pages. Every tab except home sends an "Is_clicked" tracking
 * event through Utils.trackMoengage.
 */
package com.zenrevio.abkotlin.View.adapter

import app.analytics.event.EventAttributes
import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenrevio.abkotlin.Model.NavigationCategory
import com.zenrevio.abkotlin.View.fragment.EntertainmentFragment
import com.zenrevio.abkotlin.View.fragment.GameListingFragment
import com.zenrevio.abkotlin.View.fragment.HomeOffersFragment
import com.zenrevio.abkotlin.View.fragment.NewsFragment
import com.zenrevio.abkotlin.View.fragment.SpecialOffersFragment
import com.zenrevio.utils.Utils

class TabViewPagerNavigationBarAdapter(
    private val mContext: Activity,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val tabCount: Int
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Starts empty, so any createFragment call made before setTabDataList fails with an index
     * error.
     */
    private var listCategory: List<NavigationCategory> = ArrayList()


    private fun createFragmentWithMoengageTracking(
        attributeName: String,
        fragmentCreator: () -> Fragment
    ): Fragment {
        val attr = EventAttributes()
        attr.addAttribute("Is_clicked", true)
        Utils.trackMoengage(mContext, attributeName, attr)
        return fragmentCreator()
    }

    // Picks the tab fragment by category flag; every tab except home logs a click event
    override fun createFragment(position: Int): Fragment {
        // An example: flag 27 sends "Home_Screen_game_listing_tile_clicked" and returns a
        // GameListingFragment. The event fires whenever ViewPager2 creates a fragment for that
        // position, which can include off-screen preloading and recreation, not only a user tap.
        when (listCategory[position].flag) {
            1 -> {
                return HomeOffersFragment.newInstance()
            }
            5 -> {
                val attr = EventAttributes()
                attr.addAttribute("Is_clicked", true)
                Utils.trackMoengage(mContext, "Home_Screen_News_tile_clicked", attr)
                return NewsFragment.newInstance()
            }
            25 -> {
                val attr = EventAttributes()
                attr.addAttribute("Is_clicked", true)
                Utils.trackMoengage(mContext, "Home_Screen_special_offers_tile_clicked", attr)
                return SpecialOffersFragment.newInstance()
            }
            26 -> {
                val attr = EventAttributes()
                attr.addAttribute("Is_clicked", true)
                Utils.trackMoengage(mContext, "Home_Screen_entertainment_tile_clicked", attr)
                return EntertainmentFragment.newInstance()
            }
            27 -> {
                val attr = EventAttributes()
                attr.addAttribute("Is_clicked", true)
                Utils.trackMoengage(mContext, "Home_Screen_game_listing_tile_clicked", attr)
                return GameListingFragment.newInstance()
            }
            else -> {
                return HomeOffersFragment.newInstance()
            }
        }
    }

    /**
     * Fixed at construction, so replacing the category list never changes how many pages exist.
     */
    override fun getItemCount(): Int {
        return tabCount
    }

    /**
     * Only the reference is stored and no notify call follows, so pages that already exist keep
     * the fragments chosen from the old list.
     */
    fun setTabDataList(listCategory: ArrayList<NavigationCategory>) {
        this.listCategory = listCategory

    }

}
