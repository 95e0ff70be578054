package com.zenrevio.abkotlin.Model

/**
 * A wallet lock stage: the same "locked_stages" entry that the wallet screen's Java model reads.
 */
typealias Stage = app.wallet.model.LockedStage
