/*
 * Shows news categories as tabs over a pager. On every resume it asks the view model to load
 * categories, then collects its flow on the view lifecycle scope and passes successful data to
 * setView. setView sends an analytics event saying whether any categories arrived, and when some
 * did, setNews fills the pager, links tabs to pages and listens for tab selection. Errors and
 * loading leave the screen unchanged.
 */
package com.zenrevio.abkotlin.View.fragment

import app.analytics.event.EventAttributes
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenrevio.R
import com.zenrevio.abkotlin.Model.Category
import com.zenrevio.abkotlin.Model.HomeModel
import com.zenrevio.abkotlin.Model.NewsCategory
import com.zenrevio.abkotlin.Util.Resource
import com.zenrevio.abkotlin.View.adapter.TabViewPagerNewsAdapter
import com.zenrevio.abkotlin.ViewModel.MainViewModel
import com.zenrevio.utils.Log
import com.zenrevio.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewsFragment: Hilt_NewsFragment() {
    companion object{
        fun newInstance():NewsFragment{
            return NewsFragment()
        }
    }
    /**
     * Scoped to this fragment through viewModels; its flow is the only source of data here.
     */
    internal val mainViewModel: MainViewModel by viewModels<MainViewModel>()
    /**
     * Written only when a tab is selected; nothing in this class reads it.
     */
    var newsTabSelectedPosition = 0
    var homeModelResponse : HomeModel? = null
    /**
     * Keeps the running collector so fetchData can cancel it before launching another; without
     * that, each resume would add a collector and setView would run once per collector.
     */
    private var fetchJob: Job? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

       return inflater.inflate(R.layout.fragment_news, container, false)
    }


    override fun onResume() {
        super.onResume()
        // Data is requested on every resume, so returning to this screen replaces the previous
        // collector with a new one and reloads the categories each time.
        fetchData()
    }
    private fun fetchData() {
        mainViewModel.getHomeNewsCategory()
        fetchJob?.cancel()
        // Tied to the view lifecycle, so collection also stops when the view is destroyed.
        fetchJob = viewLifecycleOwner.lifecycleScope.launch{
            mainViewModel._homeNewsCategoryStateFlow.collect {response ->
                when(response){
                    is Resource.Success ->{
                        // A Success carrying null data is ignored.
                        response.data?.let { setView(it) }

                    }
                    is Resource.Error -> {
                        Log.d("message","asdf")
                    }
                    is Resource.Loading -> {
                        // Nothing to show until the request completes.
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    /**
     * Needs the fragment's view to exist, since every lookup uses view!!. An empty list hides both
     * the tabs and the pager.
     */
    private fun setNews(list: ArrayList<Category>) {
        if (list.isNotEmpty()) {
            view!!.findViewById<TabLayout>(R.id.tabLayoutNews).visibility = View.VISIBLE
            view!!.findViewById<ViewPager2>(R.id.viewPagerNews).visibility = View.VISIBLE

            // TabLayoutMediator names tab i from list[i].name, so tab order follows list order: a
            // list [A, B] gives tabs A then B.
            view!!.findViewById<ViewPager2>(R.id.viewPagerNews).adapter = TabViewPagerNewsAdapter(requireActivity(),list.size).apply { setTabDataList(list) }
            TabLayoutMediator(
                view!!.findViewById(R.id.tabLayoutNews),
                view!!.findViewById<ViewPager2>(R.id.viewPagerNews)
            ) { tab, position ->
                tab.text = list[position].name
            }.attach()

            // Local to this call and shared by both callbacks; it skips a nested callback while
            // the page is being changed, so one tap does not repeat the work.
            var isTransactionInProgress = false
            view!!.findViewById<TabLayout>(R.id.tabLayoutNews)
                .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.let {
                            if (!isTransactionInProgress) {
                                isTransactionInProgress = true
                                view!!.findViewById<ViewPager2>(R.id.viewPagerNews).currentItem = it.position
                                newsTabSelectedPosition = it.position
                                val eventAttributes = EventAttributes()
                                eventAttributes.addAttribute("News_category_name", tab.text)
                                Utils.trackMoengage(requireContext(), "Home_Screen_News_Category_Clicked", eventAttributes)
                                try {
                                    // Runs the parent manager's pending fragment transactions at
                                    // once. Any exception is printed and swallowed, and the flag
                                    // is still cleared afterwards.
                                    parentFragmentManager.executePendingTransactions()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                isTransactionInProgress = false
                            }
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        // Do nothing here
                    }

                    // Reselecting only sets the page again, with no event or stored position.
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        tab?.let {
                            if (!isTransactionInProgress) {
                                isTransactionInProgress = true
                                view!!.findViewById<ViewPager2>(R.id.viewPagerNews).currentItem = it.position
                                isTransactionInProgress = false
                            }
                        }
                    }
                })
        } else {
            view!!.findViewById<TabLayout>(R.id.tabLayoutNews).visibility = View.GONE
            view!!.findViewById<ViewPager2>(R.id.viewPagerNews).visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * A non-empty category list records the locked attribute as false and builds the tabs. An
     * empty list records true and leaves the tabs as they were. The event is sent in both cases.
     */
    internal fun setView(category: NewsCategory) {
        val eventAttributes = EventAttributes()
        if (category.category.isNotEmpty()) {
            eventAttributes.addAttribute("Is_News_Locked",false)
            setNews(category.category)

        } else {
            eventAttributes.addAttribute("Is_News_Locked",true)
        }
        // requireContext throws if the fragment is no longer attached.
        Utils.trackMoengage(requireContext(),"Home_News_Loaded",eventAttributes)

    }

}
