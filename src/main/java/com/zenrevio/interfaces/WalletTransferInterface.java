/*
 * Callbacks for a wallet transfer flow: making the withdraw amount CTA clickable, status and
 * transfer results, setting and deleting UPI and bene IDs, and amount selection.
 */
package com.zenrevio.interfaces;

import app.wallet.model.TransferResponse;
import app.wallet.model.TransferStatusDetails;
import app.wallet.model.VpaVerificationResponse;

public interface WalletTransferInterface {

   void setWithdrawAmountCtaClickable(Boolean isClickable);
   void onSetWalletTransferStatus(TransferStatusDetails details);
   void onDeleteUpiID(String upiId);
   void setBeneId(String beneId);
   void deleteBeneID(String strBeneId);
   void onSelectWalletAmount();
   /**
    * Delivers the VPA verification result together with whether the withdraw amount CTA should be
    * clickable.
    */
   void onVerifyUpiResponse(VpaVerificationResponse vpaVerificationResponse,boolean isClickable);
   void setOnWalletTransferData(TransferResponse transferResponse);


}
