/*
 * Declares the typed handle for the coin detail screen layout. It exposes the included app bar and
 * fundaments layouts as their own bindings, plus the price chart, the stateful container, the ad
 * container and the swipe-to-refresh container. It holds the same two bindable variables as the
 * app bar binding. A subclass supplies the setters and, in its binding pass, passes those
 * variables on to the two included bindings. The inflate overloads build the layout's views and
 * bind them; the bind overloads wrap a view tree that already exists.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.galviria.crypto.R;
import com.galviria.crypto.ui.coindetail.CoinDetailView;
import com.galviria.crypto.ui.coindetail.CoinDetailViewModel;

import org.alfonz.view.StatefulLayout;

public abstract class FragmentCoinDetailBinding extends ViewDataBinding {
  /**
   * Child binding for the included app bar layout; it keeps its own dirty flags and is refreshed
   * from the subclass's binding pass.
   */
  @NonNull
  public final FragmentCoinDetailAppbarBinding coinDetailAppbar;

  @NonNull
  public final LineChart coinDetailChart;

  @NonNull
  public final FragmentCoinDetailFundamentsBinding coinDetailFundaments;

  /**
   * Receives the view model's integer state on each pass that reads it.
   */
  @NonNull
  public final StatefulLayout coinDetailStatefulLayout;

  @NonNull
  public final LinearLayout containerAdmob;

  /**
   * Located by its id rather than a binding tag, since it carries no bound expression.
   */
  @NonNull
  public final SwipeRefreshLayout containerContentSwipeable;

  @Bindable
  protected CoinDetailView mView;

  @Bindable
  protected CoinDetailViewModel mViewModel;

  protected FragmentCoinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentCoinDetailAppbarBinding coinDetailAppbar, LineChart coinDetailChart,
      FragmentCoinDetailFundamentsBinding coinDetailFundaments,
      StatefulLayout coinDetailStatefulLayout, LinearLayout containerAdmob,
      SwipeRefreshLayout containerContentSwipeable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinDetailAppbar = coinDetailAppbar;
    this.coinDetailChart = coinDetailChart;
    this.coinDetailFundaments = coinDetailFundaments;
    this.coinDetailStatefulLayout = coinDetailStatefulLayout;
    this.containerAdmob = containerAdmob;
    this.containerContentSwipeable = containerContentSwipeable;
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
  public static FragmentCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoinDetailBinding>inflateInternal(inflater, R.layout.fragment_coin_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoinDetailBinding>inflateInternal(inflater, R.layout.fragment_coin_detail, null, false, component);
  }

  public static FragmentCoinDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoinDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type for the view, and the result is cast to this class.
    return (FragmentCoinDetailBinding)bind(component, view, R.layout.fragment_coin_detail);
  }
}
