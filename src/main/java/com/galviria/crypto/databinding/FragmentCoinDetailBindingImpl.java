/*
 * Binds the coin detail screen to a CoinDetailViewModel and a CoinDetailView: it feeds the price
 * history to the chart and the view model's integer state to the StatefulLayout, and passes both
 * variables down to the included app bar and fundaments bindings. The two child bindings are
 * linked to this one, so invalidation, pending-binding checks and lifecycle owner changes are
 * forwarded to them. Each pass of executeBindings ends by running the children's passes after the
 * new values have been handed down. Dirty bits in mDirtyFlags record what changed: 0x2 history,
 * 0x8 state, 0x10 view model, 0x20 view and 0x40 full refresh.
 */
package com.galviria.crypto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galviria.crypto.BR;
import com.galviria.crypto.R;
import com.galviria.crypto.utility.BindingUtility;

public class FragmentCoinDetailBindingImpl extends FragmentCoinDetailBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(7);
        // The app bar layout is included inside the view at slot 1 and its binding is stored at
        // slot 4; the fundaments layout sits inside slot 2 and is stored at slot 5.
        sIncludes.setIncludes(1
            , new String[] {"fragment_coin_detail_appbar"}
            , new int[] {4}
            , new int[] {R.layout.fragment_coin_detail_appbar});
        sIncludes.setIncludes(2
            , new String[] {"fragment_coin_detail_fundaments"}
            , new int[] {5}
            , new int[] {R.layout.fragment_coin_detail_fundaments});
        sViewsWithIds = new SparseIntArray();
        // The swipe container has no bound expression, so it is located by id and stored at slot
        // 6.
        sViewsWithIds.put(R.id.container_content_swipeable, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public FragmentCoinDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCoinDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observer slots: 0 app bar child, 1 history list, 2 fundaments child, 3 state field,
        // 4 view model.
        super(bindingComponent, root, 5
            , (com.galviria.crypto.databinding.FragmentCoinDetailAppbarBinding) bindings[4]
            , (com.github.mikephil.charting.charts.LineChart) bindings[3]
            , (com.galviria.crypto.databinding.FragmentCoinDetailFundamentsBinding) bindings[5]
            , (org.alfonz.view.StatefulLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        // setContainedBinding makes this binding the child's container, so a rebind the child
        // requests is scheduled through this one.
        setContainedBinding(this.coinDetailAppbar);
        this.coinDetailChart.setTag(null);
        setContainedBinding(this.coinDetailFundaments);
        this.coinDetailStatefulLayout.setTag(null);
        this.containerAdmob.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, so the first pass also fills every view inside the
        // included layouts.
        coinDetailAppbar.invalidateAll();
        coinDetailFundaments.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with unrun bindings counts as pending here as well, since its pass only runs
        // inside this binding's executeBindings.
        if (coinDetailAppbar.hasPendingBindings()) {
            return true;
        }
        if (coinDetailFundaments.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    @Override
    public void setView(@Nullable com.galviria.crypto.ui.coindetail.CoinDetailView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x20 lies only in mask 0x60, so a new view is handed to both children and
            // nothing else is rebound.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galviria.crypto.ui.coindetail.CoinDetailViewModel ViewModel) {
        // Moves the slot 4 observer to the new view model, so its whole-object notifications set
        // bit 0x10, which lies in every mask that reads the view model.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layouts observe with the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        coinDetailAppbar.setLifecycleOwner(lifecycleOwner);
        coinDetailFundaments.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCoinDetailAppbar((com.galviria.crypto.databinding.FragmentCoinDetailAppbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelHistory((androidx.databinding.ObservableList<com.galviria.crypto.entity.HistoryEntity>) object, fieldId);
            case 2 :
                return onChangeCoinDetailFundaments((com.galviria.crypto.databinding.FragmentCoinDetailFundamentsBinding) object, fieldId);
            case 3 :
                return onChangeViewModelState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.galviria.crypto.ui.coindetail.CoinDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoinDetailAppbar(com.galviria.crypto.databinding.FragmentCoinDetailAppbarBinding CoinDetailAppbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1 and 0x4 appear in no mask below, so a change reported by a child
                    // only triggers a pass whose work is the child passes at the end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistory(androidx.databinding.ObservableList<com.galviria.crypto.entity.HistoryEntity> ViewModelHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // History bit 0x2 lies only in masks 0x52 and 0x5a, so a list change reloads
                    // the chart and leaves the state alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoinDetailFundaments(com.galviria.crypto.databinding.FragmentCoinDetailFundamentsBinding CoinDetailFundaments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableField<java.lang.Integer> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a state change gives dirtyFlags 0x8; 0x8 & 0x5a and 0x8 & 0x58 are
                    // non-zero, so the state is re-read and set, while 0x8 & 0x52 is 0 and the
                    // chart is not reloaded.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.galviria.crypto.ui.coindetail.CoinDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.galviria.crypto.ui.coindetail.CoinDetailView view = mView;
        com.galviria.crypto.ui.coindetail.CoinDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.galviria.crypto.entity.HistoryEntity> viewModelHistory = null;
        java.lang.Integer viewModelStateGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelState = null;
        int viewModelStateValue = 0;

        if ((dirtyFlags & 0x5aL) != 0) {

            if ((dirtyFlags & 0x52L) != 0) {
                if (viewModel != null) {
                    // read viewModel.history
                    viewModelHistory = viewModel.getHistory();
                }
                // Re-registering on each pass moves the slot 1 observer to the list the view model
                // now returns, or clears it when that list is null.
                updateRegistration(1, viewModelHistory);
            }

            if ((dirtyFlags & 0x58L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                updateRegistration(3, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.get()
                    viewModelStateGet = viewModelState.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.state.get())
                viewModelStateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateGet);
            }
        }
        // Children receive the new variables before their own passes run at the end, so they bind
        // with the current view and view model.
        if ((dirtyFlags & 0x60L) != 0) {
            this.coinDetailAppbar.setView(view);
            this.coinDetailFundaments.setView(view);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.coinDetailAppbar.setViewModel(viewModel);
            this.coinDetailFundaments.setViewModel(viewModel);
        }
        // With no view model the history stays null, and setChartData receives null.
        if ((dirtyFlags & 0x52L) != 0) {
            BindingUtility.setChartData(this.coinDetailChart, viewModelHistory);
        }
        // A null state unboxes to 0 above, so the layout gets 0 when the view model or its state
        // is missing.
        if ((dirtyFlags & 0x58L) != 0) {
            this.coinDetailStatefulLayout.setState(viewModelStateValue);
        }
        // Running the child passes last means they see the values set just above in this same
        // pass.
        executeBindingsOn(coinDetailAppbar);
        executeBindingsOn(coinDetailFundaments);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
