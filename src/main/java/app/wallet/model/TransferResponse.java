/*
 * Reply to a transfer request: status, the new transfer id, a message, an isShowNps flag, and an
 * NpsDetails block holding the text and title for that case. TransferStatusDetails reuses
 * NpsDetails for its own nps block.
 */
package app.wallet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferResponse {

    @Expose
    @SerializedName("status")
    private Integer status;

    @Expose
    @SerializedName("transfer_id")
    private Integer transferId;

    @Expose
    @SerializedName("msg")
    private String message;

    @Expose
    @SerializedName("is_show_nps")
    private Boolean isShowNps;

    @Expose
    @SerializedName("nps")
    private NpsDetails nps;


    public Boolean getIsShowNps() {
        return isShowNps;
    }

    public NpsDetails getNps() {
        return nps;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTransferId() {
        return transferId;
    }

    /**
     * Declared inside TransferResponse and also used by TransferStatusDetails, which names it as
     * TransferResponse.NpsDetails.
     */
    public class NpsDetails {

        @Expose
        @SerializedName("text")
        private String text;
        @Expose
        @SerializedName("title")
        private String title;

        public String getText() {
            return text;
        }

        public String getTitle() {
            return title;
        }
    }
}
