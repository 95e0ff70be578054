/*
 * Gson model for one transaction row: amount, name, timestamp and image url, each a public field
 * with a getter and a setter. @Keep stops code shrinking from removing or renaming the class,
 * which keeps it matched to its JSON.
 */
package com.pelletor.base.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class UserTransactionModel {

    /**
     * Boxed Long that is null when amount is absent. No unit is defined here.
     */
    @SerializedName("amount")
    public Long amount;

    @SerializedName("name")
    public String name;

    /**
     * Kept as the string sent, so sorting by it is lexical unless it is parsed first.
     */
    @SerializedName("timestamp")
    public String timestamp;

    /**
     * The JSON key is camelCase, unlike the snake_case keys of the other models, and it has to
     * match the reply exactly.
     */
    @SerializedName("imageUrl")
    public String imageUrl;

    public Long getAmount() {
        return amount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "UserTransactionModel{" +
                "amount=" + amount +
                ", name='" + name + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }
}
