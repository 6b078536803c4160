/*
 * Two-way binding callback: on each text change it reads binding.amountInput and stores the text
 * as the insulin brand on the binding's view model.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditViewModel;

public class InsulinBrandListener implements InverseBindingListener{

	public final InsulinEventEditBindingImpl binding;


	public InsulinBrandListener( final InsulinEventEditBindingImpl binding )
	{
		this.binding = binding;
	}


	@Override
	public void onChange()
	{
		final String brand = TextViewBindingAdapter.getTextString( binding.amountInput );
		final InsulinEventEditViewModel viewModel = binding.viewModel;
		// When no view model is bound yet, the change is dropped.
		if( viewModel != null ){
			viewModel.setInsulinBrand( brand );
		}
	}

}
