package app.wallet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One day of transfer history: the date string and its TransactionItem list, which stays null when
 * the JSON omits transactions.
 */
public class TransactionDay {

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("transactions")
    private List<TransactionItem> transactions = null;

    public String getDate() {
        return date;
    }

    public List<TransactionItem> getTransactions() {
        return transactions;
    }
}
