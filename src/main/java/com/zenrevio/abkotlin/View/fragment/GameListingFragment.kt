/*
 * Shows a two-column grid of games fetched through MainViewModel, with a native ad in a frame
 * above it. Each resume requests the games and collects the games state flow in the view's
 * lifecycle scope, and each successful status-200 result with games builds a new adapter. The
 * adapter calls back into claimGamesOfferCoins, which requests the claim and collects the claim
 * state flow. The ad loader is created in onViewCreated, and onDestroyView needs it to exist when
 * it destroys the held ad and then the loader.
 */
package com.zenrevio.abkotlin.View.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.zenrevio.R
import com.zenrevio.abkotlin.Model.GameModel
import com.zenrevio.abkotlin.Util.Resource
import com.zenrevio.abkotlin.Utils.interfaces.ClaimGameCoinsInterface
import com.zenrevio.abkotlin.View.adapter.GameListingAdapter
import com.zenrevio.abkotlin.ViewModel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GameListingFragment : Hilt_GameListingFragment(), ClaimGameCoinsInterface {
    val mainViewModel: MainViewModel by viewModels()
    var gameListingAdapter: GameListingAdapter? = null

    /**
     * The ad shown now, kept so it can be destroyed when a newer ad replaces it or when the view
     * is torn down.
     */
    private var nativeAd: MaxAd? = null
    /**
     * Assigned only in createNativeAd, which runs from onViewCreated, so onDestroyView can rely on
     * it being set.
     */
    private lateinit var nativeAdLoader: MaxNativeAdLoader
    /**
     * The running games collector, kept so onResume can cancel it and avoid stacking one more
     * collector on every resume.
     */
    private var gamesJob: Job? = null

    /**
     * Registers the listener before starting the load; the callbacks use view!!, so they expect
     * the fragment's view to exist when they fire.
     */
    private fun createNativeAd() {
        nativeAdLoader = MaxNativeAdLoader("YOUR_AD_UNIT_ID", requireContext())
        nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // Clean up any pre-existing native ad to prevent memory leaks.
                if (nativeAd != null) {
                    // The ad being replaced is released through the loader before the reference is
                    // overwritten.
                    nativeAdLoader.destroy(nativeAd)
                }

                // Save ad for cleanup.
                nativeAd = ad

                // Add ad view to view.
                view!!.findViewById<FrameLayout>(R.id.applovinAdGames).visibility =
                    View.VISIBLE
                // Clearing first leaves only the newest ad view inside the frame.
                view!!.findViewById<FrameLayout>(R.id.applovinAdGames).removeAllViews()
                view!!.findViewById<FrameLayout>(R.id.applovinAdGames)
                    .addView(nativeAdView)
            }

            // On failure the frame is hidden and emptied, so no earlier ad stays visible.
            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                view!!.findViewById<FrameLayout>(R.id.applovinAdGames).visibility =
                    View.GONE
                view!!.findViewById<FrameLayout>(R.id.applovinAdGames).removeAllViews()
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                // Optional click callback
            }
        })
        nativeAdLoader.loadAd()
    }

    companion object {
        @JvmStatic
        fun newInstance(): GameListingFragment {
            val fragment = GameListingFragment()
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_game_listing, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The request runs on every resume; the previous collector is cancelled before a new one
        // is launched in the view's scope.
        mainViewModel.apiCallGames()
        gamesJob?.cancel()
        gamesJob = viewLifecycleOwner.lifecycleScope.launch {
            // Runs until gamesJob is cancelled on the next resume or the view's lifecycle ends.
            mainViewModel._gamesStateFlow.collect {
                when (it) {
                    is Resource.Success -> {
                        // A Success with null data is ignored, and the grid keeps its current
                        // contents.
                        it.data?.let { gameModel ->
                            setGameListingView(gameModel)
                        }
                    }

                    is Resource.Error -> {
                    }

                    is Resource.Loading -> {
                        // Points the field at a fresh Loading flow; this collect keeps reading the
                        // flow it started on.
                        mainViewModel._gamesStateFlow =
                            MutableStateFlow(Resource.Loading())
                    }
                }
            }
        }
    }

    fun setGameListingView(gameModel: GameModel) {
        // The grid is rebuilt only when status is 200 and the list has games; for example, status
        // 200 with an empty list leaves any earlier adapter in place.
        if (gameModel.status != null && gameModel.status == 200) {
            if (gameModel.games.isNotEmpty()) {
                view!!.findViewById<RecyclerView>(R.id.recyclerViewGames).layoutManager =
                    GridLayoutManager(requireContext(), 2)
                view!!.findViewById<RecyclerView>(R.id.recyclerViewGames)
                    .isNestedScrollingEnabled = false
                // A new adapter is made for each success and is pointed back at this fragment, so
                // item claims arrive in claimGamesOfferCoins.
                gameListingAdapter = GameListingAdapter(requireActivity(), gameModel.games)
                gameListingAdapter!!.setInterfaceClaimGamesCoins(this@GameListingFragment)
                view!!.findViewById<RecyclerView>(R.id.recyclerViewGames).itemAnimator =
                    DefaultItemAnimator()
                view!!.findViewById<RecyclerView>(R.id.recyclerViewGames).adapter =
                    gameListingAdapter
            }
        }
    }

    /**
     * Each call starts another collector in the fragment's lifecycleScope, which outlives the view
     * and runs until the fragment itself is destroyed.
     */
    override fun claimGamesOfferCoins(offerId: Int) {
        mainViewModel.apiCallGamesClaimCoins(offerId)
        lifecycleScope.launch {
            mainViewModel._gamesCoinsClaimStateFlow.collect { result ->
                when (result) {
                    is Resource.Success -> {
                    }

                    is Resource.Error -> {
                    }

                    is Resource.Loading -> {
                        mainViewModel._gamesCoinsClaimStateFlow =
                            MutableStateFlow(Resource.Loading())
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ad is created here because its callbacks look up the frame inside the view that now
        // exists.
        createNativeAd()
    }

    override fun onDestroyView() {
        // The held ad is destroyed first and then the loader, before super tears the view down.
        nativeAd?.let { nativeAdLoader.destroy(it) }
        nativeAd = null
        nativeAdLoader.destroy()
        super.onDestroyView()
    }
}
