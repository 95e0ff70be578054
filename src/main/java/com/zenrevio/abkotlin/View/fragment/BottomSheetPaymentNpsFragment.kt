/*
 * Amount, fee and remark flow in through the companion fields of WalletAmountAdapter, which that
 * adapter sets and this sheet reads. Because those fields are shared, they are cleared before the
 * amounts are shown and again after a successful transfer. transferMode, selectedVpa and
 * isTransferring feed updateWithdrawCta, and every change of mode, amount or UPI id calls it to
 * decide whether the transfer button is live. The adapters report choices through the interfaces
 * the sheet implements, and CommonApiCalls delivers the NPS results to getNpsRatingData and
 * setNpsFeedbackData. The binding lives from onCreateView to onDestroyView, so every network
 * callback checks _binding before touching views.
 */
package com.zenrevio.abkotlin.View.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.event.EventAttributes
import app.api.ApiClientFactory
import app.wallet.model.LockedStage
import app.wallet.model.TransferAmountInfo
import app.wallet.model.TransferResponse
import app.wallet.model.TransferStatusDetails
import app.wallet.model.UpiBeneficiary
import app.wallet.model.VpaVerificationResponse
import app.wallet.model.WalletDetailsResponse
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelletor.base.models.SelectableAmountModel
import com.zenrevio.MoreFragmentActivity
import com.zenrevio.R
import com.zenrevio.abkotlin.View.activity.ReferToEarnFragmentActivity
import com.zenrevio.abkotlin.View.adapter.WalletRecyclerAdapter
import com.zenrevio.adapter.NpsAdapterNew
import com.zenrevio.adapter.NpsFeedbackAdapterNew
import com.zenrevio.adapter.UpiIdAdapter
import com.zenrevio.adapter.WalletAmountAdapter
import com.zenrevio.adapter.WalletTransferModesAdapter
import com.zenrevio.databinding.BottomSheetPaymentNpsLayoutBinding
import com.zenrevio.interfaces.NpsFeedbackInterface
import com.zenrevio.interfaces.NpsResponseCallback
import com.zenrevio.interfaces.RefreshWallet
import com.zenrevio.interfaces.WalletTransferInterface
import com.zenrevio.interfaces.WalletTransferModeUpdateViewsInterface
import com.zenrevio.retrofit.CommonApiCalls
import com.zenrevio.utils.Log
import com.zenrevio.utils.Utils
import helpers.AppPreferences
import nps.NpsFeedbackResponse
import nps.NpsRatingResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The wallet's transfer sheet. It reads the wallet details from the "walletDetailsResponse"
 * argument. A locked wallet shows its lock conditions and the time to the next transfer; an
 * unlocked one lets the user pick a mode (1 Paytm, 2 UPI), an amount and the Paytm number or a UPI
 * id (a new id is verified first), then sends the transfer. After a transfer the server may ask for
 * the NPS rating and feedback, which the sheet then collects. Closing the sheet refreshes the
 * wallet through refreshWallet.
 */
