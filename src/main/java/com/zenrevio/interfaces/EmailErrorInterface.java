/*
 * Asks the implementer to show an error using the given BottomSheetDialog.
 */
package com.zenrevio.interfaces;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public interface EmailErrorInterface {
    void showError(BottomSheetDialog sheetDialog);
}
