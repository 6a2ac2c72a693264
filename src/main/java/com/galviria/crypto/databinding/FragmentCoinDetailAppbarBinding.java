/*
 * Declares the typed handle for the coin detail app bar layout: it exposes the toolbar and two
 * bindable variables, a CoinDetailView and a CoinDetailViewModel, whose setters a subclass
 * implements. The inflate overloads create the layout's views and bind them in one step. The bind
 * overloads attach to a view tree that already exists. The shorter overloads of each pass the
 * default binding component to the longer ones.
 */
package com.galviria.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galviria.crypto.R;
import com.galviria.crypto.ui.coindetail.CoinDetailView;
import com.galviria.crypto.ui.coindetail.CoinDetailViewModel;

public abstract class FragmentCoinDetailAppbarBinding extends ViewDataBinding {
  /**
   * The toolbar is the only view of this layout exposed as a field; the subclass takes it from its
   * mapped view array.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Read back by getView and getViewModel; only the subclass setters assign these fields.
   */
  @Bindable
  protected CoinDetailView mView;

  @Bindable
  protected CoinDetailViewModel mViewModel;

  protected FragmentCoinDetailAppbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable CoinDetailView view);

  @Nullable
  public CoinDetailView getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable CoinDetailViewModel viewModel);

  @Nullable
  public CoinDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCoinDetailAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoinDetailAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoinDetailAppbarBinding>inflateInternal(inflater, R.layout.fragment_coin_detail_appbar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoinDetailAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoinDetailAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoinDetailAppbarBinding>inflateInternal(inflater, R.layout.fragment_coin_detail_appbar, null, false, component);
  }

  public static FragmentCoinDetailAppbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoinDetailAppbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which binding type to create for the given view, and
    // the result is cast to this class.
    return (FragmentCoinDetailAppbarBinding)bind(component, view, R.layout.fragment_coin_detail_appbar);
  }
}
