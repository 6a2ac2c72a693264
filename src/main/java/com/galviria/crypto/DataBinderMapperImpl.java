/*
 * Maps layout resources to binding classes and back. getDataBinder turns a layout id into a small
 * internal constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against that
 * layout's tag string and builds the matching binding. getLayoutId goes the other way, from tag
 * string to layout id, through the InnerLayoutIdLookup table. convertBrIdToString names variable
 * ids from BR, and collectDependencies adds one library mapper to consult as well.
 */
package com.galviria.crypto;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galviria.crypto.databinding.FragmentCoinDetailAppbarBindingImpl;
import com.galviria.crypto.databinding.FragmentCoinDetailBindingImpl;
import com.galviria.crypto.databinding.FragmentCoinDetailFundamentsBindingImpl;
import com.galviria.crypto.databinding.FragmentCoinListBindingImpl;
import com.galviria.crypto.databinding.FragmentCoinListItemBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal constants start at 1 because SparseIntArray.get returns 0 for an absent key, which
   * getDataBinder reads as an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTCOINDETAIL = 1;

  private static final int LAYOUT_FRAGMENTCOINDETAILAPPBAR = 2;

  private static final int LAYOUT_FRAGMENTCOINDETAILFUNDAMENTS = 3;

  private static final int LAYOUT_FRAGMENTCOINLIST = 4;

  private static final int LAYOUT_FRAGMENTCOINLISTITEM = 5;

  /**
   * Ordered so a BR id is its index: BR.viewModel, 3, names "viewModel".
   */
  private static final String[] BR_NAMES = {"_all", "item", "view", "viewModel"};

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galviria.crypto.R.layout.fragment_coin_detail, LAYOUT_FRAGMENTCOINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galviria.crypto.R.layout.fragment_coin_detail_appbar, LAYOUT_FRAGMENTCOINDETAILAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galviria.crypto.R.layout.fragment_coin_detail_fundaments, LAYOUT_FRAGMENTCOINDETAILFUNDAMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galviria.crypto.R.layout.fragment_coin_list, LAYOUT_FRAGMENTCOINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galviria.crypto.R.layout.fragment_coin_list_item, LAYOUT_FRAGMENTCOINLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_coin_list gives 4, while a layout this table lacks gives 0
    // and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout id with an untagged root is rejected outright rather than answered with
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag, so a root tagged for another layout throws
      // IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCOINDETAIL: {
          if ("layout/fragment_coin_detail_0".equals(tag)) {
            return new FragmentCoinDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coin_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOINDETAILAPPBAR: {
          if ("layout/fragment_coin_detail_appbar_0".equals(tag)) {
            return new FragmentCoinDetailAppbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coin_detail_appbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOINDETAILFUNDAMENTS: {
          if ("layout/fragment_coin_detail_fundaments_0".equals(tag)) {
            return new FragmentCoinDetailFundamentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coin_detail_fundaments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOINLIST: {
          if ("layout/fragment_coin_list_0".equals(tag)) {
            return new FragmentCoinListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coin_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOINLISTITEM: {
          if ("layout/fragment_coin_list_item_0".equals(tag)) {
            return new FragmentCoinListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coin_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a merge root, so none binds to several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag yields 0, the same result as an absent layout.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here initializes InnerLayoutIdLookup, so the tag table is built only when
    // getLayoutId is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 3, such as 4 or -1, give null.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The single dependency is the mapper of the data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static table exists only after first use, so code that never calls
   * getLayoutId never builds it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_coin_detail_0", com.galviria.crypto.R.layout.fragment_coin_detail);
      sKeys.put("layout/fragment_coin_detail_appbar_0", com.galviria.crypto.R.layout.fragment_coin_detail_appbar);
      sKeys.put("layout/fragment_coin_detail_fundaments_0", com.galviria.crypto.R.layout.fragment_coin_detail_fundaments);
      sKeys.put("layout/fragment_coin_list_0", com.galviria.crypto.R.layout.fragment_coin_list);
      sKeys.put("layout/fragment_coin_list_item_0", com.galviria.crypto.R.layout.fragment_coin_list_item);
    }
  }
}
