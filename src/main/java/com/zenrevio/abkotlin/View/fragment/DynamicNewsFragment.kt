/*
 * Shows one news category as an endlessly scrolling list. addfrag packs the position and category
 * id into the arguments, and onCreateView reads them back. onViewCreated wires the adapter, loads
 * page 1 and adds a scroll listener that asks for the next page when the end of the list comes
 * into view. loadData sends each page request to the shared view model but starts only one
 * collector. Each successful page is appended to the accumulated list, and the adapter is given
 * the whole list. The loading and isLastPage flags decide whether scrolling may ask for more.
 */
package com.zenrevio.abkotlin.View.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrevio.R
import com.zenrevio.abkotlin.Model.Articles
import com.zenrevio.abkotlin.Model.NewsArticles
import com.zenrevio.abkotlin.Util.Resource
import com.zenrevio.abkotlin.View.adapter.NewsAdapter
import com.zenrevio.abkotlin.ViewModel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

@AndroidEntryPoint
class DynamicNewsFragment : Hilt_DynamicNewsFragment() {

    companion object{

        /**
         * Values passed through the arguments bundle are read back in onCreateView.
         */
        fun addfrag(position: Int, id: String?, tabSize: Int): DynamicNewsFragment {
            val fragment = DynamicNewsFragment()
            val args = Bundle()
            args.putInt("position", position)
            args.putString("id", id)
            args.putInt("tabSize",tabSize)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The view model is scoped to this fragment instance.
     */
    internal val mainViewModel: MainViewModel by viewModels()

    lateinit var newsAdapter: NewsAdapter
    var position = 0
    var categoryId = ""
    /**
     * Pages are counted from 1, and the count is raised before each extra request.
     */
    var page = 1
    private var isLastPage = false
    var pastVisiblesItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    /**
     * True once a page has arrived, and false while a request is loading or after an error, which
     * blocks further scroll requests.
     */
    var loading = true
    var listEndless: ArrayList<Articles>? = ArrayList()
    /**
     * Both lists gain every page, and the adapter is given this one.
     */
    var listEndlessFinal: ArrayList<Articles>? = ArrayList()
    private var articlesJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_news_dynamic, container, false)
        // requireArguments throws if no bundle was set, and missing keys fall back to 0 and an
        // empty id.
        position = requireArguments().getInt("position", 0)
        categoryId = requireArguments().getString("id", "")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        newsAdapter = NewsAdapter(requireActivity())
        val linearLayoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recyclerNewsArticles)?.layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerNewsArticles)?.adapter = newsAdapter
        /** Fetching data for the recycler view **/
        loadData(page)
        requireView().findViewById<RecyclerView>(R.id.recyclerNewsArticles).addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger a new page.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.childCount
                    totalItemCount = linearLayoutManager.itemCount
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition()
                    if (loading) {
                        if (!isLastPage) {
                            // With 10 items loaded, 4 visible and the first visible at 6, the sum
                            // 4 + 6 reaches 10, so page 2 is requested.
                            if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                                page++
                                loadData(page)
                            }
                        }
                    }
                }
            }
        })

    }


    private fun loadData(page: Int) {
        // Asks for 10 items per page, the size the last-page check below relies on.
        mainViewModel.getHomeNewsCategoryArticles(categoryId,page,10)
        // The collector is launched only on the first call and reused after that, and
        // launchWhenStarted suspends it while the fragment is below STARTED.
        if (articlesJob == null) articlesJob = lifecycleScope.launchWhenStarted{
            mainViewModel._homeNewsCategoryArticlesStateFlow.collect{response ->
                when(response){
                    is Resource.Success -> {
                        loading = true
                        response.data?.let { newsArticles: NewsArticles? -> setNewsArticlesRecyclerView(newsArticles!!.articles) }
                    }
                    is Resource.Error -> {
                        loading = false
                    }
                    is Resource.Loading -> {
                        loading = false
                        mainViewModel._homeNewsCategoryArticlesStateFlow = MutableStateFlow(Resource.Loading())
                    }
                }
            }
        }
    }

    /**************************** main for setting the news recycler view**************************************/
    internal fun setNewsArticlesRecyclerView(articles: ArrayList<Articles>) {
        // Pages hold 10 items, so any size that is not a multiple of 10 marks the end, e.g. 7, and
        // so does an empty page.
        isLastPage = articles.size % 10 != 0 || articles.isEmpty()
        listEndless?.addAll(articles)
        listEndlessFinal?.addAll(articles)
        if (newsAdapter != null) {
            // The adapter gets the full accumulated list, not just the newest page.
            newsAdapter.setData(listEndlessFinal!!)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
