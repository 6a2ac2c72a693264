package com.galviria.crypto.ui.coinlist

import androidx.databinding.ObservableArrayList
import com.galviria.crypto.entity.CoinEntity
import org.alfonz.adapter.SimpleDataBoundRecyclerAdapter

/**
 * Rows of fragment_coin_list_item, one per coin; a row click reaches the view's onItemClick.
 */
class CoinListAdapter(
    layoutId: Int,
    view: CoinListView,
    items: ObservableArrayList<CoinEntity>
) : SimpleDataBoundRecyclerAdapter<CoinEntity>(layoutId, view, items)
