/*
 * Declares the typed binding for the coin-detail fundamentals layout. It holds the screen's view
 * and view-model references, which the layout's expressions read, and offers static factories that
 * either inflate R.layout.fragment_coin_detail_fundaments or attach to a view already inflated
 * from it. Each short overload fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * overload that takes a component, so every creation goes through inflateInternal or bind. The
 * setters are abstract, so the concrete subclass decides whether a new value schedules a rebind.
 */
package com.galviria.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galviria.crypto.R;
import com.galviria.crypto.ui.coindetail.CoinDetailView;
import com.galviria.crypto.ui.coindetail.CoinDetailViewModel;

public abstract class FragmentCoinDetailFundamentsBinding extends ViewDataBinding {
  @Bindable
  protected CoinDetailView mView;

  @Bindable
  protected CoinDetailViewModel mViewModel;

  protected FragmentCoinDetailFundamentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setView(@Nullable CoinDetailView view);

  @Nullable
  public CoinDetailView getView() {
    // Returns whatever the subclass's setView last stored, which is null until setView is called.
    return mView;
  }

  public abstract void setViewModel(@Nullable CoinDetailViewModel viewModel);

  @Nullable
  public CoinDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCoinDetailFundamentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated layout to root; false uses root
    // only to build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoinDetailFundamentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoinDetailFundamentsBinding>inflateInternal(inflater, R.layout.fragment_coin_detail_fundaments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoinDetailFundamentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoinDetailFundamentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoinDetailFundamentsBinding>inflateInternal(inflater, R.layout.fragment_coin_detail_fundaments, null, false, component);
  }

  @NonNull
  public static FragmentCoinDetailFundamentsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoinDetailFundamentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCoinDetailFundamentsBinding)bind(component, view, R.layout.fragment_coin_detail_fundaments);
  }
}
