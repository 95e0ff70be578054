/*
 * Shows a vertical list of entertainment headings, fed by a state flow on the fragment's view
 * model. Each onResume asks the view model to fetch, then collects the flow in the lifecycle scope
 * and builds the list when a success arrives. onPause cancels that collection, so updates reach
 * the view only while the fragment is resumed.
 */
package com.zenrevio.abkotlin.View.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenrevio.R
import com.zenrevio.abkotlin.Model.EntertainmentModel
import com.zenrevio.abkotlin.View.adapter.EntertainmentHeadingAdapter
import com.zenrevio.abkotlin.ViewModel.MainViewModel
import com.zenrevio.abkotlin.Util.Resource

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EntertainmentFragment : Hilt_EntertainmentFragment() {
    var entertainmentHeadingAdapter: EntertainmentHeadingAdapter? = null
    val mainViewModel: MainViewModel by viewModels()
    /**
     * Holds the running collector so that onResume and onPause can cancel it; it is null while
     * paused.
     */
    private var entertainmentJob: Job? = null
    /**
     * Only a status of 200 changes the view, and any other status leaves the recycler as it was. A
     * 200 status with an empty list hides the recycler.
     */
    private fun setEntertainmentView(entertainmentResponse: EntertainmentModel) {
        if (entertainmentResponse.status == 200) {
            if (entertainmentResponse.entertainment.isNotEmpty()) {
                requireView().findViewById<RecyclerView>(R.id.entertainmentRecycler).visibility = View.VISIBLE
                val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                requireView().findViewById<RecyclerView>(R.id.entertainmentRecycler).layoutManager = layoutManager
                // A new adapter is built on every success, replacing the one set before.
                entertainmentHeadingAdapter = EntertainmentHeadingAdapter(requireActivity(), entertainmentResponse.entertainment)
                requireView().findViewById<RecyclerView>(R.id.entertainmentRecycler).itemAnimator = DefaultItemAnimator()
                requireView().findViewById<RecyclerView>(R.id.entertainmentRecycler).adapter = entertainmentHeadingAdapter
            } else {
                requireView().findViewById<RecyclerView>(R.id.entertainmentRecycler).visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_entertainment, container, false)
    }

    override fun onPause() {
        // Stops collecting while paused; onResume starts a fresh collector.
        entertainmentJob?.cancel()
        entertainmentJob = null
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = EntertainmentFragment()
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.apiCallEntertainment()
        // Cancelling the earlier job first keeps at most one collector running after repeated
        // resumes.
        entertainmentJob?.cancel()
        entertainmentJob = lifecycleScope.launch {
            mainViewModel._entertainmentStateFlow.collect {
                // Reassigning the flow in the Loading branch does not move this collector, which
                // keeps reading the flow object it started on.
                when (it){
                    is Resource.Error -> {
                        // Only this value is skipped; collection goes on with later values.
                        return@collect
                    }
                    is Resource.Loading -> {
                        // Replaces the view model's flow with a fresh loading state
                        mainViewModel._entertainmentStateFlow = MutableStateFlow(Resource.Loading())
                    }
                    is Resource.Success -> {
                        // A success with null data is ignored.
                        it.data?.let { data -> setEntertainmentView(data) }
                    }
                }
            }
        }
    }
}
