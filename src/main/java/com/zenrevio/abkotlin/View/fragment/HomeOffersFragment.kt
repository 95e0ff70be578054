/*
 * Shows the home screen's offer sections from one HomeModel: banner offers, an offer grid, a
 * high-paying offer grid, daily offers with a lock countdown, offers the user has tried, a video
 * card, watch-and-earn, daily check-in, a refer banner and three native ad slots. On each resume,
 * loadData asks MainViewModel for the home data and collects its state flow. setData then shows or
 * hides each section and builds its RecyclerView. Every paged list keeps a dot count and a
 * TextView array, and addBottomDots rebuilds those dots when scrolling goes idle. All view access
 * goes through binding, so these methods only work while the fragment's view exists. The ad
 * loaders are created in onViewCreated and destroyed in onDestroyView.
 */
package com.zenrevio.abkotlin.View.fragment

import app.analytics.event.EventAttributes
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.zenrevio.R
import com.zenrevio.abkotlin.Model.Checkins
import com.zenrevio.abkotlin.Model.DailyOfferClaimStatus
import com.zenrevio.abkotlin.Model.DailyOffers
import com.zenrevio.abkotlin.Model.HomeModel
import com.zenrevio.abkotlin.Model.Offers
import com.zenrevio.abkotlin.Model.ReferBannerModel
import com.zenrevio.abkotlin.Utils.FontHelperClass
import com.zenrevio.abkotlin.Utils.SnackbarService
import com.zenrevio.abkotlin.Utils.enum_.OfferScreenNameEnum
import com.zenrevio.abkotlin.Utils.interfaces.ClaimDailyOfferCoinsInterface
import com.zenrevio.abkotlin.Utils.interfaces.HomeScreenOfferInterface
import com.zenrevio.abkotlin.Utils.interfaces.SnackbarBrowseClickInterface
import com.zenrevio.abkotlin.View.activity.DailyOffersActivity
import com.zenrevio.abkotlin.View.activity.HomeActivity
import com.zenrevio.abkotlin.View.activity.OfferWallOfferStatusActivity
import com.zenrevio.abkotlin.View.adapter.DailyOfferAdapter
import com.zenrevio.abkotlin.View.adapter.OfferBannerAdapter
import com.zenrevio.abkotlin.View.adapter.OfferStatusAdapter
import com.zenrevio.abkotlin.View.adapter.OfferWallAdapter
import com.zenrevio.abkotlin.ViewModel.MainActivityState
import com.zenrevio.abkotlin.ViewModel.MainViewModel
import com.zenrevio.utils.Log
import com.zenrevio.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import dk.fjinc.flipperclocklibrary.CountDownClock
import com.zenrevio.databinding.FragmentHomeOffersBinding

/**
 * Implements SnackbarBrowseClickInterface and ClaimDailyOfferCoinsInterface so that the
 * tried-offers adapter and the daily-offer adapter can call back into this fragment, through
 * onClick and claimDailyOfferCoins.
 */
