/*
 * Keeps the nineteen views of the coin-detail fundamentals layout in step with a
 * CoinDetailViewModel. It observes the view model and its currency and coin fields, records what
 * changed as bits in mDirtyFlags, and in executeBindings recomputes texts and visibilities from
 * the current coin's market data. Bit 0x1 marks a currency change, 0x2 a coin change, 0x4 a new or
 * changed view model and 0x10 a full invalidation. Coin-only values refresh under mask 0x16, so a
 * currency change alone skips them. Market cap and volume are looked up by currency, so they use
 * 0x17. Every access to the dirty bits is guarded by synchronized(this).
 */
package com.galviria.crypto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galviria.crypto.BR;
import com.galviria.crypto.R;

public class FragmentCoinDetailFundamentsBindingImpl extends FragmentCoinDetailFundamentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;

    public FragmentCoinDetailFundamentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 19-slot array, one entry per tagged view; the
        // private constructor then takes each slot by index, so these indices must match the
        // layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCoinDetailFundamentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for the currency field, 1 for the coin field and
        // 2 for the view model itself, the same ids that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's binding tag is cleared once its reference is kept, which leaves the
        // tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root, so a later lookup through DataBindingUtil on that view
        // finds it.
        setRootTag(root);
        // Schedules the first pass with bit 0x10, so every view is written even before a view
        // model is set; in that case the views get null and zero defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bits: 0x10 alone falls inside both 0x16 and 0x17, so
                // the next pass rewrites every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since invalidateAll leaves
            // 0x10 set until that pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the binding untouched and returns false. A value of the wrong type
        // throws ClassCastException from the cast.
        boolean variableSet = true;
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
        // Only stores the reference. No dirty bit, notification or rebind follows, and
        // executeBindings never reads mView, so a new value leaves the views as they are.
        this.mView = View;
    }
    public void setViewModel(@Nullable com.galviria.crypto.ui.coindetail.CoinDetailViewModel ViewModel) {
        // Moves observable slot 2 to the new view model and drops the listener on the previous
        // one; passing null only unregisters.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so the next pass rereads currency and coin from the new
            // view model and redraws every view.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its viewModel variable changed, then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration; returning true tells the
        // base class that the change matters and a rebind is needed.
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
    private boolean onChangeViewModelCurrency(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrency, int fieldId  ) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, counts here;
        // any other id returns false and leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoin(androidx.databinding.ObservableField<com.galviria.crypto.entity.CoinEntity> ViewModelCoin, int fieldId  ) {
        // Bit 0x2 lies in both masks, so a new coin redraws every bound view, the
        // currency-dependent amounts included.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.galviria.crypto.ui.coindetail.CoinDetailViewModel ViewModel, int fieldId  ) {
        // For the view model, only a whole-object change reported with fieldId 0, as notifyChange
        // sends, marks it dirty; a change to one named property returns false and is ignored.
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
            // Takes a snapshot and clears the field under the lock, so a change that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every computed value starts at null, 0 or false, and those defaults are what reach the
        // views when the view model, coin or market data is null.
        boolean viewModelHasGenesisDate = false;
        java.lang.String viewModelCurrencyGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelMarketDataGetMarketCapViewModelCurrencyGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelMarketDataGetTotalVolumeViewModelCurrencyGet = null;
        // Read once into a local, so the whole pass works with one view model even if setViewModel
        // runs meanwhile.
        com.galviria.crypto.ui.coindetail.CoinDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelCoinSymbol = null;
        double androidxDatabindingViewDataBindingSafeUnboxViewModelMarketDataGetTotalVolumeViewModelCurrencyGet1 = 0.0d;
        int viewModelCoinMarketDataGetMarketCapRank = 0;
        double viewModelCoinMarketDataGetTotalSupply1 = 0.0d;
        double androidxDatabindingViewDataBindingSafeUnboxViewModelMarketDataGetMarketCapViewModelCurrencyGet1 = 0.0d;
        double viewModelCoinMarketDataGetCirculatingSupply1 = 0.0d;
        com.galviria.crypto.entity.CoinEntity viewModelCoinGet = null;
        java.lang.String viewModelCoinMarketDataGetLastUpdated = null;
        java.lang.String viewModelCoinGenesisDate = null;
        com.galviria.crypto.entity.MarketDataEntity viewModelCoinMarketData = null;
        java.util.Date viewModelCoinMarketDataGetLastUpdated1 = null;
        java.lang.String viewModelCoinMarketDataGetMarketCapRankJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrency = null;
        java.lang.String viewModelCoinGenesisDateCoinUtilityFormatGenesisDateViewModelCoinGenesisDate = null;
        java.lang.String viewModelCoinMarketDataGetCirculatingSupplyAsLong = null;
        boolean viewModelCoinMarketDataGetTotalSupplyJavaLangDoubleGt0 = false;
        boolean viewModelCoinMarketDataGetCirculatingSupplyJavaLangDoubleGt0 = false;
        boolean viewModelCoinMarketDataGetTotalVolumeViewModelCurrencyGetJavaLangDoubleGt0 = false;
        androidx.databinding.ObservableField<com.galviria.crypto.entity.CoinEntity> viewModelCoin = null;
        java.lang.String viewModelCoinMarketDataGetTotalSupplyAsLong = null;
        java.lang.Double viewModelCoinMarketDataGetTotalVolumeViewModelCurrencyGet = null;
        java.lang.Double viewModelCoinMarketDataGetMarketCapViewModelCurrencyGet = null;
        java.util.Map<java.lang.String, java.lang.Double> viewModelCoinMarketDataGetMarketCap = null;
        java.util.Map<java.lang.String, java.lang.Double> viewModelCoinMarketDataGetTotalVolume = null;
        boolean viewModelCoinMarketDataGetMarketCapViewModelCurrencyGetJavaLangDoubleGt0 = false;

        // Any of bits 0x1, 0x2, 0x4 or 0x10 leads into this block; a pass with none of them set
        // updates no view.
        if ((dirtyFlags & 0x17L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currency
                    viewModelCurrency = viewModel.getCurrency();
                    // read viewModel.coin
                    viewModelCoin = viewModel.getCoin();
                }
                // Registration runs on every such pass, even for null fields. If the view model
                // hands out a different ObservableField, the listener moves to it; a null field
                // drops the old listener.
                updateRegistration(0, viewModelCurrency);
                updateRegistration(1, viewModelCoin);


                if (viewModelCurrency != null) {
                    // read viewModel.currency.get()
                    viewModelCurrencyGet = viewModelCurrency.get();
                }
                if (viewModelCoin != null) {
                    // read viewModel.coin.get()
                    viewModelCoinGet = viewModelCoin.get();
                }
            // The inner mask 0x16 leaves out the currency bit. For example, dirtyFlags 0x1 gives
            // 0x1 & 0x16 = 0, so symbol, supplies, rank, genesis date and last-updated are neither
            // recomputed nor written.
            if ((dirtyFlags & 0x16L) != 0) {

                // A null coin leaves symbol and genesis date null; TextUtils.isEmpty treats null
                // like an empty string, so the genesis-date views get the visibility for false.
                if (viewModelCoinGet != null) {
                    // read viewModel.coin.get().symbol
                    viewModelCoinSymbol = viewModelCoinGet.getSymbol();
                    // read viewModel.coin.get().genesisDate
                    viewModelCoinGenesisDate = viewModelCoinGet.getGenesisDate();
                }


                // read NumberUtility.formatGenesisDate(viewModel.coin.get().genesisDate)
                viewModelCoinGenesisDateCoinUtilityFormatGenesisDateViewModelCoinGenesisDate = com.galviria.crypto.utility.NumberUtility.formatGenesisDate(viewModelCoinGenesisDate);
                // read !TextUtils.isEmpty(viewModel.coin.get().genesisDate)
                viewModelHasGenesisDate = !android.text.TextUtils.isEmpty(viewModelCoinGenesisDate);
            if((dirtyFlags & 0x16L) != 0) {
                if(viewModelHasGenesisDate) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            }


                // marketData is read outside the 0x16 block because the currency-dependent lookups
                // below also need it; a null coin leaves it null.
                if (viewModelCoinGet != null) {
                    // read viewModel.coin.get().marketData
                    viewModelCoinMarketData = viewModelCoinGet.getMarketData();
                }
            if ((dirtyFlags & 0x16L) != 0) {

                // With no market data, rank stays 0 and both supplies stay 0.0, so the rank text
                // is formatted with 0. A supply of 0.0 or less fails the > 0.0 test, for example
                // 0.0 > 0.0 is false, so its views get the visibility for false.
                if (viewModelCoinMarketData != null) {
                    // read viewModel.coin.get().marketData.marketCapRank
                    viewModelCoinMarketDataGetMarketCapRank = viewModelCoinMarketData.getMarketCapRank();
                    // read viewModel.coin.get().marketData.totalSupply
                    viewModelCoinMarketDataGetTotalSupply1 = viewModelCoinMarketData.getTotalSupply();
                    // read viewModel.coin.get().marketData.lastUpdated
                    viewModelCoinMarketDataGetLastUpdated1 = viewModelCoinMarketData.getLastUpdated();
                    // read viewModel.coin.get().marketData.circulatingSupply
                    viewModelCoinMarketDataGetCirculatingSupply1 = viewModelCoinMarketData.getCirculatingSupply();
                }


                // read @string/coin_detail_rank_value with viewModel.coin.get().marketData.marketCapRank
                viewModelCoinMarketDataGetMarketCapRankJavaLangObjectNull = mboundView2.getResources().getString(R.string.coin_detail_rank_value, viewModelCoinMarketDataGetMarketCapRank);


                // read NumberUtility.formatNumber(viewModel.coin.get().marketData.totalSupply)
                viewModelCoinMarketDataGetTotalSupplyAsLong = com.galviria.crypto.utility.NumberUtility.formatNumber(viewModelCoinMarketDataGetTotalSupply1);


                // read viewModel.coin.get().marketData.totalSupply > 0
                viewModelCoinMarketDataGetTotalSupplyJavaLangDoubleGt0 = (viewModelCoinMarketDataGetTotalSupply1) > (0.0);


                // read NumberUtility.formatDateTime(viewModel.coin.get().marketData.lastUpdated)
                viewModelCoinMarketDataGetLastUpdated = com.galviria.crypto.utility.NumberUtility.formatDateTime(viewModelCoinMarketDataGetLastUpdated1);


                // read NumberUtility.formatNumber(viewModel.coin.get().marketData.circulatingSupply)
                viewModelCoinMarketDataGetCirculatingSupplyAsLong = com.galviria.crypto.utility.NumberUtility.formatNumber(viewModelCoinMarketDataGetCirculatingSupply1);


                // read viewModel.coin.get().marketData.circulatingSupply > 0
                viewModelCoinMarketDataGetCirculatingSupplyJavaLangDoubleGt0 = (viewModelCoinMarketDataGetCirculatingSupply1) > (0.0);
            if((dirtyFlags & 0x16L) != 0) {
                if(viewModelCoinMarketDataGetTotalSupplyJavaLangDoubleGt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x16L) != 0) {
                if(viewModelCoinMarketDataGetCirculatingSupplyJavaLangDoubleGt0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            }


                if (viewModelCoinMarketData != null) {
                    // read viewModel.coin.get().marketData.marketCap
                    viewModelCoinMarketDataGetMarketCap = viewModelCoinMarketData.getMarketCap();
                    // read viewModel.coin.get().marketData.totalVolume
                    viewModelCoinMarketDataGetTotalVolume = viewModelCoinMarketData.getTotalVolume();
                }


                // A currency missing from the map gives a null Double, and safeUnbox turns that
                // null into 0.0. For example, a marketCap map without the selected key shows
                // formatHighPrice(0.0), and the market-cap views get the visibility for false.
                if (viewModelCoinMarketDataGetMarketCap != null) {
                    // read viewModel.coin.get().marketData.marketCap[viewModel.currency.get()]
                    viewModelCoinMarketDataGetMarketCapViewModelCurrencyGet = viewModelCoinMarketDataGetMarketCap.get(viewModelCurrencyGet);
                }
                if (viewModelCoinMarketDataGetTotalVolume != null) {
                    // read viewModel.coin.get().marketData.totalVolume[viewModel.currency.get()]
                    viewModelCoinMarketDataGetTotalVolumeViewModelCurrencyGet = viewModelCoinMarketDataGetTotalVolume.get(viewModelCurrencyGet);
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.coin.get().marketData.totalVolume[viewModel.currency.get()])
                androidxDatabindingViewDataBindingSafeUnboxViewModelMarketDataGetTotalVolumeViewModelCurrencyGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCoinMarketDataGetTotalVolumeViewModelCurrencyGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.coin.get().marketData.marketCap[viewModel.currency.get()])
                androidxDatabindingViewDataBindingSafeUnboxViewModelMarketDataGetMarketCapViewModelCurrencyGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCoinMarketDataGetMarketCapViewModelCurrencyGet);


                // read NumberUtility.formatHighPrice(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.coin.get().marketData.marketCap[viewModel.currency.get()]))
                androidxDatabindingViewDataBindingSafeUnboxViewModelMarketDataGetMarketCapViewModelCurrencyGet = com.galviria.crypto.utility.NumberUtility.formatHighPrice(androidxDatabindingViewDataBindingSafeUnboxViewModelMarketDataGetMarketCapViewModelCurrencyGet1);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.coin.get().marketData.marketCap[viewModel.currency.get()]) > 0
                viewModelCoinMarketDataGetMarketCapViewModelCurrencyGetJavaLangDoubleGt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelMarketDataGetMarketCapViewModelCurrencyGet1) > (0.0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.coin.get().marketData.totalVolume[viewModel.currency.get()]) > 0
                viewModelCoinMarketDataGetTotalVolumeViewModelCurrencyGetJavaLangDoubleGt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelMarketDataGetTotalVolumeViewModelCurrencyGet1) > (0.0);


                // read NumberUtility.formatHighPrice(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.coin.get().marketData.totalVolume[viewModel.currency.get()]))
                androidxDatabindingViewDataBindingSafeUnboxViewModelMarketDataGetTotalVolumeViewModelCurrencyGet = com.galviria.crypto.utility.NumberUtility.formatHighPrice(androidxDatabindingViewDataBindingSafeUnboxViewModelMarketDataGetTotalVolumeViewModelCurrencyGet1);
            if((dirtyFlags & 0x17L) != 0) {
                if(viewModelCoinMarketDataGetMarketCapViewModelCurrencyGetJavaLangDoubleGt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x17L) != 0) {
                if(viewModelCoinMarketDataGetTotalVolumeViewModelCurrencyGetJavaLangDoubleGt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Writes the coin-only values under the same 0x16 mask used to compute them, so each value
        // written here was computed in this pass.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCoinSymbol);
            // mboundView9 and mboundView10 follow circulating supply, 12 and 13 follow total
            // supply, and 15 and 16 follow genesis date; each pair shares one boolean, so both
            // views change visibility together.
            this.mboundView10.setVisibility(org.alfonz.arch.utility.BindingUtility.convertBooleanToVisibility(viewModelCoinMarketDataGetCirculatingSupplyJavaLangDoubleGt0));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelCoinMarketDataGetCirculatingSupplyAsLong);
            this.mboundView12.setVisibility(org.alfonz.arch.utility.BindingUtility.convertBooleanToVisibility(viewModelCoinMarketDataGetTotalSupplyJavaLangDoubleGt0));
            this.mboundView13.setVisibility(org.alfonz.arch.utility.BindingUtility.convertBooleanToVisibility(viewModelCoinMarketDataGetTotalSupplyJavaLangDoubleGt0));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelCoinMarketDataGetTotalSupplyAsLong);
            this.mboundView15.setVisibility(org.alfonz.arch.utility.BindingUtility.convertBooleanToVisibility(viewModelHasGenesisDate));
            this.mboundView16.setVisibility(org.alfonz.arch.utility.BindingUtility.convertBooleanToVisibility(viewModelHasGenesisDate));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelCoinGenesisDateCoinUtilityFormatGenesisDateViewModelCoinGenesisDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelCoinMarketDataGetLastUpdated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCoinMarketDataGetMarketCapRankJavaLangObjectNull);
            this.mboundView9.setVisibility(org.alfonz.arch.utility.BindingUtility.convertBooleanToVisibility(viewModelCoinMarketDataGetCirculatingSupplyJavaLangDoubleGt0));
        }
        // Currency-dependent views: 3 and 4 follow market cap and 6 and 7 follow total volume,
        // while 5 and 8 hold the formatted amounts; a currency change alone reaches only this
        // block.
        if ((dirtyFlags & 0x17L) != 0) {

            this.mboundView3.setVisibility(org.alfonz.arch.utility.BindingUtility.convertBooleanToVisibility(viewModelCoinMarketDataGetMarketCapViewModelCurrencyGetJavaLangDoubleGt0));
            this.mboundView4.setVisibility(org.alfonz.arch.utility.BindingUtility.convertBooleanToVisibility(viewModelCoinMarketDataGetMarketCapViewModelCurrencyGetJavaLangDoubleGt0));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelMarketDataGetMarketCapViewModelCurrencyGet);
            this.mboundView6.setVisibility(org.alfonz.arch.utility.BindingUtility.convertBooleanToVisibility(viewModelCoinMarketDataGetTotalVolumeViewModelCurrencyGetJavaLangDoubleGt0));
            this.mboundView7.setVisibility(org.alfonz.arch.utility.BindingUtility.convertBooleanToVisibility(viewModelCoinMarketDataGetTotalVolumeViewModelCurrencyGetJavaLangDoubleGt0));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxViewModelMarketDataGetTotalVolumeViewModelCurrencyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
