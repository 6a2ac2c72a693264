/*
 * Binds the coin detail app bar to a CoinDetailViewModel: it shows the coin icon, the current
 * price and the 1 hour, 24 hour and 7 day percent changes, each looked up in a per-currency map by
 * the view model's current currency. Setting the view model, or a change to its currency or coin
 * observable fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under the lock and refreshes only the views whose inputs changed.
 * Observers use local field slots 0 for currency, 1 for coin and 2 for the view model, and
 * onFieldChange maps each slot back to its dirty bit.
 */
package com.galviria.crypto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galviria.crypto.BR;
import com.galviria.crypto.R;
import com.galviria.crypto.utility.BindingUtility;
import com.galviria.crypto.utility.NumberUtility;

public class FragmentCoinDetailAppbarBindingImpl extends FragmentCoinDetailAppbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has no bound expression, so it is found by id and stored at slot 6 of the
        // seven-slot view array.
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;
    /**
     * Slots 1 to 5 hold the icon, the price text and the 1 hour, 24 hour and 7 day change texts,
     * in that order.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentCoinDetailAppbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a seven-entry array, with tagged views at their
        // slot numbers and the toolbar at slot 6 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCoinDetailAppbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots are reserved, matching local field ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        // Clearing the tags drops the markers mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first pass then fills every view even if no setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and lies in both masks of executeBindings, so every
                // view is rebound; it replaces the initial all-ones value rather than adding to
                // it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; once executeBindings clears the flags this
            // returns false until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows it was not accepted.
        if (BR.view == variableId) {
            setView((com.galviria.crypto.ui.coindetail.CoinDetailView) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galviria.crypto.ui.coindetail.CoinDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.galviria.crypto.ui.coindetail.CoinDetailView View) {
        // No dirty bit is set and no rebind is requested, and executeBindings never reads mView;
        // the value is kept for getView.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.galviria.crypto.ui.coindetail.CoinDetailViewModel ViewModel) {
        // Moves the slot 2 observer from the old view model to the new one, so later whole-object
        // notifications reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new view model refreshes the icon and every price
            // text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCoin((androidx.databinding.ObservableField<com.galviria.crypto.entity.CoinEntity>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.galviria.crypto.ui.coindetail.CoinDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrency(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrency, int fieldId) {
        // Only field id 0, the whole-object notification, marks dirty; true tells the caller a
        // rebind is needed, false leaves everything as is.
        if (fieldId == 0) {
            synchronized(this) {
                    // Currency bit 0x1 is in mask 0x17 but not 0x16, so switching currency
                    // re-reads the price maps without touching the icon.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoin(androidx.databinding.ObservableField<com.galviria.crypto.entity.CoinEntity> ViewModelCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Coin bit 0x2 lies in both masks, since the icon and the prices all come from
                    // the coin.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.galviria.crypto.ui.coindetail.CoinDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing the flags under the lock means changes arriving during this
            // pass set fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.galviria.crypto.ui.coindetail.CoinDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrency = null;
        java.lang.String viewModelCoinSymbol = null;
        java.lang.String viewModelCoinName = null;
        com.galviria.crypto.entity.CoinEntity viewModelCoinGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrencyField = null;
        androidx.databinding.ObservableField<com.galviria.crypto.entity.CoinEntity> viewModelCoin = null;
        com.galviria.crypto.entity.MarketDataEntity viewModelCoinMarketData = null;
        java.util.Map<java.lang.String, java.lang.Double> viewModelCoinPriceChange7dMap = null;
        java.util.Map<java.lang.String, java.lang.Double> viewModelCoinCurrentPriceMap = null;
        java.util.Map<java.lang.String, java.lang.Double> viewModelCoinPriceChange1hMap = null;
        java.util.Map<java.lang.String, java.lang.Double> viewModelCoinPriceChange24hMap = null;
        double viewModelCoinPriceChange7d = 0;
        double viewModelCoinPriceChange1h = 0;
        double viewModelCoinPriceChange24h = 0;
        java.lang.String mboundView2Text = null;

        // Mask 0x17 covers the full refresh, view model, coin and currency bits. Example: with
        // only the currency changed, dirtyFlags is 0x1; 0x1 & 0x17 = 0x1, so this block runs, but
        // 0x1 & 0x16 = 0, so the symbol and name stay null and the icon is left untouched.
        if ((dirtyFlags & 0x17L) != 0) {
            if (viewModel != null) {
                // read viewModel.currency
                viewModelCurrencyField = viewModel.getCurrency();
                // read viewModel.coin
                viewModelCoin = viewModel.getCoin();
            }
            // Registration runs on every pass, even with null, so the slot 0 and slot 1 observers
            // follow whichever fields the view model now returns.
            updateRegistration(0, viewModelCurrencyField);
            updateRegistration(1, viewModelCoin);

            if (viewModelCurrencyField != null) {
                // read viewModel.currency.get()
                viewModelCurrency = viewModelCurrencyField.get();
            }
            if (viewModelCoin != null) {
                // read viewModel.coin.get()
                viewModelCoinGet = viewModelCoin.get();
            }
            // Symbol and name feed only the icon, so they are read under the same mask 0x16 that
            // guards setCoinIcon.
            if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModelCoinGet != null) {
                        // read viewModel.coin.get().symbol
                        viewModelCoinSymbol = viewModelCoinGet.getSymbol();
                        // read viewModel.coin.get().name
                        viewModelCoinName = viewModelCoinGet.getName();
                    }
            }
                if (viewModelCoinGet != null) {
                    // read viewModel.coin.get().marketData
                    viewModelCoinMarketData = viewModelCoinGet.getMarketData();
                }

                if (viewModelCoinMarketData != null) {
                    // read viewModel.coin.get().marketData.priceChange7d
                    viewModelCoinPriceChange7dMap = viewModelCoinMarketData.getPriceChange7d();
                    // read viewModel.coin.get().marketData.currentPrice
                    viewModelCoinCurrentPriceMap = viewModelCoinMarketData.getCurrentPrice();
                    // read viewModel.coin.get().marketData.priceChange1h
                    viewModelCoinPriceChange1hMap = viewModelCoinMarketData.getPriceChange1h();
                    // read viewModel.coin.get().marketData.priceChange24h
                    viewModelCoinPriceChange24hMap = viewModelCoinMarketData.getPriceChange24h();
                }

                // Each map is keyed by the currency string; a null map or a currency absent from
                // the map leaves the value null.
                java.lang.Double viewModelCoinPriceChange7dValue = viewModelCoinPriceChange7dMap != null ? viewModelCoinPriceChange7dMap.get(viewModelCurrency) : null;
                java.lang.Double viewModelCoinCurrentPriceValue = viewModelCoinCurrentPriceMap != null ? viewModelCoinCurrentPriceMap.get(viewModelCurrency) : null;
                java.lang.Double viewModelCoinPriceChange1hValue = viewModelCoinPriceChange1hMap != null ? viewModelCoinPriceChange1hMap.get(viewModelCurrency) : null;
                java.lang.Double viewModelCoinPriceChange24hValue = viewModelCoinPriceChange24hMap != null ? viewModelCoinPriceChange24hMap.get(viewModelCurrency) : null;

                // safeUnbox turns a null Double into 0, so a missing percent change shows as 0;
                // the price stays boxed because formatPrice takes the Double itself.
                viewModelCoinPriceChange7d = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCoinPriceChange7dValue);
                java.lang.String viewModelCoinCurrentPriceFormatted = NumberUtility.formatPrice(viewModelCoinCurrentPriceValue);
                viewModelCoinPriceChange1h = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCoinPriceChange1hValue);
                viewModelCoinPriceChange24h = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCoinPriceChange24hValue);
                // The formatted price is substituted into the coin_detail_price string resource,
                // read through the price view's resources.
                mboundView2Text = this.mboundView2.getResources().getString(R.string.coin_detail_price, viewModelCoinCurrentPriceFormatted);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            BindingUtility.setCoinIcon(this.mboundView1, viewModelCoinSymbol, viewModelCoinName, true);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            // Each percent view gets its value and its own label string; the trailing true is
            // passed to BindingUtility unchanged.
            BindingUtility.setPercentChange(this.mboundView3, viewModelCoinPriceChange1h, this.mboundView3.getResources().getString(R.string.coin_detail_price_change_1h), true);
            BindingUtility.setPercentChange(this.mboundView4, viewModelCoinPriceChange24h, this.mboundView4.getResources().getString(R.string.coin_detail_price_change_24h), true);
            BindingUtility.setPercentChange(this.mboundView5, viewModelCoinPriceChange7d, this.mboundView5.getResources().getString(R.string.coin_detail_price_change_7d), true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
