/*
 * Supplies ViewPager2 with one DynamicNewsFragment per news category, built from the page
 * position, that category's id and the total category count. The page count comes from tabCount,
 * so the list passed to setTabDataList must hold at least that many entries before pages are
 * created.
 */
package com.zenrevio.abkotlin.View.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenrevio.abkotlin.Model.Category
import com.zenrevio.abkotlin.View.fragment.DynamicNewsFragment

class TabViewPagerNewsAdapter(
    activity: FragmentActivity,
    val tabCount: Int
) :
    FragmentStateAdapter(activity) {
    private val mFragmentList = mutableListOf<Fragment>()

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    private var listCategory: List<Category> = ArrayList()
    /**
     * An example: position 2 of a five-item list gives addfrag(2, listCategory[2].id, 5).
     */
    override fun createFragment(position: Int): Fragment {

        return DynamicNewsFragment.addfrag(
            position,
            listCategory[position].id,
            listCategory.size
        )
    }

    override fun getItemCount(): Int {
        return tabCount
    }

    fun setTabDataList(listCategory: ArrayList<Category>) {
        this.listCategory = listCategory
    }


}
