/*
 * Groups two Gson models as static nested classes, so each can be parsed on its own. QueueStep
 * reads title, description and is_completed, the last being false when absent; it alone has a
 * setter, so the completed flag can change after parsing. TicketInfo reads msg and button_text
 * into message and buttonText, which are null when the keys are missing.
 */
package wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The steps a transfer request goes through, and the offer to raise a ticket about it.
 */
public class PaymentQueueData {

    public static class QueueStep {

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("description")
        @Expose
        private String description;

        @SerializedName("is_completed")
        @Expose
        private boolean completed;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public boolean isCompleted() {
            return completed;
        }

        public void setCompleted(boolean completed) {
            this.completed = completed;
        }
    }

    public static class TicketInfo {

        @SerializedName("msg")
        @Expose
        private String message;

        @SerializedName("button_text")
        @Expose
        private String buttonText;

        public String getMessage() {
            return message;
        }

        public String getButtonText() {
            return buttonText;
        }
    }
}
