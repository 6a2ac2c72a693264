/*
 * Binds a coin row: setItem and setView store the variables and set dirty bits, and requestRebind
 * leads to executeBindings, which snapshots and clears the bits under a lock and then writes the
 * icon, name, symbol, formatted price and 24h change. A click on the row root goes through an
 * OnClickListener with source id 1 back into _internalCallbackOnClick, which reads the current
 * item and view.
 */
package com.galviria.crypto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galviria.crypto.BR;
import com.galviria.crypto.utility.BindingUtility;
import com.galviria.crypto.utility.NumberUtility;

/**
 * Dirty bits: 0x1 item, 0x2 view, 0x4 full rebind. Neither variable is observable, so no local
 * fields are registered.
 */
public class FragmentCoinListItemBindingImpl extends FragmentCoinListItemBinding implements com.galviria.crypto.generated.callback.OnClickListener.Listener {

    /**
     * Both null: the row has no included layouts or extra id-mapped views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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
    /**
     * Created once in the constructor and attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCoinListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 row, 1 icon, 2 name, 3 symbol, 4 price, 5 24h change.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCoinListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching the empty onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Stores this binding on the root view so later lookups on that view find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galviria.crypto.generated.callback.OnClickListener(this, 1);
        // Replaces the field's all-ones start value with 0x4, so the first executeBindings sets
        // the click listener and all texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any partial bits are covered by the full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, so a setView alone still reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.galviria.crypto.entity.CoinEntity) variable);
        }
        else if (BR.view == variableId) {
            setView((com.galviria.crypto.ui.coinlist.CoinListView) variable);
        }
        else {
            // Unknown ids, such as BR.viewModel, return false so the caller knows the variable
            // does not belong here.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.galviria.crypto.entity.CoinEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that item changed; the bound views update only when
        // executeBindings runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setView(@Nullable com.galviria.crypto.ui.coinlist.CoinListView View) {
        // Bit 0x2 is in no mask below: the click handler reads mView at click time.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the same lock the setters use, so a setter running
            // during this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galviria.crypto.entity.CoinEntity item = mItem;
        java.lang.String itemSymbol = null;
        java.lang.String itemName = null;
        // With a null item the price stays 0.0 and is still formatted, and the name and symbol
        // texts receive null.
        double itemCurrentPrice = 0.0;
        double itemPriceChange24h = 0.0;
        java.lang.String itemCurrentPriceFormatted = null;

        // 0x5 covers a new item or a full rebind; a setView alone skips all reads.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.symbol
                    itemSymbol = item.getSymbol();
                    // read item.name
                    itemName = item.getName();
                    // read item.currentPrice
                    itemCurrentPrice = item.getCurrentPrice();
                    // read item.priceChange24h
                    itemPriceChange24h = item.getPriceChange24h();
                }
                // read NumberUtility.formatPrice(item.currentPrice)
                itemCurrentPriceFormatted = NumberUtility.formatPrice(java.lang.Double.valueOf(itemCurrentPrice));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full rebind attaches the listener; it never needs resetting, since it reads
            // item and view at click time.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Example: setItem on a bound row leaves 0x1, so the five views refresh and the listener
        // is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingUtility.setCoinIcon(this.mboundView1, itemSymbol, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCurrentPriceFormatted);
            BindingUtility.setPercentChange(this.mboundView5, itemPriceChange24h);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.galviria.crypto.entity.CoinEntity item = mItem;
        com.galviria.crypto.ui.coinlist.CoinListView view = mView;
        boolean viewJavaLangObjectNull = false;

        // A click before setView, or after setView(null), does nothing; item may still be null
        // when passed to onItemClick.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
