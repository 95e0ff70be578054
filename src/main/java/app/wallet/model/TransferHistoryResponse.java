package app.wallet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level reply for transfer history: a status code, per-day TransactionDay groups and an
 * InfoMessage for the empty case.
 */
public class TransferHistoryResponse {

    /**
     * Primitive int, unlike the Integer status in other replies, so a missing key gives 0 rather
     * than null.
     */
    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("transfer_history")
    private List<TransactionDay> transferHistory = null;

    @Expose
    @SerializedName("empty_transaction")
    private InfoMessage emptyTransaction;

    public InfoMessage getEmptyTransaction() {
        return emptyTransaction;
    }
    public int getStatus() {
        return status;
    }
    public List<TransactionDay> getTransferHistory() {
        return transferHistory;
    }
}
