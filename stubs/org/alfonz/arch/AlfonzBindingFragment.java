// Small stand-in for the Alfonz library's AlfonzBindingFragment, written from the app's calls.
package org.alfonz.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class AlfonzBindingFragment<T extends AlfonzViewModel, B extends ViewDataBinding> extends Fragment {
	private T viewModel;
	private B binding;

	public abstract T setupViewModel();

	public abstract B inflateBindingLayout(LayoutInflater inflater);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		viewModel = setupViewModel();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = inflateBindingLayout(inflater);
		binding.setVariable(BR.view, this);
		binding.setVariable(BR.viewModel, viewModel);
		return binding.getRoot();
	}

	public T getViewModel() {
		return viewModel;
	}

	public B getBinding() {
		return binding;
	}

	public AlfonzActivity getAlfonzActivity() {
		return getActivity() instanceof AlfonzActivity ? (AlfonzActivity) getActivity() : null;
	}

	/** Returns true when the fragment handled the back press. */
	public boolean onBackPressed() {
		return false;
	}
}
