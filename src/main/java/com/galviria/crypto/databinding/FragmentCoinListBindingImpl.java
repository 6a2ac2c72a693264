/*
 * Keeps the coin list layout in step with a CoinListViewModel and forwards taps on the floating
 * action button to the current CoinListView. It observes the view model and its state field and
 * records changes as bits in mDirtyFlags: 0x1 for state, 0x2 for the view model, 0x4 for the view
 * and 0x8 for a full invalidation. executeBindings applies the state to the stateful layout and to
 * the button's visibility under mask 0xb. It runs the one-time recycler and click setup only under
 * 0x8, which only invalidateAll sets.
 */
package com.galviria.crypto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galviria.crypto.BR;
import com.galviria.crypto.R;

public class FragmentCoinListBindingImpl extends FragmentCoinListBinding implements com.galviria.crypto.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the swipe-refresh container is located by its id, into slot 5; the other five slots
        // come from binding tags.
        sViewsWithIds.put(R.id.container_content_swipeable, 5);
    }
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCoinListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of slots: tagged views 0 to 4 plus the id-mapped view at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCoinListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the state field and 1 for the view model.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (org.alfonz.view.StatefulLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            );
        // The swipe-refresh container is left out of the tag clearing because it was found by id.
        this.coinListRecycler.setTag(null);
        this.coinListStatefulLayout.setTag(null);
        this.containerAdmob.setTag(null);
        this.fab.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // One click listener is built per binding and reused. It is constructed with this binding
        // and id 1, and taps on the button arrive in _internalCallbackOnClick.
        mCallback1 = new com.galviria.crypto.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone selects both blocks in executeBindings, since 0x8 & 0xb and 0x8 & 0x8
                // are both non-zero, so the setup and the state are both applied.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.galviria.crypto.ui.coinlist.CoinListView) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galviria.crypto.ui.coinlist.CoinListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.galviria.crypto.ui.coinlist.CoinListView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 is in neither mask that executeBindings tests, so this rebind writes no
            // view. The new view still takes effect because the click handler reads mView at the
            // moment of a tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.galviria.crypto.ui.coinlist.CoinListViewModel ViewModel) {
        // Moves observable slot 1 to the new view model and unregisters the old one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.galviria.crypto.ui.coinlist.CoinListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableField<java.lang.Integer> ViewModelState, int fieldId  ) {
        // Only the whole-value change, fieldId 0, marks the state dirty; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.galviria.crypto.ui.coinlist.CoinListViewModel ViewModel, int fieldId  ) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStateGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelState = null;
        boolean viewModelStateGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelStateGetEqualsEnumStateOK = false;
        com.galviria.crypto.ui.coinlist.CoinListView view = mView;
        java.lang.Integer viewModelStateGet1 = null;
        com.galviria.crypto.ui.coinlist.CoinListViewModel viewModel = mViewModel;

        // 0xb covers state (0x1), view model (0x2) and full invalidation (0x8), but not the view
        // bit.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registered again on each pass, so a replaced state field moves the listener and
                // a null one drops it.
                updateRegistration(0, viewModelState);


                // A null view model or state yields a null Integer, which safeUnbox turns into 0.
                // That counts as state 0, so the button gets the visibility for true.
                if (viewModelState != null) {
                    // read viewModel.state.get()
                    viewModelStateGet1 = viewModelState.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.state.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelStateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateGet1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.state.get()) == 0
                viewModelStateGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelStateGetEqualsEnumStateOK = (androidxDatabindingViewDataBindingSafeUnboxViewModelStateGet) == (0);
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelStateGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelStateGetEqualsEnumStateOK) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Runs only on full invalidation: the recycler animator, decoration and layout and the
        // button's click listener are set once with constant arguments, not on every state change.
        if ((dirtyFlags & 0x8L) != 0) {

            org.alfonz.adapter.utility.BindingUtility.setRecyclerAnimator(this.coinListRecycler, 1);
            org.alfonz.adapter.utility.BindingUtility.setRecyclerDecoration(this.coinListRecycler, 1, 0.0f, 0.0f);
            org.alfonz.adapter.utility.BindingUtility.setRecyclerLayout(this.coinListRecycler, 5, 0, 0.0f);
            org.alfonz.arch.utility.BindingUtility.setOnClick(this.fab, mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The stateful layout receives the raw integer, while the button's visibility depends
            // only on whether it equals 0. For example, state 1 passes 1 to setState and false to
            // the visibility conversion.
            this.coinListStatefulLayout.setState(androidxDatabindingViewDataBindingSafeUnboxViewModelStateGet);
            this.fab.setVisibility(org.alfonz.arch.utility.BindingUtility.convertBooleanToVisibility(viewModelStateGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelStateGetEqualsEnumStateOK));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Reads mView at tap time, so the view set most recently is used. sourceId and the clicked
     * view are ignored, and a tap while no view is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewJavaLangObjectNull = false;
        com.galviria.crypto.ui.coinlist.CoinListView view = mView;



        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {



            view.onFabClick();
        }
    }
}