class BottomSheetPaymentNpsFragment(
    hostActivity: Activity?,
    var refreshWallet: RefreshWallet?
) : BottomSheetDialogFragment(), WalletTransferInterface, WalletTransferModeUpdateViewsInterface,
    NpsFeedbackInterface, NpsResponseCallback {

    /**
     * The framework re-creates fragments through this no-argument constructor. After such a
     * re-creation hostActivity and refreshWallet are null, so onViewCreated falls back to
     * requireActivity and closing the sheet refreshes nothing.
     */
    constructor() : this(null, null)

    private val hostActivity: Activity? = hostActivity
    private var _binding: BottomSheetPaymentNpsLayoutBinding? = null
    /**
     * Throws before onCreateView and after onDestroyView. Callbacks that can arrive late test
     * _binding first instead of going through this getter.
     */
    private val binding get() = _binding!!

    private var walletDetails: WalletDetailsResponse? = null
    private var commonApiCalls: CommonApiCalls? = null

    /**
     * Set only in showTransferBlock. The locked view never creates it, and the callbacks that use
     * it come from the transfer-block adapters.
     */
    private lateinit var walletAmountAdapter: WalletAmountAdapter
    private lateinit var upiIdAdapter: UpiIdAdapter
    /**
     * The UPI ids the user can pick. setBeneId and verifyUpiId look ids up here, and deleteBeneID
     * removes from it.
     */
    private var upiBeneficiaries: ArrayList<UpiBeneficiary> = ArrayList()

    /**
     * The chosen mode: 1 Paytm, 2 UPI, 0 while none is chosen.
     */
    private var transferMode = 0
    /**
     * Empty means no UPI beneficiary is chosen. Only a saved id, a format-valid typed id or a
     * server-verified id is ever stored here.
     */
    private var selectedVpa = ""
    /**
     * True from the moment a transfer request is sent until its response or failure arrives. While
     * true, transfer() returns at once and updateWithdrawCta keeps the button disabled.
     */
    private var isTransferring = false

    private var countDownTimer: BottomSheetPaymentNpsFragmentCountDownTimer? = null
    /**
     * startCountDown resets this to 1, and setProgress(Int) overwrites it on each update.
     */
    private var timerProgress = 0

    /**
     * The progress bar's maximum, in seconds of the countdown.
     */
    var endTime: Int = 250

    /**
     * Ticks of the countdown so far; the countdown timer moves it on.
     */
    val progress: Int
        get() = timerProgress

    /**
     * Cleared in onDestroyView together with the binding, so it never points at a destroyed
     * layout.
     */
    var transactionTimerValueTextView: android.widget.TextView? = null

    /**
     * One list shared by both NPS steps. It first holds the 11 rating slots, null gap included,
     * then is cleared and refilled with the feedback labels. Each adapter receives this same list.
     */
    private val npsOptions: MutableList<SelectableAmountModel?> = ArrayList()
    /**
     * Labels the user has ticked, kept free of duplicates by clicked.
     */
    private val optionsSelected = ArrayList<String>()
    /**
     * Null until a rating is tapped. It is sent with the rating call and again with the feedback
     * call.
     */
    private var rating: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is built, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.bottomDraggableStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetPaymentNpsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the activity passed at construction, or the attached one when the sheet was
        // re-created without it.
        val context = hostActivity ?: requireActivity()
        commonApiCalls = CommonApiCalls(context)
        // Registering the sheet here is what routes the NPS rating and feedback results back to
        // getNpsRatingData and setNpsFeedbackData.
        commonApiCalls?.setNpsResponseCallback(this)
        transactionTimerValueTextView = binding.transactionTimerValueTextView
        // A missing argument, or one of another type, becomes null, and the sheet then shows the
        // locked view.
        walletDetails = arguments?.getSerializable("walletDetailsResponse") as? WalletDetailsResponse

        binding.cancelImageView.setOnClickListener { closeSheet() }
        // Hides the result, NPS, progress and failure panes first. Each branch then shows only
        // what it needs.
        binding.npsBlockLinearLayout.visibility = View.GONE
        binding.transactionResultLinearLayout.visibility = View.GONE
        binding.walletTransactionAnimationLinearLayout.visibility = View.GONE
        binding.layoutFailureReason.visibility = View.GONE

        val details = walletDetails
        // Null details are treated as a locked wallet. showLockedWallet copes with null through
        // the default title and an empty stage list.
        if (details == null || details.checkWalletLocked()) {
            showLockedWallet(details)
        } else {
            showTransferBlock(details)
        }
    }

    override fun onDestroyView() {
        // The countdown is cancelled so it does not keep ticking toward a view that no longer
        // exists.
        countDownTimer?.cancel()
        _binding = null
        transactionTimerValueTextView = null
        super.onDestroyView()
    }

    /**
     * Dismisses the sheet and has the wallet read again.
     */
    private fun closeSheet() {
        countDownTimer?.cancel()
        // Dismisses before the refresh, so the refresh runs while the sheet is already closing.
        // Nothing is refreshed when refreshWallet is null.
        dismiss()
        refreshWallet?.refresh()
    }

    // ---- Locked wallet -----------------------------------------------------------------------

    private fun showLockedWallet(details: WalletDetailsResponse?) {
        binding.walletBlockLinearLayout.visibility = View.GONE
        binding.walletUnblockLinearLayout.visibility = View.GONE
        binding.walletInActiveLinearLayout.visibility = View.VISIBLE
        binding.walletStatusImageView.setImageResource(R.drawable.wallet_lock_closed)
        binding.walletStatusTextView.text = getString(R.string.wallet_locked)
        // The heading falls back to the generic locked text. The lock title below falls back to
        // empty instead.
        binding.walletInActiveHeadingTextView.text = details?.buttonLockedText?.title ?: getString(R.string.wallet_locked)
        val stages: List<LockedStage> = details?.buttonLockedText?.lockedStages ?: ArrayList()
        binding.walletLockTitleTextView.text = details?.buttonLockedText?.title ?: ""
        binding.walletLockConditionRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.walletLockConditionRecyclerView.adapter = WalletRecyclerAdapter(requireActivity(), stages)

        // The countdown is the next transfer window of the last stage that is still running.
        val timedStage = stages.lastOrNull { it.status == true && !it.nextTransactionTimer.isNullOrEmpty() }
        if (timedStage != null) {
            binding.transactionTimerLinearLayout.visibility = View.VISIBLE
            binding.transactionTimerHeadingTextView.text = timedStage.title ?: ""
            startCountDown(timedStage.nextTransactionTimer)
        } else {
            binding.transactionTimerLinearLayout.visibility = View.GONE
        }

        // With running stages titled "KYC" and "Refer" this builds "KYC,Refer," including the
        // trailing comma. A running stage with a null title adds "null,".
        var lockNames = ""
        for (stage in stages) {
            if (stage.status == true) {
                lockNames += stage.title + ","
            }
        }
        val eventAttributes = EventAttributes()
        eventAttributes.addAttribute("Lock_conditions", lockNames)
        Utils.trackMoengage(requireActivity(), "Paytm_Locked_Popup", eventAttributes)
    }

    /**
     * timerValue is "hours:minutes:seconds", e.g. "1:02:03" runs 3723 seconds. Each tick moves the
     * progress bar on by one; at the end the sheet closes and the wallet is read again.
     */
    private fun startCountDown(timerValue: String?) {
        // A null value starts no countdown. So does one with fewer than three parts, such as
        // "10:00".
        val timeParts = timerValue?.split(":") ?: return
        if (timeParts.size < 3) {
            return
        }
        // Parts beyond the third are ignored. For example, "0:00:45" gives 45000 ms. Any part that
        // is not a whole number returns without starting a timer.
        val milliseconds = try {
            timeParts[2].trim().toLong() * 1000 + timeParts[1].trim().toLong() * 60000 + timeParts[0].trim().toLong() * 3600000
        } catch (e: NumberFormatException) {
            return
        }
        // Cancels any earlier timer, so two countdowns never drive the bar at once.
        countDownTimer?.cancel()
        timerProgress = 1
        // For "0:10:00", endTime is 600. The bar is drawn with max 600 and progress 0.
        endTime = (milliseconds / 1000).toInt()
        setProgress(0, endTime)
        // The timer is handed this fragment, which gives it setProgress, progress, endTime and the
        // timer text view.
        countDownTimer = BottomSheetPaymentNpsFragmentCountDownTimer(milliseconds, this)
        countDownTimer?.start()
    }

    /**
     * Does nothing once the view is destroyed, so a late tick cannot crash.
     */
    fun setProgress(progress: Int, max: Int) {
        _binding?.let {
            it.transactionTimerProgressBarView.max = max
            // Setting secondaryProgress to max fills the whole track behind the main progress.
            it.transactionTimerProgressBarView.secondaryProgress = max
            it.transactionTimerProgressBarView.progress = progress
        }
    }

    /**
     * Only records the tick count; the bar itself is redrawn by the two-argument overload.
     */
    fun setProgress(progress: Int) {
        timerProgress = progress
    }

    // ---- Transfer ----------------------------------------------------------------------------

    private fun showTransferBlock(details: WalletDetailsResponse) {
        binding.walletInActiveLinearLayout.visibility = View.GONE
        binding.transactionTimerLinearLayout.visibility = View.GONE
        binding.walletBlockLinearLayout.visibility = View.VISIBLE
        binding.walletUnblockLinearLayout.visibility = View.VISIBLE
        binding.walletStatusImageView.setImageResource(R.drawable.wallet_lock_open)
        binding.walletStatusTextView.text = getString(R.string.wallet_unlocked)
        binding.paytmBlockLinearLayout.visibility = View.GONE
        binding.upiBlockLinearLayout.visibility = View.GONE
        binding.editUpiLinearLayout.visibility = View.GONE
        binding.upiVerificationStatusLinearLayout.visibility = View.GONE
        binding.verifyUpiIdLottieAnimation.visibility = View.GONE
        binding.layoutTransferFee.visibility = View.GONE
        binding.LayoutTExemptedFee.visibility = View.GONE

        // Transfer modes, only those the server shows.
        val transferModesAdapter = WalletTransferModesAdapter(requireActivity(), this)
        // A mode whose isVisible is null counts as visible; only an explicit false hides it.
        transferModesAdapter.setWalletTransferMode(details.activeTransferModes?.filter { it.isVisible != false })
        // The modes are laid out in two columns.
        binding.transferModeRecyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.transferModeRecyclerView.adapter = transferModesAdapter

        // Amounts, in the server's order. The shared selection of an earlier sheet is cleared.
        clearSelectedAmount()
        // Sorting a copy leaves details.buttonText in its original order. A null list yields no
        // amount buttons.
        val amounts = ArrayList<TransferAmountInfo>(details.buttonText ?: ArrayList())
        amounts.sortWith(BottomSheetPaymentNpsFragmentWalletAmountComparator())
        walletAmountAdapter = WalletAmountAdapter(requireActivity(), this)
        binding.walletAmountRecyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        binding.walletAmountRecyclerView.adapter = walletAmountAdapter
        walletAmountAdapter.setButtonLockArrayList(amounts)

        // Paytm goes to the user's number, or to the first saved Paytm number.
        val paytmNumber = details.paytmNumber
            ?: details.beneficiaries?.paytm?.beneficiaries?.firstOrNull()?.phone
        // An empty number means Paytm mode has no beneficiary, so updateWithdrawCta keeps the
        // button off.
        binding.paytmNumberTextView.text = paytmNumber ?: ""

        // Saved UPI ids, and adding a new one.
        upiBeneficiaries = details.beneficiaries?.upi?.beneficiaries ?: ArrayList()
        upiIdAdapter = UpiIdAdapter(requireActivity(), this)
        binding.upiIDRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.upiIDRecyclerView.adapter = upiIdAdapter
        upiIdAdapter.setUpiIDList(upiBeneficiaries)
        // A null limit becomes Int.MAX_VALUE and is never reached. For example, with a limit of 3
        // and 3 saved ids, the add row is hidden.
        val limitReached = (details.beneficiaryLimit ?: Int.MAX_VALUE) <= upiBeneficiaries.size
        binding.addUpiIdLinearLayout.visibility = if (limitReached) View.GONE else View.VISIBLE
        // Opening the editor clears the list's check mark and selectedVpa. The button then stays
        // off until an id is selected or verified again.
        binding.addUpiIdLinearLayout.setOnClickListener {
            binding.editUpiLinearLayout.visibility = View.VISIBLE
            binding.upiVerificationStatusLinearLayout.visibility = View.GONE
            binding.upiIdEditText.setText("")
            upiIdAdapter.setLastCheckedPosition(-1)
            selectedVpa = ""
            updateWithdrawCta()
        }
        // Closing the editor discards whatever was typed or verified in it.
        binding.deleteUpiIdTextView.setOnClickListener {
            binding.editUpiLinearLayout.visibility = View.GONE
            binding.upiIdEditText.setText("")
            selectedVpa = ""
            updateWithdrawCta()
        }
        // The typed id is trimmed before it is checked, so surrounding spaces do not fail the
        // pattern.
        binding.saveDetailTextView.setOnClickListener { verifyUpiId(binding.upiIdEditText.text.toString().trim()) }

        binding.withdrawAmountCtaLinearLayout.setOnClickListener { transfer() }
        // No mode is chosen yet, so this first call leaves the button disabled.
        updateWithdrawCta()
    }

    /**
     * Resets every shared amount field. It runs before the amounts are shown and after a
     * successful transfer.
     */
    private fun clearSelectedAmount() {
        WalletAmountAdapter.amountSelected = 0.0
        WalletAmountAdapter.transferFee = 0
        WalletAmountAdapter.isExemptFree = false
        WalletAmountAdapter.remarkIcon = ""
        WalletAmountAdapter.amountToTransferred = 0.0
        WalletAmountAdapter.remarks = ""
    }

    /**
     * A flag other than 1 or 2 still sets transferMode but leaves both blocks as they were. The
     * button then stays off, because updateWithdrawCta treats that mode as having no beneficiary.
     */
    override fun WalletTransferModeUpdateViews(flag: Int) {
        transferMode = flag
        when (flag) {
            1 -> {
                binding.paytmBlockLinearLayout.visibility = View.VISIBLE
                binding.upiBlockLinearLayout.visibility = View.GONE
            }
            2 -> {
                binding.upiBlockLinearLayout.visibility = View.VISIBLE
                binding.paytmBlockLinearLayout.visibility = View.GONE
            }
        }
        updateWithdrawCta()
    }

    override fun onSelectWalletAmount() {
        val amount = WalletAmountAdapter.amountSelected
        // Any positive amount shows the amount and its fee. Zero or less resets the prompt and
        // hides both fee rows.
        if (amount > 0) {
            binding.withdrawAmountTextview.text = getString(R.string.withdraw_amount, formatRupees(amount))
            binding.layoutTransferFee.visibility = View.VISIBLE
            binding.textTransferFee.text = getString(R.string.transfer_fee, WalletAmountAdapter.transferFee.toString())
            // The remark box also shows for a fee exemption with an empty remark, in which case it
            // has no text.
            if (WalletAmountAdapter.isExemptFree || WalletAmountAdapter.remarks.isNotEmpty()) {
                binding.LayoutTExemptedFee.visibility = View.VISIBLE
                binding.textExemptedFee.text = WalletAmountAdapter.remarks
            } else {
                binding.LayoutTExemptedFee.visibility = View.GONE
            }
        } else {
            binding.withdrawAmountTextview.text = getString(R.string.select_amount)
            binding.layoutTransferFee.visibility = View.GONE
            binding.LayoutTExemptedFee.visibility = View.GONE
        }
        updateWithdrawCta()
    }

    override fun setBeneId(beneId: String) {
        // An empty id, or one not in the list, changes nothing and keeps the previous selection.
        if (beneId.isEmpty()) {
            return
        }
        val beneficiary = upiBeneficiaries.firstOrNull { it.beneId == beneId } ?: return
        selectedVpa = beneficiary.vpa ?: ""
        // Picking a saved id closes the editor for a new one.
        binding.editUpiLinearLayout.visibility = View.GONE
        updateWithdrawCta()
    }

    /**
     * Takes a saved UPI id off this sheet's list; the server keeps the ids a transfer was made to.
     */
    override fun deleteBeneID(strBeneId: String) {
        val beneficiary = upiBeneficiaries.firstOrNull { it.beneId == strBeneId }
        // If no entry matches, remove(null) leaves the list unchanged, but the check mark and list
        // are still reset.
        upiBeneficiaries.remove(beneficiary)
        upiIdAdapter.setLastCheckedPosition(-1)
        upiIdAdapter.setUpiIDList(upiBeneficiaries)
        upiIdAdapter.closeDeletingAnimation(true)
        binding.addUpiIdLinearLayout.visibility = View.VISIBLE
        // Clears selectedVpa only if it was the removed id.
        beneficiary?.vpa?.let { onDeleteUpiID(it) }
    }

    override fun onDeleteUpiID(upiId: String) {
        // Deleting some other id keeps the current selection.
        if (selectedVpa == upiId) {
            selectedVpa = ""
        }
        updateWithdrawCta()
    }

    /**
     * A UPI id is name@handle: 2 to 256 letters, digits, dots, dashes or underscores, then "@" and
     * a handle of 2 to 64 letters, e.g. "asha.k@okbank". A saved id counts as verified already.
     */
    private fun verifyUpiId(vpa: String) {
        // The status text is chosen in this order: saved, then valid, then invalid. Only the icon
        // follows isValid. For example, "Asha.K@OKBANK" matches a saved "asha.k@okbank" because
        // the saved check ignores case.
        val isValid = vpa.matches(Regex("^[A-Za-z0-9._-]{2,256}@[A-Za-z]{2,64}$"))
        val isSaved = upiBeneficiaries.any { it.vpa.equals(vpa, ignoreCase = true) }
        showVpaStatus(isValid, if (isSaved) getString(R.string.upi_already_verified) else if (isValid) getString(R.string.upi_verified) else getString(R.string.upi_invalid), null)
        // A format-invalid id clears any earlier selection, so the button turns off.
        selectedVpa = if (isValid) vpa else ""
        val eventAttributes = EventAttributes()
        eventAttributes.addAttribute("Is_Verified", isValid)
        Utils.trackMoengage(requireActivity(), "Wallet_unlocked_popup_upi_verify", eventAttributes)
        updateWithdrawCta()
    }

    override fun onVerifyUpiResponse(vpaVerificationResponse: VpaVerificationResponse, isClickable: Boolean) {
        // An id the server reports as verified, or as verified before, counts as verified.
        val verified = vpaVerificationResponse.isVerified == true || vpaVerificationResponse.isAlreadyVerified
        showVpaStatus(verified, vpaVerificationResponse.verificationStatus, vpaVerificationResponse.icon)
        // A verified response without a vpa still leaves selectedVpa empty.
        selectedVpa = if (verified) vpaVerificationResponse.vpa ?: "" else ""
        // Clickability comes straight from the caller, not from updateWithdrawCta, so the amount
        // and mode checks are skipped here.
        setWithdrawAmountCtaClickable(isClickable)
    }

    private fun showVpaStatus(verified: Boolean, text: String?, icon: String?) {
        binding.verifyUpiIdLottieAnimation.visibility = View.GONE
        binding.upiVerificationStatusLinearLayout.visibility = View.VISIBLE
        binding.upiVerificationStatusTextView.text = text ?: ""
        // An icon from the server takes priority over the local check or cross.
        if (icon != null) {
            Glide.with(requireActivity()).load(icon).into(binding.upiVerificationStatusImageView)
        } else {
            binding.upiVerificationStatusImageView.setImageResource(if (verified) R.drawable.green_check else R.drawable.icon_cross_red)
        }
    }

    /**
     * The transfer can go once an amount, a mode and its beneficiary are chosen.
     */
    private fun updateWithdrawCta() {
        // For example, mode 2 with an amount of 50 and an empty selectedVpa gives no beneficiary,
        // so the button stays off.
        val hasBeneficiary = when (transferMode) {
            1 -> binding.paytmNumberTextView.text.isNotEmpty()
            2 -> selectedVpa.isNotEmpty()
            else -> false
        }
        setWithdrawAmountCtaClickable(!isTransferring && WalletAmountAdapter.amountSelected > 0 && hasBeneficiary)
    }

    override fun setWithdrawAmountCtaClickable(isClickable: Boolean) {
        binding.withdrawAmountCtaLinearLayout.isClickable = isClickable
        binding.withdrawAmountCtaLinearLayout.isEnabled = isClickable
        // A disabled button is drawn at half opacity.
        binding.withdrawAmountCtaLinearLayout.alpha = if (isClickable) 1f else 0.5f
    }

    /**
     * Sends {"amount", "mode", and "mobile" or "vpa"} to api/v1/wallet-transfer, the older sheet's
     * call. The server takes the coins off, or refuses with its message.
     */
    private fun transfer() {
        // one request at a time: a second tap while it is out would send the transfer again
        if (isTransferring) {
            return
        }
        // The amount is read from the shared adapter field, not from this sheet.
        val amount = WalletAmountAdapter.amountSelected
        if (amount <= 0) {
            Toast.makeText(requireActivity(), getString(R.string.select_amount), Toast.LENGTH_SHORT).show()
            return
        }
        val jsonObject = JsonObject()
        // The amount is cut to a whole number, so 10.5 is sent as 10. An example body is
        // {"amount":50,"mode":"upi","vpa":"asha.k@okbank"}.
        jsonObject.addProperty("amount", amount.toInt())
        if (transferMode == 2) {
            jsonObject.addProperty("mode", "upi")
            jsonObject.addProperty("vpa", selectedVpa)
        } else {
            jsonObject.addProperty("mode", "paytm")
            jsonObject.addProperty("mobile", binding.paytmNumberTextView.text.toString())
        }
        // The flag is set before updateWithdrawCta, so the button greys out for as long as the
        // request is out.
        isTransferring = true
        updateWithdrawCta()
        binding.walletTransactionAnimationLinearLayout.visibility = View.VISIBLE
        binding.walletTransferLottieAnimation.playAnimation()
        binding.transactionInitiatingTextview.text = getString(R.string.transfer_initiating)

        // The session cookie is read from preferences under the key "cokkiesInfo", defaulting to
        // empty.
        val cookie = AppPreferences.getInstance(requireActivity().applicationContext).getString("cokkiesInfo", "")
        // enqueue returns immediately. Retrofit calls the callback later on the main thread.
        ApiClientFactory.createSingleRequestApiService(cookie).walletTransfer(jsonObject)
            .enqueue(object : Callback<TransferResponse> {
                override fun onResponse(call: Call<TransferResponse>, response: Response<TransferResponse>) {
                    // If the view is gone, the response is dropped and isTransferring is left as
                    // it was.
                    if (_binding == null) {
                        return
                    }
                    isTransferring = false
                    binding.walletTransferLottieAnimation.pauseAnimation()
                    binding.walletTransactionAnimationLinearLayout.visibility = View.GONE
                    val transferResponse = response.body()
                    // Success needs all three: an HTTP success, a parsed body, and a 2xx status
                    // inside that body.
                    if (response.isSuccessful && transferResponse != null && isSuccess(transferResponse.status)) {
                        val eventAttributes = EventAttributes()
                        eventAttributes.addAttribute("Amount", amount)
                        Utils.trackMoengage(requireActivity(), "Paytm_Transfer_Request_in_Popup__CTA", eventAttributes)
                        // The success view is shown only after the success event is sent.
                        setOnWalletTransferData(transferResponse)
                    } else {
                        showTransferFailure(errorMessage(response))
                    }
                }

                override fun onFailure(call: Call<TransferResponse>, t: Throwable) {
                    // The failure is logged before the view check, so it is recorded even after
                    // the sheet has closed.
                    Utils.createAPILog("api/v1/wallet-transfer", t.message)
                    if (_binding == null) {
                        return
                    }
                    isTransferring = false
                    binding.walletTransferLottieAnimation.pauseAnimation()
                    binding.walletTransactionAnimationLinearLayout.visibility = View.GONE
                    showTransferFailure(getString(R.string.network_error))
                }
            })
    }

    private fun isSuccess(status: Int?): Boolean {
        // For example, 201 is a success, while 400 and null are not.
        return status != null && status in 200..299
    }

    /**
     * The server's refusal reads {"status", "msg"}.
     */
    private fun errorMessage(response: Response<TransferResponse>): String {
        return try {
            // An HTTP success whose body status is not 2xx has no error body. The empty string
            // then fails the object cast and falls to the generic text.
            val json = JsonParser.parseString(response.errorBody()?.string() ?: "").asJsonObject
            when {
                // "msg" is tried before "message". Any other shape gives the generic text.
                json.has("msg") -> json.get("msg").asString
                json.has("message") -> json.get("message").asString
                else -> getString(R.string.transfer_failed)
            }
        } catch (e: Exception) {
            getString(R.string.transfer_failed)
        }
    }

    private fun showTransferFailure(message: String) {
        binding.layoutFailureReason.visibility = View.VISIBLE
        binding.textTitleFailure.text = getString(R.string.transfer_failed)
        binding.textDescFailure.text = message
        // isTransferring is already false here, so the button becomes live again if the choices
        // still hold.
        updateWithdrawCta()
    }

    override fun setOnWalletTransferData(transferResponse: TransferResponse) {
        Toast.makeText(requireActivity(), getString(R.string.transfer_request_successful), Toast.LENGTH_SHORT).show()
        binding.walletBlockLinearLayout.visibility = View.GONE
        binding.walletUnblockLinearLayout.visibility = View.GONE
        binding.layoutFailureReason.visibility = View.GONE
        binding.transactionResultLinearLayout.visibility = View.VISIBLE
        binding.transactionResultHeadingTextView.text = getString(R.string.transfer_request_successful)
        // The amount must be read before clearSelectedAmount below, which zeroes it.
        binding.textTransferredAmount.text = getString(R.string.Rs) + formatRupees(WalletAmountAdapter.amountSelected)
        binding.transactionResultDescriptionTextView.text =
            if (transferMode == 2) selectedVpa else binding.paytmNumberTextView.text
        // Cleared so that the next sheet, or another transfer from this one, starts with no
        // amount.
        clearSelectedAmount()

        // When NPS is requested it takes the place of the Done button.
        if (transferResponse.isShowNps == true) {
            binding.transactionResultCtaLinearLayout.visibility = View.GONE
            showNps(transferResponse.nps?.title, transferResponse.nps?.text)
        } else {
            binding.transactionResultCtaLinearLayout.visibility = View.VISIBLE
            binding.transactionResultCtaTextView.text = getString(R.string.done)
            binding.transactionResultCtaLinearLayout.setOnClickListener { closeSheet() }
        }
    }

    /**
     * The failure block shows only when there is a failedReason. Its title falls back to empty.
     */
    override fun onSetWalletTransferStatus(details: TransferStatusDetails) {
        binding.transactionResultLinearLayout.visibility = View.VISIBLE
        binding.transactionResultHeadingTextView.text = details.title ?: ""
        binding.transactionResultDescriptionTextView.text = details.description ?: ""
        details.icon?.let { Glide.with(requireActivity()).load(it).into(binding.transactionResultImageView) }
        if (details.failedReason != null) {
            binding.layoutFailureReason.visibility = View.VISIBLE
            binding.textTitleFailure.text = details.failedTitle ?: ""
            binding.textDescFailure.text = details.failedReason
        }
        // The result button always closes the sheet, whatever its label.
        binding.transactionResultCtaTextView.text = details.ctaText ?: getString(R.string.done)
        binding.transactionResultCtaLinearLayout.setOnClickListener { closeSheet() }
        if (details.isShowNps == true) {
            showNps(details.nps?.title, details.nps?.text)
        }
    }

    private fun formatRupees(amount: Double): String {
        // Whole amounts drop the decimal: 50.0 shows as "50", while 12.5 stays "12.5".
        return if (amount % 1.0 == 0.0) amount.toInt().toString() else amount.toString()
    }

    // ---- NPS ---------------------------------------------------------------------------------

    private fun showNps(title: String?, text: String?) {
        binding.npsBlockLinearLayout.visibility = View.VISIBLE
        binding.npsTitleTextView.text = title ?: ""
        binding.npsDescriptionTextView.text = text ?: ""
        binding.npsRatingRecyclerView.visibility = View.VISIBLE
        binding.npsFeedbackRecyclerView.visibility = View.GONE
        binding.viewSpace.visibility = View.VISIBLE
        // Submit stays dimmed until selectedRating records a choice.
        binding.npsSubmitCtaLinearLayout.alpha = 0.5f
        binding.npsSubmitCtaLinearLayout.setOnClickListener { submitNps() }
        // Replaces the earlier close handler. The event name depends on which NPS step is on
        // screen.
        binding.cancelImageView.setOnClickListener {
            val eventName = if (binding.npsRatingRecyclerView.visibility == View.VISIBLE) "NPS_Popup_Cross" else "NPS_Feedback_Popup_Cross"
            val eventAttributes = EventAttributes()
            eventAttributes.addAttribute("Is_Clicked", true)
            Utils.trackMoengage(requireActivity(), eventName, eventAttributes)
            closeSheet()
        }

        // Ratings 1 to 6 on the first row, the empty slot and 7 to 10 on the second, as in the
        // older sheet.
        npsOptions.clear()
        // 11 slots in 6 columns: 1 to 6 on the first row, then the null gap and 7 to 10 on the
        // second row.
        for (score in arrayOf(1, 2, 3, 4, 5, 6, null, 7, 8, 9, 10)) {
            if (score == null) {
                npsOptions.add(null)
            } else {
                val model = SelectableAmountModel()
                model.setAmount(score)
                model.setSelected(false)
                npsOptions.add(model)
            }
        }
        binding.npsRatingRecyclerView.layoutManager = GridLayoutManager(requireActivity(), 6)
        binding.npsRatingRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.npsRatingRecyclerView.adapter = NpsAdapterNew(requireActivity(), npsOptions, this)

        val eventAttributes = EventAttributes()
        eventAttributes.addAttribute("isViewed", true)
        Utils.trackMoengage(requireActivity(), "NPS_Pop_up", eventAttributes)
    }

    private fun submitNps() {
        // Which step is being submitted is told from which list is visible.
        if (binding.npsRatingRecyclerView.visibility == View.VISIBLE) {
            val selected = rating
            if (selected == null) {
                Toast.makeText(requireActivity(), getString(R.string.nps_select_rating), Toast.LENGTH_SHORT).show()
                return
            }
            // The rating goes as text. Its response comes back through getNpsRatingData.
            commonApiCalls?.apiCallNpsRating(selected.toString())
            val eventAttributes = EventAttributes()
            eventAttributes.addAttribute("Rating", selected)
            Utils.trackMoengage(requireActivity(), "NPS_Popup_Submit", eventAttributes)
        } else if (binding.npsFeedbackRecyclerView.visibility == View.VISIBLE) {
            if (optionsSelected.isEmpty()) {
                Toast.makeText(requireActivity(), getString(R.string.nps_select_option), Toast.LENGTH_SHORT).show()
                return
            }
            // The feedback step appears only after a rating was submitted, so rating is already
            // set when it is sent here.
            commonApiCalls?.apiCallNpsFeedback(rating.toString(), optionsSelected)
            val eventAttributes = EventAttributes()
            eventAttributes.addAttribute("Selected_Feedback", optionsSelected.toString())
            Utils.trackMoengage(requireActivity(), "NPS_Feedback_Submit", eventAttributes)
        }
    }

    override fun selectedRating(rating: Int?) {
        // Ignored once the feedback list has replaced the rating grid.
        if (binding.npsRatingRecyclerView.visibility == View.VISIBLE) {
            this.rating = rating
            binding.npsSubmitCtaLinearLayout.alpha = 1f
        }
    }

    override fun clicked(item: SelectableAmountModel?) {
        // Taps on the null gap, or made outside the feedback step, are ignored.
        if (item == null || binding.npsFeedbackRecyclerView.visibility != View.VISIBLE) {
            return
        }
        if (item.selected) {
            // Mirrors item.selected into optionsSelected. The contains check keeps each label in
            // the list once.
            if (!optionsSelected.contains(item.label)) {
                optionsSelected.add(item.label)
            }
        } else {
            optionsSelected.remove(item.label)
        }
        binding.npsSubmitCtaLinearLayout.alpha = if (optionsSelected.isEmpty()) 0.5f else 1f
    }

    override fun getNpsRatingData(npsRatingResponse: NpsRatingResponse) {
        // Only status 200 moves on to feedback. Anything else leaves the rating grid in place.
        if (_binding == null || npsRatingResponse.status != 200) {
            return
        }
        // The message is rendered as HTML.
        npsRatingResponse.message?.let { binding.npsTitleTextView.text = Html.fromHtml(it) }
        binding.npsDescriptionTextView.visibility = View.GONE
        binding.npsRatingRecyclerView.visibility = View.GONE
        binding.npsFeedbackRecyclerView.visibility = View.VISIBLE
        binding.npsSubmitCtaLinearLayout.alpha = 0.5f

        // The server's options are used first, then its fallback options, and otherwise an empty
        // list.
        val labels = if (!npsRatingResponse.options.isNullOrEmpty()) npsRatingResponse.options
        else npsRatingResponse.fallbackOptions ?: ArrayList()
        npsOptions.clear()
        // Ticks from an earlier round are dropped, so submit needs a fresh choice.
        optionsSelected.clear()
        for (label in labels) {
            val model = SelectableAmountModel()
            model.setLabel(label)
            model.setSelected(false)
            npsOptions.add(model)
        }
        val manager = FlexboxLayoutManager(requireActivity())
        manager.flexDirection = 0
        manager.justifyContent = 0
        binding.npsFeedbackRecyclerView.layoutManager = manager
        binding.npsFeedbackRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.npsFeedbackRecyclerView.adapter = NpsFeedbackAdapterNew(requireActivity(), npsOptions, this)

        val eventAttributes = EventAttributes()
        eventAttributes.addAttribute("NPS_Feedback_Popup_Shown", true)
        Utils.trackMoengage(requireActivity(), "NPS_Feedback_Popup", eventAttributes)
    }

    /**
     * After the feedback the sheet thanks the user; its button leads to the refer screen (flag 5)
     * or to the help screen (any other flag).
     */
    override fun setNpsFeedbackData(npsFeedbackResponse: NpsFeedbackResponse) {
        // Only status 201 shows the thank-you step. Any other status leaves the feedback list on
        // screen.
        if (_binding == null || npsFeedbackResponse.status != 201) {
            return
        }
        binding.npsRatingRecyclerView.visibility = View.GONE
        binding.npsFeedbackRecyclerView.visibility = View.GONE
        binding.viewSpace.visibility = View.INVISIBLE
        // Without data, both lists are hidden but the title and description stay as they were.
        val data = npsFeedbackResponse.data ?: return
        data.message?.let { binding.npsTitleTextView.text = Html.fromHtml(it) }
        data.subtitle?.let {
            binding.npsDescriptionTextView.visibility = View.VISIBLE
            binding.npsDescriptionTextView.text = it
        }
        binding.npsSubmitCtaLinearLayout.alpha = 1f
        // The flag is captured now, so the click handler uses this response's value.
        val flag = data.redirectFlag
        binding.npsSubmitCtaLinearLayout.setOnClickListener {
            val activity = requireActivity()
            if (flag == 5) {
                Utils.trackMoengage(activity, "NPS_Refer_redirect", EventAttributes().addAttribute("isClicked", true))
                startActivity(Intent(activity, ReferToEarnFragmentActivity::class.java))
            } else {
                Utils.trackMoengage(activity, "NPS_Feedback_redirect", EventAttributes().addAttribute("isClicked", true))
                startActivity(Intent(activity, MoreFragmentActivity::class.java))
            }
            // After opening the next screen, the sheet is dismissed and the host activity
            // finished, with a slide transition.
            dismiss()
            activity.finish()
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        Log.d("BottomSheetPaymentNps", "feedback saved")
    }
}