@AndroidEntryPoint
class HomeOffersFragment : Hilt_HomeOffersFragment(),
    SnackbarBrowseClickInterface, ClaimDailyOfferCoinsInterface {
    /**
     * Holds the last model given to setData. setDailySdkOffers and setDailyOfferLockedModel read
     * their section from here, not from a parameter. The video click listener also reads it when
     * tapped.
     */
    var homeModelResponse: HomeModel? = null


    /**
     * The section lists below start empty. Each setData call replaces them with the model's lists,
     * which can be null when a section is missing.
     */
    var listOffers: List<Offers>? = ArrayList()
    var listHighPayingOffers: List<Offers>? = ArrayList()
    var listSnackbarUserOffers: List<Offers>? = ArrayList()
    var listBannerOffers: List<Offers>? = ArrayList()
    var listDailySdkOffers: List<DailyOffers>? = ArrayList()
    /**
     * When this is true while setData shows the video card, the video opens at once, without a
     * tap. Only the shown video card and its two language videos gate it.
     */
    var openHomeVideoFromNotification: Boolean = false
    var dailyCheckins: List<Checkins>? = ArrayList()

    var offerBannerAdapter: OfferBannerAdapter? = null
    var offerWallAdapter: OfferWallAdapter? = null
    var offerStatusAdapter: OfferStatusAdapter? = null
    var dailyOfferAdapter: DailyOfferAdapter? = null
    /**
     * Dot counts, one per paged section. Each setup method computes its count before sizing the
     * matching TextView array from it.
     */
    var offerDotsCount: Int? = 0
    var bannerOfferDotsCount: Int? = 0
    var advertOfferDotsCount: Int? = 0
    var snackBarUserOfferDotsCount: Int? = 0
    var highPayingOfferDotsCount: Int? = 0
    var dailySDKOfferDotsCount: Int? = 0

    /**
     * Currently shown native ad of each slot. It is kept so that the next load, or onDestroyView,
     * can destroy it through the loader that produced it.
     */
    private var nativeAd: MaxAd? = null
    private var nativeAd2: MaxAd? = null
    private var nativeAd3: MaxAd? = null
    /**
     * Assigned in createNativeAd, which runs from onViewCreated. onDestroyView reads them and
     * would throw if they were never assigned.
     */
    private lateinit var nativeAdLoader: MaxNativeAdLoader
    private lateinit var nativeAdLoader2: MaxNativeAdLoader
    private lateinit var nativeAdLoader3: MaxNativeAdLoader
    private var rewardedAd: MaxRewardedAd? = null
    private var retryAttempt = 0.0


    /**
     * Dot view arrays. Each is sized to its section's dot count, and addBottomDots fills each slot
     * with a new TextView on every call.
     */
    private lateinit var highPayingOfferDotsListTextView: Array<TextView?>
    private var snackbarUserOfferdotsListTextView: Array<TextView?>? = null
    private lateinit var bannerOfferDotsListTextView: Array<TextView?>
    private lateinit var dailySdkOffersDotsListTextView: Array<TextView?>

    //V2
    private lateinit var offerDotsListTextViewV2: Array<TextView?>
    private lateinit var highPayingOfferDotsListTextViewV2: Array<TextView?>
    private lateinit var snackbarUserOfferdotsListTextViewV2: Array<TextView?>
    private lateinit var dailySdkOffersDotsListTextViewV2: Array<TextView?>

    /**
     * Scoped to this fragment, so the fragment's own collectors observe this view model instance.
     */
    val mainViewModel: MainViewModel by viewModels()
    /**
     * Binds the current view again on every read. requireView throws outside the interval between
     * onCreateView and onDestroyView, so callbacks that arrive then cannot use it.
     */
    private val binding get() = FragmentHomeOffersBinding.bind(requireView())

    /**
     * Set from outside through setRefresh. Every scroll listener calls it with false whenever a
     * list leaves the idle state.
     */
    private var refreshHome: HomeScreenOfferInterface? = null

    companion object {
        /**
         * Takes no arguments and sets no bundle, so all the fragment's data arrives later through
         * setData.
         */
        fun newInstance(
        ): HomeOffersFragment {
            val fragment = HomeOffersFragment()
            return fragment
        }

    }

    /**
     * Passed to OfferWallAdapter to tell the plain offer grid apart from the high-paying grid.
     */
    enum class TileClick {
        OFFER,
        HIGH_PAYING_OFFER
    }

    /**
     * Selects the branch in addBottomDots. SNACKBAR_USER_OFFER_DOTS and ADVERT_OFFER_DOTS map to
     * empty branches, so requests for them draw nothing.
     */
    enum class DOTS {
        OFFER_DOTS,
        HIGH_PAYING_OFFER_DOTS,
        SNACKBAR_USER_OFFER_DOTS,
        DAILY_SDK_OFFER_DOTS,
        ADVERT_OFFER_DOTS,
        BANNER_OFFER_DOTS
    }

    /**
     * Inflates with attachToRoot false, because the fragment manager adds the returned view to the
     * container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_home_offers, container, false)
    }

    /**
     * Requests fresh home data on every resume, including the first one, so returning from an
     * offer or claim screen refreshes all sections.
     */
    override fun onResume() {
        super.onResume()
        loadData()

    }

    /**
     * Runs once the view exists, which the binding-based font setup and the ad slots need.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTypeface()
        createNativeAd()


    }

    /**
     * Applies the DIN Pro weights to the section headings and descriptions. The locked daily
     * description is set twice with the same font.
     */
    fun setTypeface() {
        binding.textOffersTitleV2.setTypeface(FontHelperClass.dinProBold(context))
        binding.textOfferDescV2.setTypeface(FontHelperClass.dinProMedium(context))
        binding.textSeeAllV2.setTypeface(FontHelperClass.dinProMedium(context))

        binding.textHighPayingOffersTitleV2.setTypeface(FontHelperClass.dinProBold(context))
        binding.textHighPayingOfferSeeAllV2.setTypeface(FontHelperClass.dinProMedium(context))

        binding.textUnlockOffersHeadingV2.setTypeface(FontHelperClass.dinProSemiBold(context))
        binding.textUnlockOffersDescV2.setTypeface(FontHelperClass.dinProMedium(context))

        binding.textDailyOffersTitleV2.setTypeface(FontHelperClass.dinProBold(context))
        binding.textDailyOfferLockedDescriptionV2.setTypeface(FontHelperClass.dinProMedium(context))
        binding.textDailyOfferSeeAllV2.setTypeface(FontHelperClass.dinProMedium(context))
        binding.textDailyOfferLockedDescriptionV2.setTypeface(FontHelperClass.dinProMedium(context))

    }

    /**
     * Each current ad is destroyed through its own loader before the loaders themselves are
     * destroyed. The fields are cleared so that no later load destroys an ad twice. super comes
     * last because the ads sit inside the view.
     */
    override fun onDestroyView() {
        nativeAd?.let { nativeAdLoader.destroy(it) }
        nativeAd = null
        nativeAd2?.let { nativeAdLoader2.destroy(it) }
        nativeAd2 = null
        nativeAd3?.let { nativeAdLoader3.destroy(it) }
        nativeAd3 = null
        nativeAdLoader.destroy()
        nativeAdLoader2.destroy()
        nativeAdLoader3.destroy()
        super.onDestroyView()
    }

    /**
     * Sends a named analytics event whose only attribute is Is_Clicked set to true.
     */
    private fun triggerMoengageIsClicked(tag: String) {
        val eventAttributes = EventAttributes()
        eventAttributes.addAttribute("Is_Clicked", true)
        Utils.trackMoengage(requireContext(), tag, eventAttributes)
    }

    /**
     * Shows or hides every section from the given model, top to bottom, and then sends
     * Home_Screen_Loaded. It needs the view, because binding calls requireView.
     */
    fun setData(homeModel: HomeModel) {
        // Must be stored before setDailySdkOffers runs, because that method reads the daily
        // section from this field.
        this.homeModelResponse = homeModel
        listBannerOffers = homeModel.data?.bannerOfferSection?.offersHome
        // The banner strip appears only for a non-empty list. A null section gives a null list and
        // hides the strip.
        if (!listBannerOffers.isNullOrEmpty()) {
            binding.layoutOfferBanner.visibility = View.VISIBLE
            setBannerOffers(listBannerOffers)
        } else {
            binding.layoutOfferBanner.visibility = View.GONE
        }

        listOffers = homeModel.data?.offerSection?.offersHome
        if (!listOffers.isNullOrEmpty()) {
            binding.layoutOfferSectionV2.visibility = View.VISIBLE
            binding.textOffersTitleV2.text = homeModel.data?.offerSection?.heading
            binding.textOfferDescV2.text = homeModel.data?.offerSection?.description
            binding.layoutOfferSeeAllV2.visibility = View.VISIBLE
            // Opens the full offer wall with the OffersSeeAll origin, after logging the tap.
            binding.layoutOfferSeeAllV2.setOnClickListener {
                val offerSeeAllClicked = "Home_Screen_Offer_See_All_Clicked"
                triggerMoengageIsClicked(offerSeeAllClicked)
                val intent = Intent(requireContext(), OfferWallOfferStatusActivity::class.java)
                intent.putExtra("OfferWallFragmentOpenFrom", "OffersSeeAll")
                startActivity(intent)
            }
            setOfferRecyclerView(listOffers)

        } else {
            binding.layoutOfferSectionV2.visibility = View.GONE
        }
        // The unlock tile shows only when the high-paying section is locked and also carries a
        // locked tile. Either condition missing hides it.
        if (homeModel.data?.highPayingOfferSection?.isLocked == true) {
            if (homeModel.data?.highPayingOfferSection?.offerLockedTile != null) {
                binding.layoutUnlockOfferV2.visibility = View.VISIBLE
                binding.textUnlockOffersHeadingV2.text =
                    homeModel.data?.highPayingOfferSection?.offerLockedTile?.tileHeading
                binding.textUnlockOffersDescV2.text =
                    homeModel.data?.highPayingOfferSection?.offerLockedTile?.tileDescription
                // The shimmer starts only when the unlock tile becomes visible.
                binding.shimmerViewContainerV2.startShimmerAnimation()
            } else {
                binding.layoutUnlockOfferV2.visibility = View.GONE
            }
        } else {
            binding.layoutUnlockOfferV2.visibility = View.GONE
        }
        listHighPayingOffers = homeModel.data?.highPayingOfferSection?.offersHome
        if (!listHighPayingOffers.isNullOrEmpty()) {
            binding.layoutHighPayingOfferSectionV2.visibility = View.VISIBLE
            binding.textHighPayingOffersTitleV2.text = homeModel.data?.highPayingOfferSection?.heading
            // Passes the lock flag along, so a locked section still lists its offers but without a
            // See All link.
            setHighPayingOfferRecyclerView(
                listHighPayingOffers,
                homeModel.data?.highPayingOfferSection?.isLocked
            )

        } else {
            binding.layoutHighPayingOfferSectionV2.visibility = View.GONE
        }

        // Reads the daily section from homeModelResponse, which was set above.
        setDailySdkOffers()

        listSnackbarUserOffers = homeModel.data?.snackBarSection?.offers
        if (!listSnackbarUserOffers.isNullOrEmpty()) {
            binding.layoutSnackbarOffersUserV2.visibility = View.VISIBLE
            setSnackBarUserTriedOffers(listSnackbarUserOffers)
        } else {
            binding.layoutSnackbarOffersUserV2.visibility = View.GONE
        }
        // The video card needs toShow to be true and both the English and the Hindi video to be
        // present. Anything less hides the card.
        if (homeModel.data?.video?.toShow == true) {
            if (homeModel.data?.video?.englishVideo != null && homeModel.data?.video?.hindiVideo != null) {
                binding.cardViewVideo.visibility = View.VISIBLE
                if (openHomeVideoFromNotification) {
                    (requireActivity() as HomeActivity).openVideo(homeModelResponse?.data?.video!!)
                }
                // The coin badge shows only while the coins are unclaimed, for example 50
                // unclaimed coins display as "50 FC". Otherwise the badge is removed and the
                // caption text gets new padding and a 13sp size.
                if (homeModel.data?.video?.coins != null && homeModel.data?.video?.isCoinsClaimed == false) {
                    binding.textViewVideoWorksCoins.setText("${homeModel.data?.video?.coins} FC")
                    binding.linearLayoutVideoWorksCoins.visibility = View.VISIBLE
                } else {
                    binding.textViewHowAppWorks.setPadding(15, 0, 15, 10)
                    binding.textViewHowAppWorks.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
                    binding.linearLayoutVideoWorksCoins.visibility = View.GONE
                }
                binding.cardViewVideo.setOnClickListener {
                    val eventAttributes = EventAttributes()
                    eventAttributes.addAttribute("Is_Clicked", true)
                    Utils.trackMoengage(
                        requireContext(),
                        "App_Works_Video_clicked",
                        eventAttributes
                    )
                    (requireActivity() as HomeActivity).openVideo(homeModelResponse?.data?.video!!)

                }
            } else {
                binding.cardViewVideo.visibility = View.GONE
            }
        } else {
            binding.cardViewVideo.visibility = View.GONE
        }
        // Watch-and-earn appears only when the server says a rewarded video is available.
        if (homeModel.data?.watchAndEarn?.isApplovinVideoAvailable == true) {
            binding.cardViewWatchAndEarn.visibility = View.VISIBLE
            if (homeModel.data?.watchAndEarn?.coins != null) {
                binding.textViewWatchAndEarnCoins.setText(homeModel.data?.watchAndEarn?.coins.toString())
                binding.linearLayoutWatchAndEarnCoins.visibility = View.VISIBLE
            } else {
                // A null coin value leaves the badge's space reserved (INVISIBLE), so the card
                // keeps its layout.
                binding.linearLayoutWatchAndEarnCoins.visibility = View.INVISIBLE
            }
            // The limit flag is read from the model captured by this setData call. A tap after the
            // limit changes on the server still sees the old value until the next setData.
            binding.cardViewWatchAndEarn.setOnClickListener {
                if (homeModel.data?.watchAndEarn?.isApplovinVideoCoinsLimitReached == true) {
                    val eventAttributes = EventAttributes()
                    eventAttributes.addAttribute("Is_Video_Daily_Limit_Reached:", true)
                    Utils.trackMoengage(
                        requireContext(),
                        "Applovin_Video_Daily_Limit_Reached",
                        eventAttributes
                    )
                    (requireActivity() as HomeActivity).openAppLovinLimitReached()
                } else {
                    val eventAttributes = EventAttributes()
                    eventAttributes.addAttribute("Is_Clicked:", true)
                    Utils.trackMoengage(
                        requireContext(),
                        "Applovin_Video_clicked",
                        eventAttributes
                    )
                    // Exceptions from starting the rewarded video are printed and swallowed, so a
                    // failed video start leaves the home screen as it is.
                    try {
                        (requireActivity() as HomeActivity).showAppplovin("WatchAndEarn")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }


        } else {
            binding.cardViewWatchAndEarn.visibility = View.GONE
        }
        // The check-in card passes whether today's check-in is already claimed, so the activity
        // can pick what to open.
        if (homeModel.data?.isDailyCheckinAvailable == true) {
            binding.cardViewDailyCheckIn.visibility = View.VISIBLE
            binding.textViewDailyCheckInCoins.setText(homeModel.data?.todayCheckinCoins.toString())
            binding.cardViewDailyCheckIn.setOnClickListener {
                (requireActivity() as HomeActivity).openDailyCheckin(homeModel.data?.isDailyCheckinClaimed)
            }
        } else {
            binding.cardViewDailyCheckIn.visibility = View.GONE
        }

        setReferBanner(homeModel.data?.referBanner)
        // The counts come from each section's count field, not from the list sizes shown here.
        val eventAttributes = EventAttributes()
        eventAttributes.addAttribute(
            "Is_High_Paying_Offer_Locked",
            homeModel.data?.highPayingOfferSection?.isLocked
        )
        eventAttributes.addAttribute("Offer_Count", homeModel.data?.offerSection?.count)
        eventAttributes.addAttribute(
            "High_Paying_Offer_Count",
            homeModel.data?.highPayingOfferSection?.count
        )
        eventAttributes.addAttribute(
            "Is_Daily_Offers_Locked",
            homeModel.data?.dailyOfferSection?.isLocked
        )
        eventAttributes.addAttribute("Daily_Offers_Count", homeModel.data?.dailyOfferSection?.count)
        eventAttributes.addAttribute("Snackbar_Offer_Count", homeModel.data?.snackBarSection?.count)

        Utils.trackMoengage(requireContext(), "Home_Screen_Loaded", eventAttributes)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setOfferRecyclerView(items: List<Offers>?) {
        // Stored in the field, unlike the high-paying adapter, which stays local to its method.
        offerWallAdapter =
            OfferWallAdapter(requireActivity() as HomeActivity, items, TileClick.OFFER)
        val size = items?.size!!
        val eventAttributes = EventAttributes()
        eventAttributes.addAttribute("Offer Count :", size)
        Utils.trackMoengage(requireContext(), "OfferWall_count", eventAttributes)
        // Chooses the grid shape. Four items make a vertical grid with 3 columns, that is 3 tiles
        // plus 1 below. Up to three items make a one-row horizontal strip, and five or more make a
        // two-row horizontal strip.
        val spanCount = if (items?.size!! <= 3) 1 else 2
        var layoutManager =
            GridLayoutManager(requireContext(), if (size == 4) 3 else spanCount, if (size == 4) GridLayoutManager.VERTICAL else GridLayoutManager.HORIZONTAL, false)
        binding.recyclerOffersV2?.layoutManager = layoutManager
        binding.recyclerOffersV2?.adapter = offerWallAdapter
        offerWallAdapter?.setData(items, false)
        // Clears any fling listener on the list, so a fling uses RecyclerView's own handling.
        binding.recyclerOffersV2.setOnFlingListener(null)

        // One dot per page of six tiles
        if (items.size % 6 == 0) {
            // For example, 12 offers fill exactly 2 pages and give 2 dots.
            offerDotsCount = items.size / 6
        } else {
            // For example, 13 offers give 13 / 6 = 2, plus 1 for the partial page, so 3 dots.
            offerDotsCount = (items.size / 6) + 1
        }
        // A single page hides the dot row. Since the list is non-empty here, the count is at least
        // 1.
        if (offerDotsCount != 1) {
            binding.layoutOfferDotsV2.visibility = View.VISIBLE
        } else {
            binding.layoutOfferDotsV2.visibility = View.GONE
        }

        // The array must be sized before addBottomDots runs, which fills exactly this many slots.
        offerDotsListTextViewV2 = offerDotsCount?.let { arrayOfNulls<TextView?>(it) }!!
        // Starts with the first dot active.
        addBottomDots(0, HomeOffersFragment.DOTS.OFFER_DOTS)
        binding.recyclerOffersV2?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The page is the index of the last fully visible tile divided by 6, for example
                // index 8 gives page 1. When no tile is fully visible the index is -1, and -1 / 6
                // truncates to 0, so the dots reset to the first page instead of staying.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Log.d("On Scrolled", "" + getCurrentItem(binding.recyclerOffersV2) / 6)
                    addBottomDots(
                        getCurrentItem(binding.recyclerOffersV2) / 6,
                        HomeOffersFragment.DOTS.OFFER_DOTS
                    )
                } else {
                    // Any dragging or settling state reports onRefresh(false) to the registered
                    // callback.
                    if (refreshHome != null) {
                        refreshHome?.onRefresh(false)
                    }

                }
            }

            // Only logs. All dot updates happen on the idle state above.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Log.d("On Scrolledd", "hello")
            }
        })
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun setHighPayingOfferRecyclerView(items: List<Offers>?, isLocked: Boolean? = false) {
        // A local adapter shadows the offerWallAdapter field, so the field keeps pointing at the
        // plain offer grid's adapter.
        val offerWallAdapter = OfferWallAdapter(
            requireContext(),
            items,
            TileClick.HIGH_PAYING_OFFER
        )


        val size = items?.size!!
        val eventAttributes = EventAttributes()
        eventAttributes.addAttribute("Offer Count :", size)
        Utils.trackMoengage(requireContext(), "HighPaying_Offer_count", eventAttributes)

        val spanCount = if (items?.size!! <= 3) 1 else 2
        val gridLayoutManager =
            GridLayoutManager(requireContext(), if (size == 4) 3 else spanCount, if (size == 4) GridLayoutManager.VERTICAL else GridLayoutManager.HORIZONTAL, false)
        binding.recyclerHighPayingOffersV2?.layoutManager = gridLayoutManager
        binding.recyclerHighPayingOffersV2?.adapter = offerWallAdapter
        // When locked, the adapter gets true in setData and no See All listener is attached. When
        // unlocked, See All opens the offer wall with the HIGH_PAYING_OFFERS_SEE_ALL origin.
        if (isLocked == true) {
            binding.layoutHighPayingOfferSeeAllV2.visibility = View.GONE
            offerWallAdapter.setData(items, true)
        } else {
            binding.layoutHighPayingOfferSeeAllV2.visibility = View.VISIBLE
            offerWallAdapter.setData(items, false)
            binding.layoutHighPayingOfferSeeAllV2.setOnClickListener {
                val highpayingofferSeeAllClicked = "Home_Screen_High_Paying_Offer_See_All_Clicked"
                triggerMoengageIsClicked(highpayingofferSeeAllClicked)
                val intent = Intent(requireContext(), OfferWallOfferStatusActivity::class.java)
                intent.putExtra("OfferWallFragmentOpenFrom", "HIGH_PAYING_OFFERS_SEE_ALL")
                startActivity(intent)
            }
        }

        binding.recyclerHighPayingOffersV2.setOnFlingListener(null)
        // One dot per page of six tiles
        if (items.size % 6 == 0) {
            highPayingOfferDotsCount = items.size / 6
        } else {
            highPayingOfferDotsCount = (items.size / 6) + 1
        }
        if (highPayingOfferDotsCount != 1) {
            binding.layoutHighPayingOfferDotsV2.visibility = View.VISIBLE
        } else {
            binding.layoutHighPayingOfferDotsV2.visibility = View.GONE
        }

        // Both arrays get the same size. addBottomDots draws only into the V2 array.
        highPayingOfferDotsListTextView = highPayingOfferDotsCount?.let {
            arrayOfNulls<TextView?>(
                it
            )
        }!!
        highPayingOfferDotsListTextViewV2 = highPayingOfferDotsCount?.let {
            arrayOfNulls<TextView?>(it)
        }!!
        addBottomDots(
            0,
            HomeOffersFragment.DOTS.HIGH_PAYING_OFFER_DOTS
        )
        binding.recyclerHighPayingOffersV2?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Same page rule as the offer grid: the last fully visible index divided by 6,
                // with -1 truncating to page 0.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Log.d(
                        "On Scrolled",
                        "" + getCurrentItem(binding.recyclerHighPayingOffersV2) / 6
                    )
                    addBottomDots(
                        getCurrentItem(binding.recyclerHighPayingOffersV2) / 6,
                        HomeOffersFragment.DOTS.HIGH_PAYING_OFFER_DOTS
                    )
                } else {
                    if (refreshHome != null) {
                        refreshHome?.onRefresh(false)
                    }

                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Log.d("On Scrolledd", "hello")
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setSnackBarUserTriedOffers(items: List<Offers>?) {
        offerStatusAdapter =
            OfferStatusAdapter(requireActivity(), "")
        binding.recyclerUserOffersSnackbarV2?.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerUserOffersSnackbarV2?.adapter = offerStatusAdapter
        // The SNACKBAR_HOME_OFFER_STATUS screen name tells the shared OfferStatusAdapter which
        // layout context it is in.
        offerStatusAdapter!!.setData(
            OfferScreenNameEnum.SNACKBAR_HOME_OFFER_STATUS,
            items,
            null
        )
        // Browse taps in this list come back to onClick below, which forwards them to the view
        // model.
        offerStatusAdapter!!.setInterfaceSnackbarBrowseClick(this)
        binding.recyclerUserOffersSnackbarV2?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Uses the first visible position, so a value of -1 returns early in
                // addBottomDots. Any other value reaches the empty SNACKBAR branch, and nothing is
                // drawn.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager: LinearLayoutManager =
                        binding.recyclerUserOffersSnackbarV2.layoutManager as LinearLayoutManager
                    Log.d(
                        "On Scrolled",
                        "" + layoutManager.findFirstVisibleItemPosition()
                    )
                    addBottomDots(
                        layoutManager.findFirstVisibleItemPosition(),
                        HomeOffersFragment.DOTS.SNACKBAR_USER_OFFER_DOTS
                    )
                } else {
                    if (refreshHome != null) {
                        refreshHome?.onRefresh(false)
                    }

                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Log.d("On Scrolledd", "hello")
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setDailySdkOffers() {
        listDailySdkOffers =
            homeModelResponse?.data?.dailyOfferSection?.offersHome
        binding.textDailyOffersTitleV2.text = homeModelResponse?.data?.dailyOfferSection?.heading
        // While locked, the list and See All are hidden whether or not offers exist.
        if (homeModelResponse?.data?.dailyOfferSection?.isLocked == true) {
            binding.layoutDailyLockedSectionV2.visibility = View.VISIBLE
            binding.recyclerDailyOffersV2.visibility = View.GONE
            binding.layoutDailyOfferSeeAllV2.visibility = View.GONE
            binding.layoutDailyOfferLockedDescriptionV2.visibility = View.VISIBLE
            // Without a locked section there are no texts, no labels and no countdown, so the
            // locked layout shows without a running timer.
            if (homeModelResponse?.data?.dailyOfferSection?.dailyOfferLockedSection != null) {
                binding.textDailyOfferLockedDescriptionV2.text =
                    homeModelResponse?.data?.dailyOfferSection?.dailyOfferLockedSection?.lockDescription
                binding.textDailyOfferLockedTimerDescriptionV2.text =
                    homeModelResponse?.data?.dailyOfferSection?.dailyOfferLockedSection?.timerDescription
                val minutesText =
                    homeModelResponse?.data?.dailyOfferSection?.dailyOfferLockedSection?.minutesText
                val hoursText =
                    homeModelResponse?.data?.dailyOfferSection?.dailyOfferLockedSection?.hoursText
                val secondsText =
                    homeModelResponse?.data?.dailyOfferSection?.dailyOfferLockedSection?.secondsText
                // Passes the server's minute, hour and second labels to the flip clock, in the
                // order its method takes them.
                binding.countdownClockFirst.setCustomLabels(minutesText, hoursText, secondsText)
                setDailyOfferLockedModel()
            }

        } else {
            // Unlocked with offers, the grid and See All show. Unlocked and empty, the whole daily
            // section is hidden.
            if (!listDailySdkOffers.isNullOrEmpty()) {
                binding.layoutDailyLockedSectionV2.visibility = View.GONE
                binding.layoutDailyOfferLockedDescriptionV2.visibility = View.GONE
                binding.layoutDailyOfferSectionV2.visibility = View.VISIBLE
                binding.recyclerDailyOffersV2.visibility = View.VISIBLE
                binding.layoutDailyOfferSeeAllV2.visibility = View.VISIBLE
                binding.layoutDailyOfferSeeAllV2.setOnClickListener {
                    startActivity(Intent(requireContext(), DailyOffersActivity::class.java))
                }
                setDailyOfferModel()
            } else {
                binding.layoutDailyOfferSectionV2.visibility = View.GONE
            }

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setDailyOfferModel() {
        dailyOfferAdapter = DailyOfferAdapter(requireActivity(), listDailySdkOffers)
        // Claim taps in the adapter call claimDailyOfferCoins on this fragment.
        dailyOfferAdapter!!.setInterfaceClaimDailyOfferCoins(this)
        val size = listDailySdkOffers!!.size.toInt()

        // Same shape rule as the offer grids: 4 items make 3 vertical columns, up to 3 make one
        // row, and more make two rows.
        val spanCount = if (listDailySdkOffers!!.size <= 3) 1 else 2
        val gridLayoutManager =
            GridLayoutManager(requireContext(), if (size == 4) 3 else spanCount, if (size == 4) GridLayoutManager.VERTICAL else GridLayoutManager.HORIZONTAL, false)
        binding.recyclerDailyOffersV2?.layoutManager = gridLayoutManager
        binding.recyclerDailyOffersV2?.adapter = dailyOfferAdapter
        dailyOfferAdapter!!.setList(listDailySdkOffers!!)
        binding.recyclerDailyOffersV2.setOnFlingListener(null)
        if (listDailySdkOffers != null && listDailySdkOffers?.size?.rem(2) == 0) {
            dailySDKOfferDotsCount = listDailySdkOffers?.size!!
        } else {
            dailySDKOfferDotsCount = listDailySdkOffers?.size?.plus(1)
        }
        // The dot row hides only when exactly one dot results.
        if (dailySDKOfferDotsCount != 1) {
            binding.layoutDailyOfferDotsV2.visibility = View.VISIBLE
        } else {
            binding.layoutDailyOfferDotsV2.visibility = View.GONE
        }
        dailySdkOffersDotsListTextView =
            dailySDKOfferDotsCount?.let { arrayOfNulls<TextView?>(it) }!!

        dailySdkOffersDotsListTextViewV2 = dailySDKOfferDotsCount?.let {
            arrayOfNulls<TextView?>(it)
        }!!

        // The first daily dot starts active.
        addBottomDots(0, HomeOffersFragment.DOTS.DAILY_SDK_OFFER_DOTS)
        binding.recyclerDailyOffersV2?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Unlike the offer grids, the page here is the raw index of the last fully visible
                // tile, with no division by 6. A value of -1 returns early in addBottomDots.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Log.d("On Scrolled", "" + getCurrentItem(binding.recyclerDailyOffersV2))
                    addBottomDots(
                        getCurrentItem(binding.recyclerDailyOffersV2),
                        HomeOffersFragment.DOTS.DAILY_SDK_OFFER_DOTS
                    )
                } else {
                    if (refreshHome != null) {
                        refreshHome?.onRefresh(false)
                    }

                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Log.d("On Scrolledd", "hello")
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setDailyOfferLockedModel() {
        // The list is re-read here, so the finish callback below reveals the offers from the
        // latest model.
        listDailySdkOffers =
            homeModelResponse?.data?.dailyOfferSection?.offersHome
        if (homeModelResponse?.data?.dailyOfferSection?.isLocked == true) {
            // The listener is set before the clock starts, so a finish from the first run is
            // already observed.
            binding.countdownClockFirst.setCountdownListener(object : CountDownClock.CountdownCallBack {
                override fun countdownFinished() {
                    Log.d("here", "Countdown first finished")
                    binding.layoutDailyOfferLockedDescriptionV2.visibility = View.GONE
                    binding.layoutDailyLockedSectionV2.visibility = View.GONE
                    // At finish the grid shows if offers exist. Otherwise the whole daily section
                    // is hidden.
                    if (!listDailySdkOffers.isNullOrEmpty()) {
                        binding.recyclerDailyOffersV2.visibility = View.VISIBLE
                        binding.layoutDailyOfferSectionV2.visibility = View.VISIBLE
                        setDailyOfferModel()
                    } else {
                        binding.layoutDailyOfferSectionV2.visibility = View.GONE
                    }
                    // Restarts the clock with the value 15000 every time it finishes, so the
                    // callback keeps firing after the reveal.
                    binding.countdownClockFirst.startCountDown(15000)
                }

                override fun countdownAboutToFinish() {
                    Log.d("here", "Countdown first is about to finish")
                }
            })
            // A null timer leaves the clock unstarted. The locked view then stays until the next
            // setData.
            homeModelResponse?.data?.dailyOfferSection?.dailyOfferLockedSection?.timer?.let {
                binding.countdownClockFirst.startCountDown(it)
            }

        }
    }


    /**
     * Shows the refer banner image only when the banner is enabled. A null banner model hides it.
     */
    private fun setReferBanner(referBanner: ReferBannerModel?) {
        if (referBanner?.isEnabled == true) {
            // Glide bound to this fragment stops the load with the fragment's lifecycle.
            // dontTransform shows the image without a crop or fit transformation.
            Glide.with(this)
                .load(referBanner?.bannerUrl)
                .dontTransform()
                .into(binding.imageReferBanner)
            binding.imageReferBanner.visibility = View.VISIBLE
            // Logs the tap, then lets HomeActivity handle the referral flow.
            binding.imageReferBanner.setOnClickListener {
                triggerMoengageIsClicked("Home_Screen_Refer_Banner_Clicked")
                (requireActivity() as HomeActivity).onReferBannerClicked()
            }
        } else {
            binding.imageReferBanner.visibility = View.GONE
        }
    }


    /**
     * Called by the tried-offers adapter with a browse payload, which is passed unchanged to the
     * view model.
     */
    override fun onClick(jsonObject: JsonObject) {
        mainViewModel.getOfferBrowsed(jsonObject)
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun setBannerOffers(items: List<Offers>?) {

        offerBannerAdapter = OfferBannerAdapter(requireActivity(), items)
        val layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewOfferBanners?.layoutManager = layoutManager
        binding.recyclerViewOfferBanners?.adapter = offerBannerAdapter
        binding.recyclerViewOfferBanners.setOnFlingListener(null)
        // For example, 3 banners give 3 dots. A null list gives 0 dots, and the empty guard in
        // addBottomDots skips coloring.
        bannerOfferDotsCount = items?.size ?: 0
        // Only a single banner hides the dot row.
        if (bannerOfferDotsCount != 1) {
            binding.layoutBannerOffersDots.visibility = View.VISIBLE
        } else {
            binding.layoutBannerOffersDots.visibility = View.GONE
        }
        bannerOfferDotsListTextView = bannerOfferDotsCount?.let { arrayOfNulls<TextView?>(it) }!!
        addBottomDots(0, HomeOffersFragment.DOTS.BANNER_OFFER_DOTS)
        binding.recyclerViewOfferBanners?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    val layoutManager: LinearLayoutManager =
                        recyclerView.layoutManager as LinearLayoutManager
                    // Banners use the first fully visible item. While none is fully visible the
                    // result is -1, and the dots stay as they are.
                    val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                    Log.d(
                        "BANNER_OFFER_DOTS",
                        position.toString()
                    )
                    Log.d(
                        "BANNER_OFFER_DOTS bannerOfferDotsCount",
                        bannerOfferDotsCount.toString()
                    )
                    addBottomDots(
                        position,
                        HomeOffersFragment.DOTS.BANNER_OFFER_DOTS
                    )
                } else {
                    if (refreshHome != null) {
                        refreshHome?.onRefresh(false)
                    }

                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

    }

    /**
     * Creates one loader per ad slot, gives each a listener tied to its own container, and only
     * then starts all three loads. Setting the listeners first means that no load result can
     * arrive without a listener.
     */
    private fun createNativeAd() {
        nativeAdLoader = MaxNativeAdLoader("NATIVE_AD_UNIT_ID_1", requireContext())
        nativeAdLoader2 = MaxNativeAdLoader("NATIVE_AD_UNIT_ID_2", requireContext())
        nativeAdLoader3 = MaxNativeAdLoader("NATIVE_AD_UNIT_ID_3", requireContext())

        //loader 1

        nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
            // Each slot holds its own ad. A load destroys only the ad its own loader showed
            // before.
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // Cleanup any pre-existing native ad to prevent memory leaks.
                if (nativeAd != null) {
                    // The previous ad of this slot is destroyed through the same loader before the
                    // new one replaces it.
                    nativeAdLoader.destroy(nativeAd)
                }

                // Save ad for cleanup.
                nativeAd = ad
                // The container is shown, emptied and then filled, so it never holds two ad views.
                requireView().findViewById<FrameLayout>(R.id.applovinad6).visibility = View.VISIBLE

                // Add ad view to view.
                requireView().findViewById<FrameLayout>(R.id.applovinad6).removeAllViews()
                requireView().findViewById<FrameLayout>(R.id.applovinad6)
                    .addView(nativeAdView)


            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                // A failed load hides slot 1 and also empties it.
                requireView().findViewById<FrameLayout>(R.id.applovinad6).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.applovinad6).removeAllViews()
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                // Optional click callback
            }

        })
        //loader 2
        nativeAdLoader2.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // Cleanup any pre-existing native ad to prevent memory leaks.
                if (nativeAd2 != null) {
                    nativeAdLoader2.destroy(nativeAd2)
                }

                // Save ad for cleanup.
                nativeAd2 = ad
                requireView().findViewById<FrameLayout>(R.id.applovinad7).visibility = View.VISIBLE

                // Add ad view to view.
                requireView().findViewById<FrameLayout>(R.id.applovinad7).removeAllViews()
                requireView().findViewById<FrameLayout>(R.id.applovinad7)
                    .addView(nativeAdView)

            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                // A failed load hides slot 2 but leaves any earlier ad view inside it, just
                // hidden.
                requireView().findViewById<FrameLayout>(R.id.applovinad7).visibility = View.GONE

            }

            override fun onNativeAdClicked(ad: MaxAd) {
                // Optional click callback
            }
        })
        //loader 3
        nativeAdLoader3.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // Cleanup any pre-existing native ad to prevent memory leaks.
                if (nativeAd3 != null) {
                    nativeAdLoader3.destroy(nativeAd3)
                }

                // Save ad for cleanup.
                nativeAd3 = ad
                requireView().findViewById<FrameLayout>(R.id.applovinad8).visibility = View.VISIBLE

                // Add ad view to view.
                requireView().findViewById<FrameLayout>(R.id.applovinad8).removeAllViews()
                requireView().findViewById<FrameLayout>(R.id.applovinad8).addView(nativeAdView)
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                // Same as slot 2: it is hidden, and its children are kept.
                requireView().findViewById<FrameLayout>(R.id.applovinad8).visibility = View.GONE
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                // Optional click callback
            }
        })
        //loader 1
        nativeAdLoader.loadAd()
        //loader 2
        nativeAdLoader2.loadAd()
        //loader 3
        nativeAdLoader3.loadAd()
    }

    /**
     * Registers the callback that the scroll listeners call on every non-idle scroll state.
     */
    fun setRefresh(refreshHome: HomeScreenOfferInterface) {
        this.refreshHome = refreshHome
    }

    /**
     * The cast also covers GridLayoutManager, which extends LinearLayoutManager. The result is the
     * last fully visible adapter position, or -1 when no item is fully visible.
     */
    private fun getCurrentItem(recyclerView: RecyclerView): Int {
        return (recyclerView.layoutManager as LinearLayoutManager)
            .findLastCompletelyVisibleItemPosition()
    }

    // Rebuilds every dot view from scratch on each call. The colors repeat after the last entry
    // of the color arrays. A page of -1 (no item fully visible) leaves the dots as they are.
    private fun addBottomDots(currentPage: Int, dots: DOTS) {
        // RecyclerView.NO_POSITION is -1. Returning before any view is removed keeps the current
        // dots on screen.
        if (currentPage == RecyclerView.NO_POSITION) return
        // The color arrays are read from resources on every call. The same page index picks both
        // the inactive color for all dots and the active color for the current dot.
        val colorsActive: IntArray = resources.getIntArray(R.array.array_dot_active)
        val colorsInactive: IntArray = resources.getIntArray(R.array.array_dot_inactive)
        when (dots) {
            DOTS.OFFER_DOTS -> {
                // The old dot views are removed before new ones are added, so repeated calls never
                // pile up dots.
                binding.layoutOfferDotsV2!!.removeAllViews()
                for (i in 0 until offerDotsListTextViewV2?.size!!) {
                    offerDotsListTextViewV2!![i] = TextView(requireContext())
                    offerDotsListTextViewV2!![i]?.text = Html.fromHtml("&#8226;")
                    offerDotsListTextViewV2!![i]?.textSize = 32f
                    // With two inactive colors, page 2 uses index 2 % 2 = 0, the same color as
                    // page 0.
                    offerDotsListTextViewV2!![i]?.setTextColor(colorsInactive[currentPage % colorsInactive.size])
                    binding.layoutOfferDotsV2?.addView(offerDotsListTextViewV2!![i])
                }
                // The current page must be below the array size. The callers keep it there through
                // their page rules, and the empty check skips coloring only when there are no
                // dots.
                if (offerDotsListTextViewV2!!.isNotEmpty()) offerDotsListTextViewV2!![currentPage]?.setTextColor(
                    colorsActive[currentPage % colorsActive.size]
                )
            }
            DOTS.HIGH_PAYING_OFFER_DOTS -> {

                binding.layoutHighPayingOfferDotsV2!!.removeAllViews()


                for (i in 0 until highPayingOfferDotsListTextViewV2?.size!!) {
                    highPayingOfferDotsListTextViewV2!![i] = TextView(requireContext())
                    highPayingOfferDotsListTextViewV2!![i]?.text = Html.fromHtml("&#8226;")
                    highPayingOfferDotsListTextViewV2!![i]?.textSize = 32f
                    highPayingOfferDotsListTextViewV2!![i]?.setTextColor(colorsInactive[currentPage % colorsInactive.size])
                    binding.layoutHighPayingOfferDotsV2?.addView(highPayingOfferDotsListTextViewV2!![i])
                }
                if (highPayingOfferDotsListTextViewV2!!.isNotEmpty()) highPayingOfferDotsListTextViewV2!![currentPage]?.setTextColor(
                    colorsActive[currentPage % colorsActive.size]
                )
            }
            // Draws nothing. The tried-offers list only reaches this branch, which leaves its dot
            // row untouched.
            DOTS.SNACKBAR_USER_OFFER_DOTS -> {

            }
            DOTS.DAILY_SDK_OFFER_DOTS -> {
                // Daily and banner dots are drawn at 25sp, smaller than the 32sp dots of the two
                // offer grids.
                binding.layoutDailyOfferDotsV2!!.removeAllViews()
                for (i in dailySdkOffersDotsListTextViewV2?.indices?.toList()!!) {
                    dailySdkOffersDotsListTextViewV2!![i] = TextView(requireContext())
                    dailySdkOffersDotsListTextViewV2!![i]?.text = Html.fromHtml("&#8226;")
                    dailySdkOffersDotsListTextViewV2!![i]?.textSize = 25f
                    dailySdkOffersDotsListTextViewV2!![i]?.setTextColor(colorsInactive[currentPage % colorsInactive.size])
                    binding.layoutDailyOfferDotsV2?.addView(dailySdkOffersDotsListTextViewV2!![i])
                }
                if (dailySdkOffersDotsListTextViewV2!!.isNotEmpty()) dailySdkOffersDotsListTextViewV2!![currentPage]?.setTextColor(
                    colorsActive[currentPage % colorsActive.size]
                )
            }
            // Draws nothing, and no shown code requests it.
            DOTS.ADVERT_OFFER_DOTS -> {

            }
            // Uses the non-V2 banner array, which setBannerOffers sizes before its first call.
            DOTS.BANNER_OFFER_DOTS -> {
                binding.layoutBannerOffersDots?.removeAllViews()
                for (i in bannerOfferDotsListTextView?.indices!!.toList()) {
                    bannerOfferDotsListTextView!![i] = TextView(requireContext())
                    bannerOfferDotsListTextView!![i]?.text = Html.fromHtml("&#8226;")
                    bannerOfferDotsListTextView!![i]?.textSize = 25f
                    bannerOfferDotsListTextView!![i]?.setTextColor(colorsInactive[currentPage % colorsInactive.size])
                    binding.layoutBannerOffersDots?.addView(bannerOfferDotsListTextView!![i])
                }
                if (bannerOfferDotsListTextView!!.isNotEmpty()) bannerOfferDotsListTextView!![currentPage]?.setTextColor(
                    colorsActive[currentPage % colorsActive.size]
                )
            }

        }

    }
    /**
     * Returns the default extras unchanged, so viewModels() creates MainViewModel with the same
     * extras the base fragment supplies.
     */
    override fun getDefaultViewModelCreationExtras(): CreationExtras =
        super.getDefaultViewModelCreationExtras()

    /**
     * Maps the home-data states to UI actions. As an inner class it uses the outer fragment's
     * context and activity.
     */
    internal inner class LoadDataCollector(private val fragment: HomeOffersFragment) : Function1<MainActivityState,Unit> {
        override fun invoke(state: MainActivityState) {
            when (state) {
                is MainActivityState.NetworkStateLoading -> {
                    // do nothing
                }

                is MainActivityState.NetworkIssue -> {
                    // The network error code is turned into a message by Utils.networkIssueState
                    // and shown in a try-again snackbar.
                    SnackbarService.showNotificationSnackbarTryAgain(
                        requireContext(),
                        Utils.networkIssueState(
                            state.code
                        )
                    )
                }

                is MainActivityState.SessionExpired -> {
                    // An expired session shows the auth error toast.
                    Utils.showAuthErrorToast(requireActivity())
                }

                is MainActivityState.Success -> {
                    // A Success with null data is ignored.
                    if (state.data == null) return
                    // Only results for HOME_ALL_REQUEST_CODE are handled. Success states for other
                    // requests on the same flow are dropped.
                    if (state.requestCode == Utils.HOME_ALL_REQUEST_CODE) {
                        val activity = requireActivity()
                        // The data goes to HomeActivity, which fans it out to its fragments. In
                        // any other host activity it is dropped.
                        if (activity is HomeActivity) {
                            (activity as HomeActivity).setDataInFragments(
                                state.data,
                                null
                            )
                        }
                    }
                }

                else -> {
                    Log.d("unit", "invoke")
                }
            }
        }
    }

    /**
     * Reacts to the result of a daily offer claim, either by resolving an SDK deal or by reloading
     * the home data when the section relocks.
     */
    internal inner class ClaimDailyOfferCollector(private val fragment: HomeOffersFragment ) : Function1<MainActivityState,Unit> {
        override fun invoke(state: MainActivityState) {
            when (state) {
                is MainActivityState.NetworkStateLoading -> {
                    // do nothing
                }

                is MainActivityState.NetworkIssue -> {
                    SnackbarService.showNotificationSnackbarTryAgain(
                        requireContext(),
                        Utils.networkIssueState(
                            state.code
                        )
                    )
                }

                is MainActivityState.SessionExpired -> {
                    Utils.showAuthErrorToast(requireActivity())
                }

                is MainActivityState.Success -> {
                    if (state.data == null) return
                    // The cast below assumes that a claim result always carries a
                    // DailyOfferClaimStatus. Any other type would throw ClassCastException.
                    if (state.requestCode == Utils.CLAIM_DAILY_SDK_OFFER) {
                        val dailyOfferClaimStatus = state.data as DailyOfferClaimStatus
                        if (dailyOfferClaimStatus.sdkOfferAvailable == true) {
                            val bundle = Bundle()
                            // Describes the deal for HomeActivity.resolveDeals: type 3, action
                            // DAILY_OFFER, and the name of the section's first offer. The poked
                            // coins are passed as a string.
                            bundle.putInt("DealType", 3)
                            bundle.putString("DealActName", "DAILY_OFFER")
                            bundle.putString("DealName",dailyOfferClaimStatus.dailyOfferSection?.offersHome?.get(0)?.name)
                            val dealData =
                                (fragment.requireActivity() as HomeActivity).resolveDeals(
                                    bundle,
                                    "" + dailyOfferClaimStatus.userPokedCoins
                                )
                            // Only the status "Y" counts as a successful claim, which logs and
                            // reloads the home data. Any other status stops here without a reload.
                            if (dealData.dealStatus == "Y") {
                                val eventAttributes = EventAttributes()
                                eventAttributes.addAttribute("Is_Claimed: ", true)
                                Utils.trackMoengage(
                                    requireContext(),
                                    "DailyOffer_Page_Claim_Success",
                                    eventAttributes
                                )
                                fragment.loadData()
                                return
                            } else {
                                return
                            }
                        }
                        // Without an available SDK offer, only a relocked section triggers the
                        // timer event and a reload. An unlocked section or a null section does
                        // nothing.
                        if (dailyOfferClaimStatus.dailyOfferSection != null) {
                            if (dailyOfferClaimStatus.dailyOfferSection?.isLocked == true) {
                                val eventAttributes = EventAttributes()
                                eventAttributes.addAttribute(
                                    "Claim_Success_Timer",
                                    dailyOfferClaimStatus.dailyOfferSection?.dailyOfferLockedSection?.timer
                                )
                                Utils.trackMoengage(
                                    requireContext(),
                                    "Home_DailyOffer_Claim_Success",
                                    eventAttributes
                                )
                                fragment.loadData()
                                return
                            }
                        } else {
                            return
                        }
                    }
                }

                else -> {
                    Log.d("unit", "invoke")
                }
            }
        }
    }

    // Each call starts a request and a new collector. The first collector's Loading swaps in a new
    // flow, so the collectors of later resumes wait on flows that nothing writes to, and each
    // emission is handled once.
    private fun loadData() {
        // The request is started before collecting. launchWhenResumed pauses the collection while
        // the fragment is below RESUMED and resumes it afterwards.
        mainViewModel.getHomeAll()
        lifecycleScope.launchWhenResumed {
            mainViewModel._homeActivityStateFlow.collect {
                HomeOffersLoadDataCollector(this@HomeOffersFragment).emit(it)

            }
        }
    }

    // Each claim starts another collector on the claim flow. A collector that outlives its claim
    // sees later emissions too.
    override fun claimDailyOfferCoins(type: Int) {
        // The type from the adapter is passed unchanged to the claim request. Its result arrives
        // on the claim state flow collected just below.
        mainViewModel.apiCallDailyOfferClaimCoins(type)
        lifecycleScope.launchWhenResumed {
            mainViewModel._dailyOfferClaimStateFlow.collect {
                ClaimDailyOfferCoinsCollector(this@HomeOffersFragment).emit(it)

            }
        }
    }
}
