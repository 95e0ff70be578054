/*
 * Plain holder for one amount choice with a label, a boxed Integer amount and a selected flag,
 * built empty and filled through setters. amount stays null until set, so unboxing it earlier
 * throws.
 */
package com.pelletor.base.models;

public class SelectableAmountModel {
    String label;
    Integer amount;
    boolean selected;

    public String getLabel() {
        return label;
    }

    public Integer getAmount() {
        return amount;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
