// Small stand-in for the Alfonz library's SimpleDataBoundRecyclerAdapter, written from the app's calls.
package org.alfonz.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.ref.WeakReference;

/** Rows of one data-bound layout (variables item and view), kept in step with the observable list. */
public class SimpleDataBoundRecyclerAdapter<T> extends RecyclerView.Adapter<SimpleDataBoundRecyclerAdapter.BindingHolder> {
	private final int layoutId;
	private final AdapterView view;
	private final ObservableArrayList<T> items;

	public static class BindingHolder extends RecyclerView.ViewHolder {
		public final ViewDataBinding binding;

		public BindingHolder(ViewDataBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	public SimpleDataBoundRecyclerAdapter(int layoutId, AdapterView view, ObservableArrayList<T> items) {
		this.layoutId = layoutId;
		this.view = view;
		this.items = items;
		items.addOnListChangedCallback(new ListCallback<T>(this));
	}

	@Override
	public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
	}

	@Override
	public void onBindViewHolder(BindingHolder holder, int position) {
		holder.binding.setVariable(BR.item, items.get(position));
		holder.binding.setVariable(BR.view, view);
		holder.binding.executePendingBindings();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	// Holds the adapter weakly: the list usually lives in a view model that outlives the screen.
	private static final class ListCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
		private final WeakReference<SimpleDataBoundRecyclerAdapter<T>> ref;

		ListCallback(SimpleDataBoundRecyclerAdapter<T> adapter) {
			ref = new WeakReference<>(adapter);
		}

		private SimpleDataBoundRecyclerAdapter<T> adapter(ObservableList<T> sender) {
			SimpleDataBoundRecyclerAdapter<T> adapter = ref.get();
			if (adapter == null) sender.removeOnListChangedCallback(this);
			return adapter;
		}

		@Override
		public void onChanged(ObservableList<T> sender) {
			SimpleDataBoundRecyclerAdapter<T> a = adapter(sender);
			if (a != null) a.notifyDataSetChanged();
		}

		@Override
		public void onItemRangeChanged(ObservableList<T> sender, int start, int count) {
			SimpleDataBoundRecyclerAdapter<T> a = adapter(sender);
			if (a != null) a.notifyItemRangeChanged(start, count);
		}

		@Override
		public void onItemRangeInserted(ObservableList<T> sender, int start, int count) {
			SimpleDataBoundRecyclerAdapter<T> a = adapter(sender);
			if (a != null) a.notifyItemRangeInserted(start, count);
		}

		@Override
		public void onItemRangeMoved(ObservableList<T> sender, int from, int to, int count) {
			onChanged(sender);
		}

		@Override
		public void onItemRangeRemoved(ObservableList<T> sender, int start, int count) {
			SimpleDataBoundRecyclerAdapter<T> a = adapter(sender);
			if (a != null) a.notifyItemRangeRemoved(start, count);
		}
	}
}
