package com.galviria.crypto.ui.coindetail

import org.alfonz.arch.AlfonzView

/**
 * The view that the coin detail bindings receive.
 */
interface CoinDetailView : AlfonzView
