/*
 * Plain holder for one selectable recharge amount: the amount as display text and whether it is
 * the current choice. The two-argument constructor sets both, while the empty one leaves amount
 * null and selected false. Only selected can change afterwards.
 */
package com.pelletor.base.models;

public class PassbookRechargeModel {
    /**
     * A string, not a number, so arithmetic needs parsing first, for example "100" to 100.
     */
    String amount;
    boolean selected;

    public String getAmount() {
        return amount;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public PassbookRechargeModel(String amount, boolean selected) {
        this.amount = amount;
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "PassbookRechargeModel{" +
                "amount='" + amount + '\'' +
                ", isSelected=" + selected +
                '}';
    }

    public PassbookRechargeModel() {
    }
}
