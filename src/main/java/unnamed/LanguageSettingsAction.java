/*
 * A zero-argument callback that holds a settings host and a UI state. Each call hands the host's
 * current activity and the state's invoice settings to the navigator and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import lu.belviria.telecom.mypost.util.Navigator;

/** Opens the invoice language settings screen. */
public final class LanguageSettingsAction extends Lambda implements Function0 {
	public final InvoiceSettingsHost fragment;
	public final InvoicesUiState model;

	public LanguageSettingsAction(InvoiceSettingsHost host,
								  InvoicesUiState state) {
		super(0);
		this.fragment = host;
		this.model = state;
	}

	@Override
	public Object invoke() {
		Navigator.showInvoiceSettingsLanguage(fragment.getActivity(),
				model.invoiceSettings);

		return Unit.INSTANCE;
	}
}
