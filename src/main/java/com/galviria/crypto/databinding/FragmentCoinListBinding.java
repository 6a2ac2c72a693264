/*
 * Declares the typed binding for the coin list layout. It exposes the recycler, stateful
 * container, swipe-refresh container, a LinearLayout and the floating action button as final
 * fields, alongside the view and view-model variables. The subclass passes those views into the
 * constructor from its mapped bindings array. Each short inflate and bind overload fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the variant that takes a component.
 */
package com.galviria.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galviria.crypto.R;
import com.galviria.crypto.ui.coinlist.CoinListView;
import com.galviria.crypto.ui.coinlist.CoinListViewModel;

import org.alfonz.view.StatefulLayout;

public abstract class FragmentCoinListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView coinListRecycler;

  @NonNull
  public final StatefulLayout coinListStatefulLayout;

  @NonNull
  public final LinearLayout containerAdmob;

  @NonNull
  public final SwipeRefreshLayout containerContentSwipeable;

  @NonNull
  public final FloatingActionButton fab;

  @Bindable
  protected CoinListView mView;

  @Bindable
  protected CoinListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * arrive already cast from its bindings array.
   */
  protected FragmentCoinListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView coinListRecycler, StatefulLayout coinListStatefulLayout,
      LinearLayout containerAdmob, SwipeRefreshLayout containerContentSwipeable,
      FloatingActionButton fab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinListRecycler = coinListRecycler;
    this.coinListStatefulLayout = coinListStatefulLayout;
    this.containerAdmob = containerAdmob;
    this.containerContentSwipeable = containerContentSwipeable;
    this.fab = fab;
  }

  /**
   * Abstract so the subclass can mark its own dirty bit and schedule a rebind; getView returns
   * whatever the subclass stores.
   */
  public abstract void setView(@Nullable CoinListView view);

  @Nullable
  public CoinListView getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable CoinListViewModel viewModel);

  @Nullable
  public CoinListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_coin_list; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentCoinListBinding>inflateInternal(inflater, R.layout.fragment_coin_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoinListBinding>inflateInternal(inflater, R.layout.fragment_coin_list, null, false, component);
  }

  @NonNull
  public static FragmentCoinListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoinListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCoinListBinding)bind(component, view, R.layout.fragment_coin_list);
  }
}
