/*
 * Declares the binding for a coin list row: the row's coin and its CoinListView, with factory
 * methods that inflate fragment_coin_list_item or bind an already inflated view. The setters are
 * abstract and implemented by FragmentCoinListItemBindingImpl, which reacts to changes; the
 * getters just return the fields.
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
import com.galviria.crypto.entity.CoinEntity;
import com.galviria.crypto.ui.coinlist.CoinListView;

public abstract class FragmentCoinListItemBinding extends ViewDataBinding {
  /**
   * Set only through setItem, which also marks the binding for rebinding.
   */
  @Bindable
  protected CoinEntity mItem;

  @Bindable
  protected CoinListView mView;

  /**
   * _localFieldCount is the number of observable fields a subclass may watch; the row's
   * implementation passes 0.
   */
  protected FragmentCoinListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CoinEntity item);

  @Nullable
  public CoinEntity getItem() {
    return mItem;
  }

  public abstract void setView(@Nullable CoinListView view);

  @Nullable
  public CoinListView getView() {
    return mView;
  }

  @NonNull
  public static FragmentCoinListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoinListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoinListItemBinding>inflateInternal(inflater, R.layout.fragment_coin_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoinListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoinListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, as a standalone row.
    return ViewDataBinding.<FragmentCoinListItemBinding>inflateInternal(inflater, R.layout.fragment_coin_list_item, null, false, component);
  }

  public static FragmentCoinListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoinListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the mapper, which throws IllegalArgumentException when the view's tag is
    // not this row layout's tag.
    return (FragmentCoinListItemBinding)bind(component, view, R.layout.fragment_coin_list_item);
  }
}
