/*
 * Declares one suspending lookup that yields the option groups of a subscription account as a list
 * of OptionGroupModel items.
 */
package lu.belviria.telecom.mypost.service.network;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.OptionGroupModel;

import kotlin.coroutines.Continuation;

/**
 * Represents the interface of ApiService object
 */
public interface OptionsRepository {

    Object getOptionsGroup(String subscriptionAccountId, Continuation<? super List<OptionGroupModel>> cr);

}
