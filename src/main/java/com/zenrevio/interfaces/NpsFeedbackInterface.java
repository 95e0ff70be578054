/*
 * Reports either a clicked SelectableAmountModel item or a selected Integer rating.
 */
package com.zenrevio.interfaces;

import com.pelletor.base.models.SelectableAmountModel;

public interface NpsFeedbackInterface {
    public void clicked(SelectableAmountModel item);
    public void selectedRating(Integer rating);
}
